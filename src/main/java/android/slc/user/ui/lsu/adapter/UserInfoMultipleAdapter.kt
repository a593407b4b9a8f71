/*
 * Binds SelectBox-wrapped users for the multiple-selection list. Each wrapper's data fills the
 * shared row views, and its isChecked flag sets the row's MaterialCheckBox. As a result, the
 * checkbox matches the wrapper state every time a row is bound.
 */
package android.slc.user.ui.lsu.adapter

import android.slc.adapter.SelectBox
import android.slc.bizapi.user.entity.SysUser
import android.slc.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * 用户信息 多选adapter
 */
class UserInfoMultipleAdapter(data: MutableList<SelectBox<SysUser>>) :
    BaseQuickAdapter<SelectBox<SysUser>, BaseViewHolder>(
        R.layout.user_item_user_info_select_multiple,
        data
    ),
    LoadMoreModule {

    private val userInfoBrowserProvider = UserInfoBrowserProvider()

    override fun convert(holder: BaseViewHolder, item: SelectBox<SysUser>) {
        // A SelectBox whose data is null throws a NullPointerException here.
        userInfoBrowserProvider.convert(holder, item.data!!)
        // Set on every bind because a recycled view would otherwise keep the previous row's tick.
        holder.getView<MaterialCheckBox>(R.id.checkbox).isChecked = item.isChecked
    }
}
