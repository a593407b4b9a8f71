/*
 * Delegate for the single-select department list. It supplies DeptSingleAdapter and, on top of the
 * base adapter setup, sends radio button taps to vmSub.selectItem along with the row position and
 * its SysDept.
 */
package android.slc.user.ui.lsd.delegate

import android.slc.bizapi.user.entity.SysDept
import android.slc.user.R
import android.slc.user.ui.lsd.adapter.DeptSingleAdapter
import android.slc.user.ui.lsd.vmbox.DeptListSingleVmSub
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeptListSingleDelegate: DeptListDelegate<DeptListSingleVmSub>() {
  override fun getAdapter(list: MutableList<SysDept>) = DeptSingleAdapter(list)

  override fun initAdapterAndBaseEvent(): BaseQuickAdapter<SysDept, BaseViewHolder> {
    return super.initAdapterAndBaseEvent().apply {
      // item选择
      setOnItemChildClickListener { adapter, view, position ->
        when (view.id) {
          // Only radioButton is handled because it is the one child view id that DeptSingleAdapter
          // registers.
          R.id.radioButton -> vmSub.selectItem(position, adapter.getItem(position) as SysDept)
        }
      }
    }
  }
}
