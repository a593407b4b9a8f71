/*
 * Browse-mode tree list view model for SysUser. Its list sub-object is a UserListBrowserVmSub,
 * which handles user clicks by opening a configured page.
 */
package android.slc.user.ui.lsu.vm

import android.slc.base.ui.vd.tree.ui.TreeListBrowseVm
import android.slc.base.ui.vd.tree.ui.TreeListVmSub
import android.slc.bizapi.user.entity.SysUser
import android.slc.user.ui.lsu.vmbox.UserListBrowserVmSub

class UserListBrowserVm : TreeListBrowseVm<SysUser>() {
    override fun createDataListVmSub(): TreeListVmSub<SysUser> {
        return UserListBrowserVmSub()
    }
}
