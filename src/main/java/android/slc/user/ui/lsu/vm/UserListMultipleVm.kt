/*
 * Multi-select tree list view model for SysUser. It supplies a UserListMultipleVmSub, whose rows
 * are SelectBox wrappers that carry a checked flag for each user.
 */
package android.slc.user.ui.lsu.vm

import android.slc.adapter.SelectBox
import android.slc.base.ui.vd.tree.ui.TreeListMultipleVm
import android.slc.base.ui.vd.tree.ui.TreeListMultipleVmSub
import android.slc.bizapi.user.entity.SysUser
import android.slc.user.ui.lsu.vmbox.UserListMultipleVmSub

class UserListMultipleVm : TreeListMultipleVm<SysUser, SelectBox<SysUser>>() {
    override fun createDataListVmSub(): TreeListMultipleVmSub<SysUser, SelectBox<SysUser>> {
        return UserListMultipleVmSub()
    }
}
