/*
 * Drives the multiple-selection list page over SelectBox-wrapped users. It cannot extend
 * UserListDelegate, whose item type is fixed to SysUser, so it repeats the divider setup itself.
 * Taps go to UserListMultipleVmSub.select, which holds the selection logic, and the tapped row's
 * checkbox is then refreshed from the wrapper's isChecked flag.
 */
package android.slc.user.ui.lsu.delegate

import android.slc.adapter.SelectBox
import android.slc.base.ui.utils.ItemDecorationUtils
import android.slc.base.ui.vd.list.BaseListPageVd
import android.slc.bizapi.user.entity.SysUser
import android.slc.user.R
import android.slc.user.ui.lsu.adapter.UserInfoMultipleAdapter
import android.slc.user.ui.lsu.vmbox.UserListMultipleVmSub
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * 多选列表
 */
class UserListMultipleDelegate : BaseListPageVd<SelectBox<SysUser>, UserListMultipleVmSub>() {

    override fun initSwipeRecycler() {
        super.initSwipeRecycler()
        ItemDecorationUtils.addItemDecorationByRecyclerView(swipeRecycler.getRecyclerView())
    }

    override fun getAdapter(list: MutableList<SelectBox<SysUser>>): BaseQuickAdapter<SelectBox<SysUser>, BaseViewHolder> {
        return UserInfoMultipleAdapter(list)
    }

    override fun onAdapterItemClick(
        adapter: BaseQuickAdapter<SelectBox<SysUser>, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        adapter.getItem(position).let {
            // select gets both the position and the wrapper; the next line reads it.isChecked
            // back, so select must update the wrapper before it returns.
            vmSub.select(position, it)
            // Only the clicked view's checkbox is set, without notifying the adapter, so no rebind
            // happens; later binds restore the same state through the adapter's convert.
            view.findViewById<MaterialCheckBox>(R.id.checkbox).isChecked = it.isChecked
        }
    }
}
