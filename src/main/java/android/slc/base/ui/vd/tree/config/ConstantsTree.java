/*
 * String keys for tree-related values, plus a default tree id value; the class holds constants
 * only and has no logic.
 */
package android.slc.base.ui.vd.tree.config;

public class ConstantsTree {
    //标题
    public static final String KEY_TREE_NAME = "treeName";
    //当前数据
    public static final String KEY_DATA_BY_SELECT = "dataBySelect";
    public static final String KEY_ITEM_CLICK_2_PATH = "itemClick2Path";

    public static final String KEY_TREE_LIST = "treeList";

    public static final String KEY_TREE_ID = "treeId";
    //树组件配置项
    public static final String VALUE_DEF_TREE_ID = "";
    public static final String KEY_LEAF_ID_LIST = "leafIdList";

}
