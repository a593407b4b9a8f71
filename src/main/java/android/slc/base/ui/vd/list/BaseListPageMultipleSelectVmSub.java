/*
 * Paged list of SelectBox-wrapped items with toggling and select-all; selectChange marks a
 * modified selection and is not reset here.
 */
package android.slc.base.ui.vd.list;

import android.slc.adapter.SelectBox;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;

/**
 * 描述：可以多项选择（分页获取数据）的列表
 */
public abstract class BaseListPageMultipleSelectVmSub<T extends Serializable> extends BaseListPageVmSub<SelectBox<T>> {
    public boolean selectChange = false;
    public void select(int position, SelectBox<T> box) {
        box.setChecked(!box.isChecked());
        selectChange = true;
    }
    public void selectAll(boolean checked) {
        CollectionUtils.forAllDo(getDataList(), (i, box) -> {
            box.setChecked(checked);
        });
        // Redraws through the load callback, which BaseListPageVd implements by refreshing the
        // recycler, since that view does not observe dataListOf.
        getLoadMoreDataFormat().getLoadModelCallback().refresh(getDataList());
        selectChange = true;
    }
}
