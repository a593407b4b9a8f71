/*
 * Binds plain SysUser rows for the browse list using the user_item_user_info_browse layout, and
 * mixes in LoadMoreModule so paged loading can append more rows.
 */
package android.slc.user.ui.lsu.adapter

import android.slc.bizapi.user.entity.SysUser
import android.slc.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 用户信息 浏览adapter
 */
class UserInfoBrowseAdapter(data: MutableList<SysUser>) :
    BaseQuickAdapter<SysUser, BaseViewHolder>(R.layout.user_item_user_info_browse, data),
    LoadMoreModule {

    private val userInfoBrowserProvider = UserInfoBrowserProvider()

    /**
     * Row filling is handed to the shared provider, so browse, single and multiple lists show
     * title, content and avatar the same way.
     */
    override fun convert(holder: BaseViewHolder, item: SysUser) {
        userInfoBrowserProvider.convert(holder, item)
    }
}
