/*
 * Sets up the browse variant of the department/user list. It reuses the shared SlcTree list
 * delegate and supplies a DeptUserInfoBrowseAdapter to render the rows for a
 * DeptUserListBrowseVmSub.
 */
package android.slc.user.ui.lsud.delegate

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.user.ui.lsud.adapter.DeptUserInfoBrowseAdapter
import android.slc.user.ui.lsud.vmbox.DeptUserListBrowseVmSub
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeptUserListBrowserDelegate : DeptUserListDelegate<DeptUserListBrowseVmSub>() {
    override fun getAdapter(list: MutableList<SlcTree>): BaseQuickAdapter<SlcTree, BaseViewHolder> {
        return DeptUserInfoBrowseAdapter(list)
    }
}
