/*
 * Binds each tree navigation entry's name and marks both the name and the more icon as selected
 * only for the last item, so the deepest level looks different from the rest.
 */
package android.slc.user.ui.tree

import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.user.R
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserTreeNavAdapter(data: MutableList<SlcTreeNav>) :
    BaseQuickAdapter<SlcTreeNav, BaseViewHolder>(R.layout.user_item_tree_nav, data) {

    override fun convert(holder: BaseViewHolder, item: SlcTreeNav) {
        holder.setText(R.id.tv_name, item.treeName)
        val isLatest = holder.bindingAdapterPosition == itemCount - 1
        holder.getView<View>(R.id.tv_name).isSelected = isLatest
        holder.getView<View>(R.id.iv_more).isSelected = isLatest
    }
}
