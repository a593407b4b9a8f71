/*
 * Single-selection list page tied to UserListSingleVmSub. It inherits the divider setup from
 * UserListDelegate and only chooses UserInfoSingleAdapter as the adapter over its SysUser list.
 */
package android.slc.user.ui.lsu.delegate

import android.slc.bizapi.user.entity.SysUser
import android.slc.user.ui.lsu.adapter.UserInfoSingleAdapter
import android.slc.user.ui.lsu.vmbox.UserListSingleVmSub
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserListSingleDelegate : UserListDelegate<UserListSingleVmSub>() {

    override fun getAdapter(list: MutableList<SysUser>): BaseQuickAdapter<SysUser, BaseViewHolder> {
        return UserInfoSingleAdapter(list)
    }
}
