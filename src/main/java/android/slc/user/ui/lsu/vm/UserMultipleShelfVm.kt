/*
 * Multiple-shelf tree view model for SysUser. It supplies a UserMultipleShelfVmSub, which
 * UserListMultipleFragment passes to its list view model.
 */
package android.slc.user.ui.lsu.vm

import android.slc.base.ui.vd.tree.ui.TreeMultipleShelfVm
import android.slc.base.ui.vd.tree.ui.TreeMultipleShelfVmSub
import android.slc.bizapi.user.entity.SysUser
import android.slc.user.ui.lsu.vmbox.UserMultipleShelfVmSub

class UserMultipleShelfVm : TreeMultipleShelfVm<SysUser>() {

    override fun setTreeMultipleShelfVmSub(): TreeMultipleShelfVmSub<SysUser> {
        return UserMultipleShelfVmSub()
    }
}
