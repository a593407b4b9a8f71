/*
 * Binds one ActivityBean into a recycled list row: price, status label, time range, location, the
 * first friend tag, remaining places, body text and avatar. Both dates are first parsed into
 * calendars, which are compared to pick one of three time layouts. Because BaseQuickAdapter reuses
 * row views, each optional view is reset or set on every bind. The status text view keeps its
 * original colours in its tag so that later binds can restore them.
 */
package android.slc.activity.ui.bindadapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.slc.activity.R
import android.slc.activity.entity.ActivityBean
import android.slc.activity.uitls.DynamicUtil
import android.slc.bizapi.ActivityInfoUtils
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActivityAdapter(data: MutableList<ActivityBean>, val type: Int) :
    BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.adapter_activity, data) {

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sdf2 = SimpleDateFormat("MM-dd", Locale.getDefault())
        val sdf3 = SimpleDateFormat("HH:mm", Locale.getDefault())
        val sdf4 = SimpleDateFormat("E", Locale.CHINESE)
        val sdf5 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        //创建日期对象
        var modelCalendarStartTime = Calendar.getInstance()
        var modelCalendarEndTime = Calendar.getInstance()
        // An empty date leaves its calendar at the current time, so when both dates are empty the
        // calendars match and the same-day branch below is taken.
        if (!TextUtils.isEmpty(item.startDate)) {
            modelCalendarStartTime.time = sdf.parse(item.startDate)
        }
        if (!TextUtils.isEmpty(item.endDate)) {
            modelCalendarEndTime.time = sdf.parse(item.endDate)
        }
        // An empty price hides the amount view and puts the free label in price_1. Otherwise
        // price_1 gets the per-person suffix and price shows the amount with the currency unit
        // appended.
        if (TextUtils.isEmpty(item.price)) {
            holder.setGone(R.id.price, true)
            holder.setText(R.id.price_1, "免费")
        } else {
            holder.setGone(R.id.price, false)
            holder.setText(R.id.price_1, " / 人")
            holder.setText(R.id.price, item.price + "元")
        }
        // Codes 0 and 2 share the sign-up label, and any code outside 0–6 gives an empty status
        // text.
        val status =
            when (item.status.toInt()) {
                0, 2 -> "活动报名中"
                1 -> "活动待开始"
                3 -> "活动进行中"
                4 -> "活动已结束"
                6 -> "活动已删除"
                5 -> "活动已关闭"
                else -> ""
            }

        holder.setText(R.id.status, status)
            .setText(R.id.nick_name, item.nickName)
            .let {
                // Different years give both stamps as "yyyy-MM-dd HH:mm". The same year but a
                // different day gives "MM-dd weekday HH:mm" for each end. The same calendar day
                // gives the date and weekday once, then "HH:mm-HH:mm".
                val timeStr: String?
                if (!(modelCalendarStartTime.get(Calendar.YEAR) == modelCalendarEndTime.get(Calendar.YEAR) && modelCalendarStartTime.get(Calendar.DAY_OF_YEAR) == modelCalendarEndTime.get(
                        Calendar.DAY_OF_YEAR
                    ))
                ) {
                    if (modelCalendarStartTime.get(Calendar.YEAR) != modelCalendarEndTime.get(
                            Calendar.YEAR
                        )
                    ) {
                        //不是同一年
                        timeStr = sdf5.format(modelCalendarStartTime.time) + " 至 " + sdf5.format(
                            modelCalendarEndTime.time
                        )
                    } else {
                        timeStr =
                            (sdf2.format(modelCalendarStartTime.time) + " " + sdf4.format(
                                modelCalendarStartTime.time
                            ) + " " + sdf3.format(modelCalendarStartTime.time) + " 至 " + sdf2.format(
                                modelCalendarEndTime.time
                            ) + " " + sdf4.format(modelCalendarEndTime.time) + " " + sdf3.format(
                                modelCalendarEndTime.time
                            ))
                    }
                } else {
                    //同一天
                    timeStr = item.startDate?.let {
                        // This branch parses the raw strings again with TimeUtils' default pattern
                        // instead of reusing the calendars above.
                        val startTime = TimeUtils.string2Date(it)
                        val endTime = TimeUtils.string2Date(item.endDate)
                        TimeUtils.date2String(startTime, "MM-dd") + " " +
                                TimeUtils.getChineseWeek(startTime) + " " +
                                TimeUtils.date2String(startTime, "HH:mm") + "-" +
                                TimeUtils.date2String(endTime, "HH:mm")
                    } ?: ""
                }

                it.setText(R.id.time, timeStr)
            }
            .setText(R.id.location, item.poiName)
            .setGone(R.id.sign_up, item.friendTabs == null || item.friendTabs.isEmpty())

        // A recycled row may still show the previous item's prefix, so friend_tg is hidden first.
        // It is shown again only when the first friend tag has a non-empty front label.
        holder.setGone(R.id.friend_tg,true)
        // Only the first friendTabs entry is shown. The sign_up group was already hidden above for
        // a null or empty list, and its texts are cleared in the else branch.
        if (item.friendTabs != null && item.friendTabs.isNotEmpty()) {
            holder.setText(R.id.sign_up_name, item.friendTabs?.first()?.name)
            if (item.friendTabs?.first()?.frontLabel != null && item.friendTabs?.first()?.frontLabel?.isNotEmpty() == true) {//前缀
                holder.setText(R.id.friend_tg, item.friendTabs?.first()?.frontLabel)
                holder.setGone(R.id.friend_tg,false)
            }
            holder.setText(R.id.sign_up_num, item.friendTabs?.first()?.behindLabel)
            Glide.with(context).load(item.friendTabs?.first()?.avatar)
                .into(holder.getView<ImageView>(R.id.sign_up_avatar))
        } else {
            holder.setText(R.id.sign_up_name, "").setText(R.id.sign_up_num, "")
        }
        ActivityInfoUtils.setHomeActivityEx(
            holder.getView(R.id.remainingText),
            item.signUpNum,
            item.peopleMaxNum,
            item.isPublic,
            item.status
        )
        val mTvStatus = holder.getView<TextView>(R.id.status)
        mTvStatus.visibility = View.VISIBLE
        // The first bind of a view stores its layout text colours in the tag. Status 0 restores
        // them and shows the progress label; any other status uses black and hides that label.
        if (mTvStatus.tag == null) mTvStatus.tag = mTvStatus.textColors
        if (item.status != 0) {
            mTvStatus.setTextColor(Color.BLACK)
            holder.getView<TextView>(R.id.tv_ac_progress)
                .visibility = View.GONE
        } else {
            mTvStatus.setTextColor(mTvStatus.tag as ColorStateList)
            holder.getView<TextView>(R.id.tv_ac_progress)
                .visibility = View.VISIBLE
        }
        val mTvContent = holder.getView<TextView>(R.id.ac_content)
        // Cleared before the optional content so that a recycled row never keeps an earlier item's
        // text.
        mTvContent.text = ""
        item.mainDynamicContent?.let {
            DynamicUtil.setContent(mTvContent, it, null, false)
        }
        Glide.with(context).load(item.avatar).into(holder.getView<ImageView>(R.id.avatar))
    }
}
