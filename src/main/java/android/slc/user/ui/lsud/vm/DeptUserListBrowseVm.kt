/*
 * Browse-mode tree list view model over SlcTree nodes; it only supplies DeptUserListBrowseVmSub as
 * the data-list sub the base class uses.
 */
package android.slc.user.ui.lsud.vm

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.ui.vd.tree.ui.TreeListBrowseVm
import android.slc.base.ui.vd.tree.ui.TreeListVmSub
import android.slc.user.ui.lsud.vmbox.DeptUserListBrowseVmSub

class DeptUserListBrowseVm :
    TreeListBrowseVm<SlcTree>() {
    override fun createDataListVmSub(): TreeListVmSub<SlcTree> = DeptUserListBrowseVmSub()
}
