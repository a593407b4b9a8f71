/*
 * Fills the pages of a banner with activity summaries. BannerViewHolder finds every view once, and
 * onBindView writes one PersonalInfo.ListDTO into it: a sex-restriction icon, date range, place,
 * sign-up text, price, up to two friend rows, a title and the first cover image. Separately,
 * setTitle reads a JSON array of segments and appends them to a TextView. It hands user and
 * activity segments to insertAt and insertAct, which append the text and cover it with a
 * rounded-background span and a click span. onBindView does not call setTitle and clears the
 * title's movement method instead.
 */
package android.slc.dynamics.adapter

import android.content.Context
import android.graphics.Color
import android.slc.base.ui.widget.mentions.edit.IconRoundedBackgroundSpan
import android.slc.base.ui.widget.mentions.edit.MentionClickableSpan
import android.slc.base.ui.widget.mentions.edit.RoundedBackgroundSpan
import android.slc.base.ui.widget.mentions.edit.listener.InsertData
import android.slc.base.ui.widget.mentions.tag.AtTag
import android.slc.base.utils.TimeUtils
import android.slc.bizapi.ActivityInfoUtils
import android.slc.bizapi.user.entity.PersonalInfo
import android.slc.dynamics.R
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.noober.background.view.BLTextView
import com.youth.banner.adapter.BannerAdapter

import org.json.JSONArray

/**
 * The context passed in is used for inflating pages, Glide loads, colour lookups and the toasts
 * shown by mention clicks.
 */
class NewMainItem2Adapter(
    val context: Context,
    datas: List<PersonalInfo.ListDTO>
) : BannerAdapter<PersonalInfo.ListDTO, NewMainItem2Adapter.BannerViewHolder>(datas) {

    /**
     * attachToRoot is false because the banner's RecyclerView adds the page itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.new_adapter_main_item3,
                parent,
                false
            )
        )
    }

    /**
     * Holders are recycled, so every view one branch changes must be reset in the other branches;
     * otherwise a page would keep the previous activity's icon, address, rows or cover.
     */
    override fun onBindView(
        holder: BannerViewHolder,
        item: PersonalInfo.ListDTO,
        position: Int,
        size: Int
    ) {

        // activitySex 1 shows the men-only icon and 2 the women-only icon; any other value hides
        // the icon.
        if (item.activitySex == 1) {
            holder.iv_item_identify_act_sex.visibility = View.VISIBLE
            holder.iv_item_identify_act_sex.setBackgroundResource(R.drawable.pic_act_only_man_icon)
        } else if (item.activitySex == 2) {
            holder.iv_item_identify_act_sex.visibility = View.VISIBLE
            holder.iv_item_identify_act_sex.setBackgroundResource(R.drawable.pic_act_only_woman_icon)
        } else {
            holder.iv_item_identify_act_sex.visibility = View.GONE
        }

        // TimeUtils.actTimeToString builds the date text from the start and end dates.
        holder.tv_item_identify_act_date.text =
            TimeUtils.actTimeToString(item.startDate, item.endDate)

        // The address is set to empty text, not left alone, when poi is null, so a recycled page
        // does not show an old place.
        if (item.poi != null) {
            holder.tv_item_identify_act_address.text = item.poi.name
        } else {
            holder.tv_item_identify_act_address.text = ""
        }

        // ActivityInfoUtils.setHomeActivityEx writes the sign-up text from the sign-up count, the
        // people limit, the public flag and the status.
        ActivityInfoUtils.setHomeActivityEx(
            holder.tv_item_identify_act_sign_number,
            item.signUpNum,
            item.peopleMaxNum,
            item.isPublic,
            item.activityStatus
        )


        // payFlag is compared as a string: only "0" shows the free label, and anything else,
        // including null, shows the price followed by the yuan suffix.
        if (item.payFlag == "0") {
            holder.tv_item_identify_act_price.text = "免费"
        } else {
            holder.tv_item_identify_act_price.text = "${item.price}元"
        }
        // Both friend rows start hidden, so a null or empty friendTabs shows none, and a single
        // entry shows only the first row.
        holder.ll_item_identify_sign_up.visibility = View.GONE
        holder.ll_item_identify_sign_up1.visibility = View.GONE

        if (item.friendTabs != null) {

            // Only indexes 0 and 1 are drawn; with three tabs, two rows appear and the third entry
            // is ignored.
            item.friendTabs.forEachIndexed { index, it ->
                if (index == 0) {
                    holder.ll_item_identify_sign_up.visibility = View.VISIBLE
                    // The label view is hidden for a null or empty frontLabel, but its text is
                    // still set either way.
                    holder.tv_item_identify_friend_tg.visibility =
                        if (it.frontLabel == null || it.frontLabel!!.isEmpty()) View.GONE else View.VISIBLE
                    holder.tv_item_identify_friend_tg.text = it.frontLabel

                    // Only the exact label "好友" gets the friend background and color_73B516; every
                    // other label, null included, gets the other background and color_1CCAED.
                    if (it.frontLabel == "好友") {
                        holder.tv_item_identify_friend_tg.setBackgroundResource(R.drawable.bg_hd_friend_tag)
                        holder.tv_item_identify_friend_tg.setTextColor(context.getColor(R.color.color_73B516))
                    } else {
                        holder.tv_item_identify_friend_tg.setBackgroundResource(R.drawable.bg_hd_qun_you_tag)
                        holder.tv_item_identify_friend_tg.setTextColor(context.getColor(R.color.color_1CCAED))
                    }
                    // The avatar is centre-cropped into the first row's image.
                    Glide.with(context)
                        .load(it.avatar)
                        .centerCrop()
                        .into(holder.iv_item_identify_sign_up_avatar)
                    holder.tv_item_identify_sign_up_name.text = it.name
                    holder.tv_item_identify_sign_up_num.text = it.behindLabel
                }
                // The second entry fills the "1" views with the same rules as the first row.
                if (index == 1) {
                    holder.ll_item_identify_sign_up1.visibility = View.VISIBLE
                    holder.tv_item_identify_friend_tg1.visibility =
                        if (it.frontLabel == null || it.frontLabel!!.isEmpty()) View.GONE else View.VISIBLE
                    holder.tv_item_identify_friend_tg1.text = it.frontLabel

                    if (it.frontLabel == "好友") {
                        holder.tv_item_identify_friend_tg1.setBackgroundResource(R.drawable.bg_hd_friend_tag)
                        holder.tv_item_identify_friend_tg1.setTextColor(context.getColor(R.color.color_73B516))
                    } else {
                        holder.tv_item_identify_friend_tg1.setBackgroundResource(R.drawable.bg_hd_qun_you_tag)
                        holder.tv_item_identify_friend_tg1.setTextColor(context.getColor(R.color.color_1CCAED))
                    }
                    Glide.with(context)
                        .load(it.avatar)
                        .centerCrop()
                        .into(holder.iv_item_identify_sign_up_avatar1)
                    holder.tv_item_identify_sign_up_name1.text = it.name
                    holder.tv_item_identify_sign_up_num1.text = it.behindLabel
                }
            }
        }

        // For a null or empty title the text is the start date as "MM-dd", then the poi name
        // (empty without a poi), then the suffix "的活动". For example, a start on 5 March at place P
        // gives "03-05P的活动".
        holder.tv_item_identify_act_title.text =
            if (item.title == null || item.title!!.isEmpty()) "${
                com.blankj.utilcode.util.TimeUtils.date2String(
                    com.blankj.utilcode.util.TimeUtils.string2Date(item.startDate),
                    "MM-dd"
                )
            }${item.poi?.name ?: ""}的活动" else item.title
        // This clears any movement method left on a recycled view, such as the LinkMovementMethod
        // that setTitle installs, so the plain title does not handle taps as links.
        holder.tv_item_identify_act_title.movementMethod = null


        // Clearing first cancels an earlier load into this view, so a page with no usable image
        // shows no cover instead of an old or late-arriving one.
        Glide.with(context).clear(holder.iv_item_identify_act_cover)
        if (item.image != null) {
            if (item.image!!.length > 0) {
                // image holds comma-separated URLs, and trailing empty pieces are dropped.
                // "a.jpg,b.jpg," gives [a.jpg, b.jpg] and loads a.jpg; ",b.jpg" gives an empty
                // first entry, so nothing is loaded.
                val images =
                    item.image?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()
                if (images != null && images.isNotEmpty() && images[0].length > 0) {
                    Glide.with(context)
                        .load(images[0])
                        .centerCrop()
                        .into(holder.iv_item_identify_act_cover)
                }
            }
        }
    }

    /**
     * The fields without a suffix belong to the first friend row, and the fields ending in "1"
     * belong to the second.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_item_identify_act_cover: ShapeableImageView =
            view.findViewById(R.id.iv_item_identify_act_cover)
        val iv_item_identify_act_sex: ImageView =
            view.findViewById(R.id.iv_item_identify_act_sex)
        val tv_item_identify_act_price: BLTextView =
            view.findViewById(R.id.tv_item_identify_act_price)
        val tv_item_identify_act_title: TextView =
            view.findViewById(R.id.tv_item_identify_act_title)
        val tv_item_identify_act_date: TextView =
            view.findViewById(R.id.tv_item_identify_act_date)
        val tv_item_identify_act_address: TextView =
            view.findViewById(R.id.tv_item_identify_act_address)
        val tv_item_identify_act_sign_number: TextView =
            view.findViewById(R.id.tv_item_identify_act_sign_number)
        val ll_item_identify_sign_up: LinearLayout =
            view.findViewById(R.id.ll_item_identify_sign_up)
        val tv_item_identify_friend_tg: TextView =
            view.findViewById(R.id.tv_item_identify_friend_tg)
        val iv_item_identify_sign_up_avatar: ShapeableImageView =
            view.findViewById(R.id.iv_item_identify_sign_up_avatar)
        val tv_item_identify_sign_up_name: TextView =
            view.findViewById(R.id.tv_item_identify_sign_up_name)
        val tv_item_identify_sign_up_num: TextView =
            view.findViewById(R.id.tv_item_identify_sign_up_num)
        val ll_item_identify_sign_up1: LinearLayout =
            view.findViewById(R.id.ll_item_identify_sign_up1)
        val tv_item_identify_friend_tg1: TextView =
            view.findViewById(R.id.tv_item_identify_friend_tg1)
        val iv_item_identify_sign_up_avatar1: ShapeableImageView =
            view.findViewById(R.id.iv_item_identify_sign_up_avatar1)
        val tv_item_identify_sign_up_name1: TextView =
            view.findViewById(R.id.tv_item_identify_sign_up_name1)
        val tv_item_identify_sign_up_num1: TextView =
            view.findViewById(R.id.tv_item_identify_sign_up_num1)
    }

    /**
     * Segments are appended after any text already in tv. data must be a JSON array of objects
     * with "type" and "info" and an optional "ID". An exception stops parsing at the failing
     * segment and keeps what was already appended, and the movement method is still set.
     */
    fun setTitle(tv: TextView, data: String?) {
        // Appending turns the TextView's buffer into an Editable, which the cast below and
        // tv.editableText depend on.
        tv.append("")
        val editable = tv.text as Editable
        try {
            val ja = JSONArray(data)
            for (i in 0 until ja.length()) {
                val jb = ja.getJSONObject(i)
                val type = jb.getString("type")
                val info = jb.getString("info")
                val ID = jb.optString("ID", null)
                // The id falls back to 1 when ID is missing, empty or not numeric: "42" gives 42,
                // and "abc" gives 1.
                var parseLong: Long = 1
                if (ID != null && ID.isNotEmpty()) {
                    try {
                        parseLong = ID.toLong()
                    } catch (e: NumberFormatException) {
                        parseLong = 1
                    }
                }
                // "text" is appended plainly, "activity" and "user" become clickable mentions, and
                // any other type is skipped.
                if ("text" == type) {
                    tv.append(info)
                } else if ("activity" == type) {
                    // The lambda serves as the click listener and shows a short toast with the
                    // parsed id.
                    insertAct(tv, AtTag(info, parseLong)) {
                        Toast.makeText(
                            context,
                            "活动" + parseLong,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if ("user" == type) {
                    // Only one leading "@" is removed, so "@abc" becomes "abc" before it becomes a
                    // tag.
                    var info = info
                    if (info.startsWith("@")) {
                        info = info.substring(1)
                    }
                    insertAt(tv.editableText, AtTag(info, parseLong)) {
                        Toast.makeText(
                            context,
                            "用户" + parseLong,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Without LinkMovementMethod, the clickable spans added above would not receive taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Text is always appended at the end. start is the length before insertion, so existing length
     * 5 plus "abc" covers 5..8. EXCLUSIVE_EXCLUSIVE keeps text added later at either edge out of
     * both spans. A null insertData appends nothing.
     */
    fun insertAt(
        editable: Editable,
        insertData: InsertData?,
        listener: MentionClickableSpan.OnMentionClickListener?
    ) {
        if (insertData == null) {
            return
        }

        // 获取CharSequence类型的数据
        val insertText = insertData.charSequence()

        // 当前位置（插入的开始位置）
        val start = editable.length
        // 插入数据后的结束位置
        val end = start + insertText.length

        // 插入目标数据
        editable.insert(start, insertText)

        // 文字背景颜色Style
        editable.setSpan(
            RoundedBackgroundSpan(
                Color.parseColor("#F6F6F6"),//设置圆角背景颜色
                Color.BLUE, //设置文字颜色
                0.8f,
                32f,  //左内边距（单位：sp）
                15f,  //右外边距（单位：sp）
                0f,  //左外边距（单位：sp）
                0f
            ), start, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置文字点击事件
        editable.setSpan(MentionClickableSpan(insertData, listener), start, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE)


    }

    /**
     * Works like insertAt but takes the TextView itself and uses an IconRoundedBackgroundSpan that
     * draws the dyn_ic_activity icon inside the rounded background.
     */
    fun insertAct(tv: TextView, insertData: InsertData?, listener: MentionClickableSpan.OnMentionClickListener?) {
        if (insertData == null) {
            return
        }

        val editable = tv.editableText
        val insertText = insertData.charSequence()

        // 当前位置（插入的开始位置）
        val start = editable.length
        // 插入数据后的结束位置
        val end = start + insertText.length

        // 插入目标数据
        editable.insert(start, insertText)

        // 文字背景颜色Style

        val colorStatus = insertData.color()
        // The drawable comes from the adapter's context, not from tv's.
        val headDrawable = context.resources.getDrawable(R.drawable.dyn_ic_activity)

        val size = 6   // 图标尺寸，单位sp

        // 设置圆角背景Span，包含圆角和图标
        val roundedBackgroundSpan = IconRoundedBackgroundSpan(
            Color.parseColor("#F6F6F6"),  // 设置圆角背景颜色
            Color.BLACK,  // 设置文字颜色
            0.8f,  // 文字大小缩放比例
            32f,  // 左内边距（单位：sp）
            15f,  // 右外边距（单位：sp）
            4f,  // 左外边距（单位：sp）
            headDrawable,  // 圆角图标
            size  // 图标的大小（单位：sp）
        )


        // 设置圆角背景
        editable.setSpan(roundedBackgroundSpan, start, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置文字点击事件
        editable.setSpan(MentionClickableSpan(insertData, listener), start, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE)

    }
}
