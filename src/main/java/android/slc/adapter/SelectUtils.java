/*
 * Checks each box whose data the selected collection contains; other boxes keep their current
 * state and are never unchecked. A null argument makes the call do nothing.
 */
package android.slc.adapter;

import java.util.Collection;
import java.util.List;

/**
 * 选择工具
 */
public class SelectUtils {

    /**
     * 数据在已选集合中的项标记为选中
     *
     * @param selectedList 已选的数据
     * @param boxList      待标记的项
     */
    public static <T> void fillSelect(Collection<? extends T> selectedList, List<? extends ISelectBox<T>> boxList) {
        if (selectedList == null || boxList == null) {
            return;
        }
        for (ISelectBox<T> box : boxList) {
            if (selectedList.contains(box.getData())) {
                box.setChecked(true);
            }
        }
    }
}
