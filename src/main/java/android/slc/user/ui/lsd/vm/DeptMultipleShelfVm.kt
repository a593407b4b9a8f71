/*
 * Ties the multiple-shelf tree view model to departments by returning a new DeptMultipleShelfVmSub
 * from setTreeMultipleShelfVmSub on each call.
 */
package android.slc.user.ui.lsd.vm

import android.slc.base.ui.vd.tree.ui.TreeMultipleShelfVm
import android.slc.base.ui.vd.tree.ui.TreeMultipleShelfVmSub
import android.slc.bizapi.user.entity.SysDept
import android.slc.user.ui.lsd.vmbox.DeptMultipleShelfVmSub

class DeptMultipleShelfVm : TreeMultipleShelfVm<SysDept>() {
    override fun setTreeMultipleShelfVmSub(): TreeMultipleShelfVmSub<SysDept> {
        return DeptMultipleShelfVmSub()
    }
}
