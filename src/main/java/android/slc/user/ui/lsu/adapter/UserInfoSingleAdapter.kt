/*
 * Binds plain SysUser rows for the single-selection list using the
 * user_item_user_info_select_single layout, with LoadMoreModule for paged loading.
 */
package android.slc.user.ui.lsu.adapter

import android.slc.bizapi.user.entity.SysUser
import android.slc.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 用户信息 单选adapter
 */
class UserInfoSingleAdapter(data: MutableList<SysUser>) :
    BaseQuickAdapter<SysUser, BaseViewHolder>(R.layout.user_item_user_info_select_single, data),
    LoadMoreModule {

    private val userInfoBrowserProvider = UserInfoBrowserProvider()

    /**
     * Shares the browse list's row filling, so only the layout differs from UserInfoBrowseAdapter.
     */
    override fun convert(holder: BaseViewHolder, item: SysUser) {
        userInfoBrowserProvider.convert(holder, item)
    }
}
