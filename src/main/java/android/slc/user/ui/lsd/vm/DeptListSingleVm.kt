/*
 * Reuses the browse tree view model for departments but supplies DeptListSingleVmSub, whose
 * selectItem hands the chosen department back as a result.
 */
package android.slc.user.ui.lsd.vm

import android.slc.base.ui.vd.tree.ui.TreeListBrowseVm
import android.slc.base.ui.vd.tree.ui.TreeListVmSub
import android.slc.bizapi.user.entity.SysDept
import android.slc.user.ui.lsd.vmbox.DeptListSingleVmSub

class DeptListSingleVm : TreeListBrowseVm<SysDept>() {
    override fun createDataListVmSub(): TreeListVmSub<SysDept> {
        return DeptListSingleVmSub()
    }
}
