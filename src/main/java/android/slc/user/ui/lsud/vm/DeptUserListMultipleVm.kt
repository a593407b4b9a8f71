/*
 * Multiple-selection tree list view model over SlcTree nodes, with Serializable as its second type
 * argument; it only plugs in DeptUserListMultipleVmSub as the data-list sub.
 */
package android.slc.user.ui.lsud.vm

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.ui.vd.tree.ui.TreeListMultipleVm
import android.slc.base.ui.vd.tree.ui.TreeListMultipleVmSub
import android.slc.user.ui.lsud.vmbox.DeptUserListMultipleVmSub

import java.io.Serializable

class DeptUserListMultipleVm :
    TreeListMultipleVm<SlcTree, Serializable>() {
    override fun createDataListVmSub(): TreeListMultipleVmSub<SlcTree, Serializable> =
        DeptUserListMultipleVmSub()
}
