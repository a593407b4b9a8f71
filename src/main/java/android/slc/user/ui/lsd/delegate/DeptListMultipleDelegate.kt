/*
 * Delegate for the multi-select department list. It extends BaseListPageVd directly rather than
 * DeptListDelegate because its items are SelectBox<SysDept>, so it repeats the decoration setup.
 * It supplies DeptMultipleAdapter and adds a child-click listener to the adapter the base returns.
 * Checkbox taps go to vmSub.select, and the checkbox is then redrawn from the box's state.
 */
package android.slc.user.ui.lsd.delegate

import android.slc.adapter.SelectBox
import android.slc.base.ui.utils.ItemDecorationUtils
import android.slc.base.ui.vd.list.BaseListPageVd
import android.slc.bizapi.user.entity.SysDept
import android.slc.user.R
import android.slc.user.ui.lsd.adapter.DeptMultipleAdapter
import android.slc.user.ui.lsd.vmbox.DeptListMultipleVmSub
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * 多选列表的Vd
 */
class DeptListMultipleDelegate: BaseListPageVd<SelectBox<SysDept>, DeptListMultipleVmSub>() {
  override fun initSwipeRecycler() {
    super.initSwipeRecycler()
    // 默认的Item装饰
    swipeRecycler.recyclerView.apply {
      ItemDecorationUtils.addItemDecorationByRecyclerView(this)
    }
  }

  override fun getAdapter(list: MutableList<SelectBox<SysDept>>) = DeptMultipleAdapter(list)

  override fun initAdapterAndBaseEvent(): BaseQuickAdapter<SelectBox<SysDept>, BaseViewHolder> {
    return super.initAdapterAndBaseEvent().apply {
      // item选择
      setOnItemChildClickListener { adapter, view, position ->
        when (view.id) {
          R.id.checkbox -> {
            val selectBox = adapter.getItem(position) as SelectBox<SysDept>
            // The checkbox is set from selectBox.isChecked after select returns. The view
            // therefore shows the box's state rather than relying on the tap's own toggle.
            vmSub.select(position, selectBox)
            (view as MaterialCheckBox).isChecked = selectBox.isChecked
          }
        }
      }
    }
  }
}
