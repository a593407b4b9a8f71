/*
 * Ties the multiple-selection tree list view model to departments wrapped in SelectBox, returning
 * a new DeptListMultipleVmSub from createDataListVmSub on each call.
 */
package android.slc.user.ui.lsd.vm

import android.slc.adapter.SelectBox
import android.slc.base.ui.vd.tree.ui.TreeListMultipleVm
import android.slc.base.ui.vd.tree.ui.TreeListMultipleVmSub
import android.slc.bizapi.user.entity.SysDept
import android.slc.user.ui.lsd.vmbox.DeptListMultipleVmSub

class DeptListMultipleVm : TreeListMultipleVm<SysDept, SelectBox<SysDept>>() {
    override fun createDataListVmSub(): TreeListMultipleVmSub<SysDept, SelectBox<SysDept>> {
        return DeptListMultipleVmSub()
    }
}
