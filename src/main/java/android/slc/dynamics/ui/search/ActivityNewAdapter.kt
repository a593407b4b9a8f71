/*
 * Binds one activity entry from PersonalInfo.ListDTO into a row of item_act_new_layout, with
 * paging supplied by LoadMoreModule. For each row, convert formats the start and end dates into
 * one string, then either splits it into separate start and end labels or shows it whole. It then
 * fills in the address, title and fixed button text, and loads the cover image with Glide.
 */
package android.slc.dynamics.ui.search

import android.slc.activity.R
import android.slc.base.utils.TimeUtils
import android.slc.bizapi.user.entity.PersonalInfo
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class ActivityNewAdapter :
    BaseQuickAdapter<PersonalInfo.ListDTO, BaseViewHolder>(R.layout.item_act_new_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PersonalInfo.ListDTO) {
        val ivCover = holder.getView<ShapeableImageView>(R.id.iv_item_act_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_item_act_title)
        val tvStartDate = holder.getView<TextView>(R.id.tv_item_act_start_date)
        val tvEndDate = holder.getView<TextView>(R.id.tv_item_act_end_date)
        val tvAddress = holder.getView<TextView>(R.id.tv_item_act_address)
        val tvBtn = holder.getView<TextView>(R.id.tv_item_act_btn)
        val dateStr = TimeUtils.actTimeToString(item.startDate, item.endDate)
        // A string containing "至" is treated as a range: text before the first "至" goes to the
        // start label and text after it to the end label, each with leading whitespace trimmed;
        // any pieces after a second "至" are dropped.
        if (dateStr.contains("至")) {
            tvEndDate.visibility = View.VISIBLE
            val split = dateStr.split("至")
            tvStartDate.text = split[0].trimStart()
            tvEndDate.text = split[1].trimStart()
        } else {
            // Visibility is set in both branches so a recycled holder never keeps an end date from
            // an earlier row.
            tvEndDate.visibility = View.GONE
            tvStartDate.text = dateStr
        }
        // A missing poi gives an empty address, which also clears text left by a recycled row.
        tvAddress.text = item.poi?.name ?: ""
        tvBtn.text = "立即报名"
        tvTitle.text = item.title
        Glide.with(context).load(item.coverImage).centerCrop().into(ivCover)
    }
}
