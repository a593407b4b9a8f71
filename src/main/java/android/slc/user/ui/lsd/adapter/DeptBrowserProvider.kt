package android.slc.user.ui.lsd.adapter

import android.slc.bizapi.user.entity.SysDept
import android.slc.user.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Every dept row layout that uses this must contain tv_title.
 */
class DeptBrowserProvider {
    fun convert(holder: BaseViewHolder, item: SysDept) {
        holder.setText(R.id.tv_title, item.deptName)
    }
}
