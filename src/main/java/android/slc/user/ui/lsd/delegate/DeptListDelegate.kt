/*
 * Common base for the browse and single-select department list delegates, with SysDept as the item
 * type. It adds the default item decoration once the base class has set up the swipe recycler.
 */
package android.slc.user.ui.lsd.delegate

import android.slc.base.ui.utils.ItemDecorationUtils
import android.slc.base.ui.vd.list.BaseListPageVd
import android.slc.bizapi.user.entity.SysDept
import android.slc.user.ui.lsd.vmbox.DeptListVmSub

abstract class DeptListDelegate<VB: DeptListVmSub>: BaseListPageVd<SysDept, VB>() {
  override fun initSwipeRecycler() {
    // The base setup runs first, so the recycler inside swipeRecycler is already prepared before
    // the decoration is added.
    super.initSwipeRecycler()
    // 默认的Item装饰
    swipeRecycler.recyclerView.apply {
      ItemDecorationUtils.addItemDecorationByRecyclerView(this)
    }
  }
}
