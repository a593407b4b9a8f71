/*
 * Browse-mode list page tied to UserListBrowserVmSub. It inherits the divider setup from
 * UserListDelegate and only chooses UserInfoBrowseAdapter as the adapter the base page builds over
 * its SysUser list.
 */
package android.slc.user.ui.lsu.delegate

import android.slc.bizapi.user.entity.SysUser
import android.slc.user.ui.lsu.adapter.UserInfoBrowseAdapter
import android.slc.user.ui.lsu.vmbox.UserListBrowserVmSub
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserListBrowserDelegate : UserListDelegate<UserListBrowserVmSub>() {

    override fun getAdapter(list: MutableList<SysUser>): BaseQuickAdapter<SysUser, BaseViewHolder> {
        return UserInfoBrowseAdapter(list)
    }
}
