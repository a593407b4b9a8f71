/*
 * Binds department rows for the single-select list. The provider fills the fields, and taps on the
 * radio button are exposed as item-child clicks.
 */
package android.slc.user.ui.lsd.adapter

import android.slc.bizapi.user.entity.SysDept
import android.slc.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 单选的Adapter */
class DeptSingleAdapter(data: MutableList<SysDept>): BaseQuickAdapter<SysDept, BaseViewHolder>(
  R.layout.user_item_dept_info_select_single,
  data
), LoadMoreModule {
  /** Provider */
  private val deptBrowserProvider = DeptBrowserProvider()

  init {
    // This registration lets DeptListSingleDelegate's child-click listener receive radio button
    // taps.
    addChildClickViewIds(R.id.radioButton)
  }

  override fun convert(holder: BaseViewHolder, item: SysDept) {
    // Only the department fields are bound here. This method does not set the radio button's
    // checked state.
    deptBrowserProvider.convert(holder, item)
  }
}
