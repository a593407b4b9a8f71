/*
 * Fills each page of a banner with one activity entry from PersonalInfo.ListDTO. onCreateHolder
 * inflates adapter_main_item2, and BannerViewHolder caches its views. onBindView then writes the
 * start date and weekday-time, place name, status label, publisher, remaining places, friend
 * sign-up row, rich title and first cover image. The title comes from setTitle, which parses a
 * JSON array of segments and appends them in order, sending activity and user segments through
 * insertAct and insertAt to get styled, clickable spans. Because holders are reused across pages,
 * bind explicitly resets the address text, the friend row visibility and the cover image instead
 * of only filling them.
 */
package android.slc.dynamics.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.slc.base.ui.widget.mentions.edit.IconRoundedBackgroundSpan
import android.slc.base.ui.widget.mentions.edit.MentionClickableSpan
import android.slc.base.ui.widget.mentions.edit.RoundedBackgroundSpan
import android.slc.base.ui.widget.mentions.edit.listener.InsertData
import android.slc.base.ui.widget.mentions.tag.AtTag
import android.slc.base.view.MultipleTextView
import android.slc.bizapi.user.entity.PersonalInfo
import android.slc.dynamics.R
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.youth.banner.adapter.BannerAdapter

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import org.json.JSONArray

/**
 * context is used for inflation, Glide requests, toasts and the activity icon drawable; datas is
 * handed to BannerAdapter, which decides which item each bind receives.
 */
class MainItem2Adapter(val context:Context,datas: List<PersonalInfo.ListDTO>) :
    BannerAdapter<PersonalInfo.ListDTO, MainItem2Adapter.BannerViewHolder>(datas) {

    /**
     * Looks up every child view once when the holder is created, so each bind only assigns values;
     * findViewById yields null for an id missing from the layout, and only imageView and
     * ivPublishAvatar are checked with checkNotNull during bind.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var tvDate = view.findViewById<TextView>(R.id.tv_date)
        var tvTime = view.findViewById<TextView>(R.id.tv_time)
        var tvAddress = view.findViewById<TextView>(R.id.tv_address)
        var tvActivityStatus = view.findViewById<TextView>(R.id.tv_activity_status)
        var ivPublishAvatar = view.findViewById<ShapeableImageView>(R.id.iv_act_publish_user_avatar)
        var tvActPublishUserName = view.findViewById<TextView>(R.id.tv_act_publish_user_name)
        var tvActRemainderPlaces = view.findViewById<MultipleTextView>(R.id.tv_act_remainder_places)
        var llAlreadySignUp = view.findViewById<LinearLayout>(R.id.ll_already_sign_up)
        var ivExampleUserAvatar = view.findViewById<ShapeableImageView>(R.id.iv_example_user_avatar)
        var tvExampleNikeName = view.findViewById<TextView>(R.id.tv_example_nike_name)
        var tvExampleUserCountHint = view.findViewById<TextView>(R.id.tv_example_user_count_hint)
        var title = view.findViewById<TextView>(R.id.tv_act_desc)
        var imageView = view.findViewById<ShapeableImageView>(R.id.iv_cover)
    }


    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder {
        // attachToRoot is false: the parent supplies layout params, and the RecyclerView attaches
        // the view itself.
        val inflate = LayoutInflater.from(context).inflate(R.layout.adapter_main_item2,parent,false)
        return BannerViewHolder(inflate)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        item: PersonalInfo.ListDTO,
        position: Int,
        size: Int
    ) {
        // The same extra-bold face is created and applied on every bind for the date, time and
        // address texts.
        holder.tvTime.setTypeface(Typeface.create("sans-serif-extra-bold", Typeface.BOLD))
        holder.tvDate.setTypeface(Typeface.create("sans-serif-extra-bold", Typeface.BOLD))
        holder.tvAddress.setTypeface(Typeface.create("sans-serif-extra-bold", Typeface.BOLD))
        //set date 日期
        if (item.startDate!=null){ holder.tvDate.text = item.startDate.substring(5,10)

        //set time 时间
        holder.tvTime.text = timeType(item.startDate)
    }

        //set 地址
        if (item.poi!=null){
            holder.tvAddress.text = item.poi.name
        }else{
            // Clearing is needed because the holder may still show the address of a previously
            // bound item.
            holder.tvAddress.text = ""
        }

        //set 活动状态
        holder.tvActivityStatus.text = IsActivityType(item.activityStatus)

        //set 个人信息
        checkNotNull(holder.ivPublishAvatar)
        Glide.with(context)
            .load(item.avatar)
            .centerCrop()
            .into(holder.ivPublishAvatar)
        holder.tvActPublishUserName.text = item.nickName

        //set 活动剩余人数
        holder.tvActRemainderPlaces.contentText = "${item.remainingNum}"

        //set 已报名
        if (item.friendAvatar != null && item.friendNickName != null) {
            // The friend row appears only when both avatar and nickname are present;
            // friendSignUpNum is shown as-is inside the hint.
            holder.llAlreadySignUp.visibility = View.VISIBLE

            Glide.with(context)
                .load(item.friendAvatar)
                .centerCrop()
                .into(holder.ivExampleUserAvatar)
            holder.tvExampleNikeName.text = item.friendNickName.toString()
            holder.tvExampleUserCountHint.text = "等 ${item.friendSignUpNum} 名好友报名"
        }else{
            // Hiding the row in this branch stops a recycled page from showing the previous item's
            // friends.
            holder.llAlreadySignUp.visibility = View.GONE
        }

        //set 活动标题
            setTitle(holder.title, item.content)

        //set 封面图
        checkNotNull(holder.imageView)
        // Cancels any pending load and clears the old cover first, so an item without a usable
        // image shows an empty cover instead of a recycled one.
        Glide.with(context).clear(holder.imageView)
        if (item.image!=null && item.image.isNotEmpty()){
            // Only the first comma-separated URL is used: "a.jpg,b.jpg," splits to ["a.jpg",
            // "b.jpg"] once trailing empties are dropped, and "a.jpg" is loaded; a leading comma
            // leaves temp[0] empty, so nothing loads.
            val temp = Regex(",").split(item.image).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (temp.isNotEmpty() && temp[0].isNotEmpty()){
                Glide.with(context)
                    .load(temp[0])
                    .centerCrop()
                    .into(holder.imageView)
            }
        }
    }

    /**
     * 待解析的json字符串
     *
     * @param tv 回显title
     * @param data json字符串
     */
    fun setTitle(tv: TextView, data: String?) {
        // Text is reset first because segments are appended to whatever the view already holds.
        tv.text = ""
        // TextView.append switches a non-editable buffer to an editable one, which the cast below
        // and the later tv.editableText calls rely on.
        tv.append("")
        val mentionEditable = tv.text as Editable
        try {
            // Each element is an object with "type" and "info" strings and an optional "ID"; a
            // missing type or info, or data that does not parse as a JSON array, throws into the
            // catch below, leaving the segments appended so far.
            val jsonArray = JSONArray(data)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val type = jsonObject.getString("type")
                var info = jsonObject.getString("info")
                val idStr = jsonObject.optString("ID", null)
                // 缺失或无法解析的 ID 按 1 处理
                val id = if (!idStr.isNullOrEmpty()) {
                    try {
                        idStr.toLong()
                    } catch (e: NumberFormatException) {
                        1L
                    }
                } else {
                    1L
                }
                // Segments are appended in array order; types other than activity, user and text
                // are skipped.
                if ("activity" == type) { // @活动
                    insertAct(
                        tv, AtTag(
                            info,
                            id
                        )
                    ) { view ->
                        Toast.makeText(context, "活动$id", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if ("user" == type) { // @其他用户
                    // Only one leading "@" is removed, so "@@x" becomes "@x".
                    if (info.startsWith("@")) {
                        info = info.substring(1)
                    }
                    insertAt(
                        tv.editableText, AtTag(
                            info,
                            id
                        )
                    ) { view ->
                        Toast.makeText(context, "用户$id", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if ("text" == type) { // 文本
                    // Plain text gets no spans, and the exclusive-exclusive mention spans before
                    // it do not grow over it.
                    tv.append(info)
                }
            }
        } catch (e: Exception) {
            // Errors are only logged; the view keeps the partial title and still gets its movement
            // method below.
            e.printStackTrace()
        }

        // 使文本中的 ClickableSpan 能响应点击
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Appends insertData's characters at the end of editable and covers exactly those characters
     * with a rounded background span and a click span; null insertData does nothing. Here end is
     * the old length and start the new one, so with 5 existing characters and a 3-character tag
     * both spans cover [5, 8).
     */
    fun insertAt(
        editable: Editable,
        insertData: InsertData?,
        listener: MentionClickableSpan.OnMentionClickListener?
    ) {
        if (insertData != null) {
            val inssertedContent = insertData.charSequence()
            val insertLength = inssertedContent.length
            val end = editable.length
            val start = end + insertLength
            editable.insert(end, inssertedContent)
            val background = RoundedBackgroundSpan(
                Color.parseColor("#F6F6F6"), Color.BLUE,
                0.8f, 32f, 15f, 0f, 0f
            )
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended afterwards outside the span.
            editable.setSpan(background,end, start,Editable.SPAN_EXCLUSIVE_EXCLUSIVE)
            editable.setSpan(MentionClickableSpan(insertData, listener),end,start,Editable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Same append-and-span steps as insertAt, but takes the editable from tv and draws the
     * background with the dyn_ic_activity drawable through IconRoundedBackgroundSpan.
     */
    fun insertAct(
        tv: TextView,
        insertData: InsertData?,
        listener: MentionClickableSpan.OnMentionClickListener?
    ) {
        if (insertData != null) {
            val editable = tv.editableText
            val inssertedContent = insertData.charSequence()
            val insertLength = inssertedContent.length
            val end = editable.length
            val start = end + insertLength
            editable.insert(end, inssertedContent)
            insertData.color()
            val background = IconRoundedBackgroundSpan(
                Color.parseColor("#F6F6F6"), Color.BLACK,
                0.8f, 32f, 15f, 4f, context.resources.getDrawable(R.drawable.dyn_ic_activity),
                6
            )
            editable.setSpan(background,end, start,Editable.SPAN_EXCLUSIVE_EXCLUSIVE)

            editable.setSpan(MentionClickableSpan(insertData, listener),end,start,Editable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Expects the full "yyyy-MM-dd HH:mm:ss" form, the same string whose characters 5 to 9 give
     * the MM-dd date text; other input makes LocalDateTime.parse throw DateTimeParseException,
     * which nothing in onBindView catches. The result is the weekday label, a space, then hour and
     * minute, such as "周三 19:30" for a Wednesday at 19:30.
     */
    private fun timeType(time: String): String {
        // 解析时间
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val dateTime = LocalDateTime.parse(time, formatter)

        // 获取星期信息
        val dayOfWeek = dateTime.dayOfWeek
        val chineseDayOfWeek = getChineseDayOfWeek(dayOfWeek)

        return chineseDayOfWeek + " "+dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    /**
     * Maps each of the seven DayOfWeek values to its label, e.g. MONDAY gives "周一".
     */
    private fun getChineseDayOfWeek(dayOfWeek: DayOfWeek): String {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> "周一"
            DayOfWeek.TUESDAY -> "周二"
            DayOfWeek.WEDNESDAY -> "周三"
            DayOfWeek.THURSDAY -> "周四"
            DayOfWeek.FRIDAY -> "周五"
            DayOfWeek.SATURDAY -> "周六"
            DayOfWeek.SUNDAY -> "周日"
            else -> ""
        }
    }

    /**
     * Codes 0 and 2 share one label, and 3 to 6 each have their own; 1 or any other value yields
     * an empty string, which blanks the status text.
     */
    private fun IsActivityType(typeid: Int): String {
        return when (typeid) {
            0 ->"报名中"
            2 -> "报名中"
            3 -> "进行中"
            4 -> "已结束"
            5 -> "已关闭"
            6 -> "已删除"
            else -> ""
        }
    }
}
