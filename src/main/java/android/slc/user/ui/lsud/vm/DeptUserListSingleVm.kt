/*
 * Single-selection tree list view model; it supplies DeptUserListSingleVmSub, the type
 * DeptUserListSingleFragment casts dataListVmSub to when attaching its delegate.
 */
package android.slc.user.ui.lsud.vm

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.ui.vd.tree.ui.TreeListSingleVm
import android.slc.base.ui.vd.tree.ui.TreeListVmSub
import android.slc.user.ui.lsud.vmbox.DeptUserListSingleVmSub

class DeptUserListSingleVm :
    TreeListSingleVm<SlcTree>() {
    override fun createDataListVmSub(): TreeListVmSub<SlcTree> = DeptUserListSingleVmSub()
}
