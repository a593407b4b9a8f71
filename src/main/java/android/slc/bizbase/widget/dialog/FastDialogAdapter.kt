/*
 * Binds FastDialogItem rows for a selection list: each row shows its title, hides the subtitle
 * view when it is blank or whitespace, and marks its parent view selected when its itemKey equals
 * selectItemKey.
 */
package android.slc.bizbase.widget.dialog

import android.slc.bizbase.R
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FastDialogAdapter(
    var selectItemKey: Any?,
    dataList: MutableList<FastDialogItem>
) : BaseQuickAdapter<FastDialogItem, BaseViewHolder>(
    R.layout.app_item_dialog_select_view,
    dataList) {

    override fun convert(holder: BaseViewHolder, item: FastDialogItem) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_sub_title, item.subTitle)
        holder.setGone(R.id.tv_sub_title, StringUtils.isTrimEmpty(item.subTitle))
        // Changing selectItemKey only re-marks rows when they are bound again, such as after
        // notifyDataSetChanged.
        holder.getView<View>(R.id.ll_item_parent).isSelected = (item.itemKey == selectItemKey)
    }
}
