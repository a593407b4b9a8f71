/*
 * Holds a list of tree dictionary entries alongside an array of their labels. Setting the list
 * through the constructor or setSysDictList rebuilds the labels. setDictLabelArray replaces only
 * the labels, so afterwards they may no longer match the list.
 */
package android.slc.component.dict.entity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class TreeDictWrap {

    private List<? extends ITreeDict<?>> sysDictList;

    private String[] dictLabelArray;

    public TreeDictWrap() {

    }

    public TreeDictWrap(List<? extends ITreeDict<?>> list) {
        setSysDictList(list);
    }

    public List<? extends ITreeDict<?>> getSysDictList() {
        return sysDictList;
    }

    public void setSysDictList(List<? extends ITreeDict<?>> sysDictList) {
        this.sysDictList = sysDictList;
        dictLabelArray = dictList2LabelArray(sysDictList);
    }

    public String[] getDictLabelArray() {
        return dictLabelArray;
    }

    public void setDictLabelArray(String[] dictLabelArray) {
        this.dictLabelArray = dictLabelArray;
    }


    /**
     * 把 字典集合转换为 字典label集合。
     *
     * @param list 树形字典集合
     * @return 字典label集合
     */
    public static <T extends ITreeDict<?>> String[] dictList2LabelArray(List<T> list) {
        // A null or empty list gives an empty array, never null.
        if (CollectionUtils.isEmpty(list)) {
            return new String[]{};
        }
        //noinspection ConstantConditions
        String[] array = new String[list.size()];
        // Index i of the array matches item i of the list, and an empty label becomes a single
        // space so each position still shows text.
        CollectionUtils.forAllDo(list, (int index, T dict) -> array[index] = StringUtils.isEmpty(dict.getTdDictLabel()) ? " " : dict.getTdDictLabel());
        return array;
    }

}
