/*
 * Multiple-selection shelf view model over SlcTree nodes; its override only returns a new
 * DeptUserMultipleShelfVmSub to the base class.
 */
package android.slc.user.ui.lsud.vm

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.ui.vd.tree.ui.TreeMultipleShelfVm
import android.slc.base.ui.vd.tree.ui.TreeMultipleShelfVmSub
import android.slc.user.ui.lsud.vmbox.DeptUserMultipleShelfVmSub

class DeptUserMultipleShelfVm :
    TreeMultipleShelfVm<SlcTree>() {
    override fun setTreeMultipleShelfVmSub(): TreeMultipleShelfVmSub<SlcTree> =
        DeptUserMultipleShelfVmSub()
}
