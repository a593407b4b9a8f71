/*
 * Binds department rows for the browse list with load-more support. Each row is filled by a
 * DeptBrowserProvider.
 */
package android.slc.user.ui.lsd.adapter

import android.slc.bizapi.user.entity.SysDept
import android.slc.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 列表浏览的Adapter */
class DeptBrowseAdapter(data: MutableList<SysDept>): BaseQuickAdapter<SysDept, BaseViewHolder>(
  R.layout.user_item_dept_info_browse,
  data
), LoadMoreModule {
  /** Provider */
  private val deptBrowserProvider = DeptBrowserProvider()

  /**
   * One provider instance, created with the adapter, fills every row.
   */
  override fun convert(holder: BaseViewHolder, item: SysDept) {
    deptBrowserProvider.convert(holder, item)
  }
}
