/*
 * Binds each ActivityBean to one row of the activity list: cover image through Glide, title,
 * address, a date range and an action button. The type passed to the constructor only decides the
 * button label, so one adapter serves both the history list and the normal list.
 */
package android.slc.activity.ui.rvadapter

import android.slc.activity.R
import android.slc.activity.entity.ActivityBean
import android.slc.base.utils.TimeUtils
import android.widget.TextView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

/**
 * type is compared only with HISTORY_ACT_TYPE, so LIST_ITEM_ACT_TYPE and any other string give the
 * "立即报名" label.
 */
class ActivityNewRvAdapter(val type:String) : BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_act_new_layout) {
    companion object {
        const val HISTORY_ACT_TYPE = "history_act"
        const val LIST_ITEM_ACT_TYPE = "list_item_act"
    }

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        val ivCover = holder.getView<ShapeableImageView>(R.id.iv_item_act_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_item_act_title)
        val tvStartDate = holder.getView<TextView>(R.id.tv_item_act_start_date)
        val tvEndDate = holder.getView<TextView>(R.id.tv_item_act_end_date)
        val tvAddress = holder.getView<TextView>(R.id.tv_item_act_address)
        val tvBtnAction = holder.getView<TextView>(R.id.tv_item_act_btn)
        val actTime = TimeUtils.actTimeToString(item.startDate, item.endDate)
        // When the formatted time holds "至", the text before it goes to the start view and the
        // text after it to the end view, each with leading whitespace removed. For example, "A 至
        // B" becomes "A " and "B". Any part after a second "至" is dropped.
        if (actTime.contains("至")) {
            // Visibility is set in both branches because holders are recycled, and a row that last
            // showed two dates must hide the end view again.
            tvEndDate.isVisible = true
            val split = actTime.split("至")
            tvStartDate.text = split.get(0).trimStart()
            tvEndDate.text = split.get(1).trimStart()
        } else {
            tvEndDate.isVisible = false
            tvStartDate.text = actTime
        }
        tvAddress.text = item.poiName
        tvBtnAction.text = if (type == HISTORY_ACT_TYPE) "再次发起" else "立即报名"
        tvTitle.text = item.title
        Glide.with(context)
            .load(item.coverImage)
            .centerCrop()
            .into(ivCover)
    }
}
