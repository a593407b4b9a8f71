/*
 * Ties the generic tree browse view model to departments by returning a new DeptListBrowseVmSub
 * from createDataListVmSub on each call.
 */
package android.slc.user.ui.lsd.vm

import android.slc.base.ui.vd.tree.ui.TreeListBrowseVm
import android.slc.base.ui.vd.tree.ui.TreeListVmSub
import android.slc.bizapi.user.entity.SysDept
import android.slc.user.ui.lsd.vmbox.DeptListBrowseVmSub

class DeptListBrowseVm : TreeListBrowseVm<SysDept>() {
    override fun createDataListVmSub(): TreeListVmSub<SysDept> {
        return DeptListBrowseVmSub()
    }
}
