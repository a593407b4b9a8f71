/*
 * Shared base for the browse and single-selection list pages over SysUser items. It keeps the base
 * list page's swipe-recycler setup and then adds a divider decoration to the inner RecyclerView.
 */
package android.slc.user.ui.lsu.delegate

import android.slc.base.ui.utils.ItemDecorationUtils
import android.slc.base.ui.vd.list.BaseListPageVd
import android.slc.bizapi.user.entity.SysUser
import android.slc.user.ui.lsu.vmbox.UserListVmSub

abstract class UserListDelegate<VB : UserListVmSub> : BaseListPageVd<SysUser, VB>() {

    override fun initSwipeRecycler() {
        super.initSwipeRecycler()
        //增加分割线
        ItemDecorationUtils.addItemDecorationByRecyclerView(swipeRecycler.getRecyclerView())
    }
}
