/*
 * Single-load list of SelectBox-wrapped items with toggling and select-all; selectChange records
 * that the selection was modified and is not reset here.
 */
package android.slc.base.ui.vd.list;

import android.slc.adapter.SelectBox;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;

/**
 * 描述：可以多项选择的列表
 */
public abstract class BaseListMultipleSelectVmSub<T extends Serializable> extends BaseListVmSub<SelectBox<T>> {

    public boolean selectChange = false;

    public void select(int position, SelectBox<T> box) {
        box.setChecked(!box.isChecked());
        selectChange = true;
    }

    public void selectAll(boolean checked) {
        CollectionUtils.forAllDo(getDataList(), (i, box) -> {
            box.setChecked(checked);
        });
        // notifyChange tells dataListOf observers, such as BaseListVd, to redraw the list.
        this.dataListOf.notifyChange();
        selectChange = true;
    }
}
