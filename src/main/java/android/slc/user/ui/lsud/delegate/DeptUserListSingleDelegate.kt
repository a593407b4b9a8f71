/*
 * Sets up the single-choice department/user list. It uses the same browse adapter as the browse
 * delegate, so here only the DeptUserListSingleVmSub type sets the two apart.
 */
package android.slc.user.ui.lsud.delegate

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.user.ui.lsud.adapter.DeptUserInfoBrowseAdapter
import android.slc.user.ui.lsud.vmbox.DeptUserListSingleVmSub
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeptUserListSingleDelegate : DeptUserListDelegate<DeptUserListSingleVmSub>() {
    override fun getAdapter(list: MutableList<SlcTree>): BaseQuickAdapter<SlcTree, BaseViewHolder> {
        return DeptUserInfoBrowseAdapter(list)
    }
}
