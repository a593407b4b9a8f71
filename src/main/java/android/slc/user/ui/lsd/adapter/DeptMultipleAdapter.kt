/*
 * Binds departments wrapped in SelectBox for multi-select lists. For each row, the provider fills
 * the department fields from item.data, and the checkbox is then set to match item.isChecked.
 */
package android.slc.user.ui.lsd.adapter

import android.slc.adapter.SelectBox
import android.slc.bizapi.user.entity.SysDept
import android.slc.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox

/** 多选的Adapter */
class DeptMultipleAdapter(data: MutableList<SelectBox<SysDept>>): BaseQuickAdapter<SelectBox<SysDept>, BaseViewHolder>(
  R.layout.user_item_dept_info_select_multiple,
  data
), LoadMoreModule {
  /** Provider */
  private val deptBrowserProvider = DeptBrowserProvider()

  init {
    // Registering the checkbox as a child click view is what lets DeptListMultipleDelegate's
    // item-child listener receive checkbox taps.
    addChildClickViewIds(R.id.checkbox)
  }

  override fun convert(holder: BaseViewHolder, item: SelectBox<SysDept>) {
    deptBrowserProvider.convert(holder, item.data)
    // The check state is set on every bind because holders are reused. Without this, a recycled
    // row would keep the previous item's checkbox state.
    holder.getView<MaterialCheckBox>(R.id.checkbox).isChecked = item.isChecked
  }
}
