/*
 * Shared base for the SlcTree department/user list delegates. It extends the base list setup by
 * adding the ItemDecorationUtils decoration to the swipe list's RecyclerView.
 */
package android.slc.user.ui.lsud.delegate

import android.slc.base.ui.utils.ItemDecorationUtils
import android.slc.base.ui.vd.list.BaseListVd
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.user.ui.lsud.vmbox.DeptUserListVmSub

abstract class DeptUserListDelegate<VB : DeptUserListVmSub> : BaseListVd<SlcTree, VB>() {
    override fun initSwipeRecycler() {
        // Runs the base setup first, so swipeRecycler is configured before the decoration is
        // attached to it.
        super.initSwipeRecycler()
        ItemDecorationUtils.addItemDecorationByRecyclerView(swipeRecycler.recyclerView)
    }
}
