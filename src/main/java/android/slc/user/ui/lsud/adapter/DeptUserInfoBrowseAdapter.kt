/*
 * Adapter for a mixed list of departments and users in browse mode. Each item's runtime class
 * picks a view type: SysDept is 1 and SysUser is 2. Each type is registered with its own layout,
 * and convert hands binding to the matching provider. Any other SlcTree falls back to the
 * superclass view type and is not bound by convert.
 */
package android.slc.user.ui.lsud.adapter

import android.slc.base.ui.adapter.AppMultiItemQuickAdapter
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.bizapi.user.entity.SysDept
import android.slc.bizapi.user.entity.SysUser
import android.slc.user.R
import android.slc.user.ui.lsd.adapter.DeptBrowserProvider
import android.slc.user.ui.lsu.adapter.UserInfoBrowserProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 部门列表过滤用户浏览界面列表适配器
 *
 */
class DeptUserInfoBrowseAdapter(data: MutableList<SlcTree>) :
    AppMultiItemQuickAdapter<SlcTree, BaseViewHolder>(data), LoadMoreModule {

    /**
     * 部门列表Provider
     */
    private val deptBrowserProvider = DeptBrowserProvider()

    /**
     * 用户列表Provider
     */
    private val userBrowserProvider = UserInfoBrowserProvider()

    init {
        // The type numbers must match those returned by getDefItemViewType, or items inflate the
        // wrong layout.
        addItemType(1, R.layout.user_item_dept_info_browse)
        addItemType(2, R.layout.user_item_user_info_browse)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // Only delegates to the LoadMoreModule default.
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    override fun getDefItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SysDept -> {
                1
            }
            is SysUser -> {
                2
            }
            else -> {
                // This case gets no layout from the init block and no binding in convert.
                super.getDefItemViewType(position)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SlcTree) {
        // Items that are neither SysDept nor SysUser leave the holder unbound.
        when (item) {
            is SysDept -> {
                deptBrowserProvider.convert(holder, item)
            }
            is SysUser -> {
                userBrowserProvider.convert(holder, item)
            }
        }
    }
}
