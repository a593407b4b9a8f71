/*
 * Adapter for a mixed list in multi-select mode. Departments appear as plain SysDept items. Users
 * arrive wrapped in SelectBox, which carries the checked state. getDefItemViewType maps SysDept to
 * type 1 and any SelectBox to type 2, each with its own layout. convert binds departments through
 * DeptBrowserProvider, binds the wrapped user through UserInfoBrowserProvider, and then sets the
 * checkbox from the box.
 */
package android.slc.user.ui.lsud.adapter

import android.slc.adapter.SelectBox
import android.slc.base.ui.adapter.AppMultiItemQuickAdapter
import android.slc.bizapi.user.entity.SysDept
import android.slc.bizapi.user.entity.SysUser
import android.slc.user.R
import android.slc.user.ui.lsd.adapter.DeptBrowserProvider
import android.slc.user.ui.lsu.adapter.UserInfoBrowserProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox
import java.io.Serializable

/**
 * 部门列表过滤用户多选界面列表适配器
 *
 */
class DeptUserInfoMultipleAdapter(data: MutableList<Serializable>) :
    AppMultiItemQuickAdapter<Serializable, BaseViewHolder>(data), LoadMoreModule {

    /**
     * 部门列表Provider
     */
    private val deptBrowserProvider = DeptBrowserProvider()

    /**
     * 用户列表Provider
     */
    private val userBrowserProvider = UserInfoBrowserProvider()

    init {
        addItemType(1, R.layout.user_item_dept_info_browse)
        // The multi-select user layout must contain R.id.checkbox, because convert looks it up for
        // every type-2 item.
        addItemType(2, R.layout.user_item_user_info_select_multiple)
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
            is SelectBox<*> -> {
                // Any SelectBox gets type 2, whatever its data type.
                2
            }
            else -> {
                super.getDefItemViewType(position)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Serializable) {
        when (item) {
            is SysDept -> {
                deptBrowserProvider.convert(holder, item)
            }
            is SelectBox<*> -> {
                // Casts the box's data to SysUser, so a SelectBox holding anything else throws
                // ClassCastException here.
                userBrowserProvider.convert(holder, item.data as SysUser)
                // The checked state is set on every bind, so a recycled view holder shows the
                // current item's state.
                holder.getView<MaterialCheckBox>(R.id.checkbox).isChecked = item.isChecked
            }
        }
    }
}
