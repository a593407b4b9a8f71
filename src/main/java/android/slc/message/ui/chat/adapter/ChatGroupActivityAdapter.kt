/*
 * Binds rows of an activity list from PersonalInfo.ListDTO items. For each row, convert fills a
 * recycled holder with the start time, the address, the sign-up status, up to two participant rows
 * taken from friendTabs, the dynamic text and a cover image. Because holders are reused, most
 * views are cleared or hidden before they are filled. Taps on the content text are passed on to
 * the row's own view.
 */
package android.slc.message.ui.chat.adapter

import android.slc.base.utils.TimeUtils
import android.slc.bizapi.ActivityInfoUtils
import android.slc.bizapi.user.entity.PersonalInfo
import android.slc.message.R
import android.slc.message.util.ContentToSpanTextUtil
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

/**
 * 活动列表适配器
 */
class ChatGroupActivityAdapter : BaseQuickAdapter<PersonalInfo.ListDTO, BaseViewHolder>(R.layout.activity_list_adapter_item) {


    /**
     * BaseQuickAdapter calls this for each bound position with a reused holder, so views are
     * looked up by id on every bind and most are reset explicitly before use.
     */
    override fun convert(holder: BaseViewHolder, item: PersonalInfo.ListDTO) {

        val tvHdItemTime = holder.getView<TextView>(R.id.tv_item_hd_time) //时间
        val tvHdItemAddress = holder.getView<TextView>(R.id.tv_item_hd_address) //详细地址
        val tvItemHdContent = holder.getView<TextView>(R.id.tv_item_hd_content)//动态内容
        val tvItemHdSignNumber = holder.getView<TextView>(R.id.tv_item_hd_sign_number)//活动状态

        //图片
        val ivItemHdCover = holder.getView<ShapeableImageView>(R.id.iv_item_hd_cover)


        //第一个指示的人员信息
        val llHdAlreadySignUp = holder.getView<LinearLayout>(R.id.ll_already_sign_up)//有人报名了，显示出来
        val tvItemHdFriendTag = holder.getView<TextView>(R.id.tv_item_hd_friend_tag)//好友标签
        val ivItemHdUserAvatar = holder.getView<ShapeableImageView>(R.id.iv_item_hd_user_avatar)
        val tvItemHdNickName = holder.getView<TextView>(R.id.tv_item_hd_nike_name)
        val tvItemHdUserCountHint = holder.getView<TextView>(R.id.tv_item_hd_user_count_hint)

        //第二个指示的人员信息
        val llAlreadySignUp2 = holder.getView<LinearLayout>(R.id.ll_already_sign_up_1)
        val tvItemHdFriendTag2 = holder.getView<TextView>(R.id.tv_item_hd_friend_tag_1)//好友标签
        val ivItemHdUserAvatar2 = holder.getView<ShapeableImageView>(R.id.iv_item_hd_user_avatar_1)
        val tvItemHdNickName2 = holder.getView<TextView>(R.id.tv_item_hd_nike_name_1)
        val tvItemHdUserCountHint2 = holder.getView<TextView>(R.id.tv_item_hd_user_count_hint_1)


        //时间
        if (!item.startDate.isNullOrEmpty()) {
            item.startDate?.let {

                // Takes characters 5 through 9 of startDate, so the string must be at least 10
                // characters long; for a value laid out as year-month-day, this slice is the
                // month-day part.
                val monthDay = it.substring(5, 10)
                // TimeUtils formats the same string with the pattern HH:mm, and the row shows the
                // month-day slice and this result joined by a space.
                val timeDayWeekByFormat = TimeUtils.getTimeDayWeekByFormat(it, "HH:mm")

                tvHdItemTime.text = "$monthDay $timeDayWeekByFormat"
            }
        } else {

            // Cleared explicitly so a recycled row does not keep the previous item's time.
            tvHdItemTime.text = ""
        }
        //详细地址
        if (!item.address.isNullOrEmpty()) {
            tvHdItemAddress.text = item.address
        } else {
            tvHdItemAddress.text = ""
        }

        // 活动状态
        item.apply {
            // The sign-up count, maximum participants, status and isPublic are all handed to
            // ActivityInfoUtils, which writes the status into tvItemHdSignNumber.
            ActivityInfoUtils.setHomeActivityEx(
                tvItemHdSignNumber, signUpNum, item.peopleMaxNum, status, item.isPublic
            )
        }
        // 用户 第1 个参与者
        llHdAlreadySignUp.visibility = View.GONE
        // 第 2个参与者
        llAlreadySignUp2.visibility = View.GONE
        // Both participant rows start hidden and only the entries at index 0 and 1 of friendTabs
        // turn them back on, so a null or empty list shows neither and entries from index 2 on are
        // ignored.
        item.apply {
            friendTabs?.forEachIndexed { index, friendTabs ->
                if (index == 0) {
                    llHdAlreadySignUp.visibility = View.VISIBLE

                    // The tag is hidden when frontLabel is null or empty; the exact labels 好友 and
                    // 群友 each pick their own background drawable and text color.
                    tvItemHdFriendTag.visibility =
                        if (friendTabs.frontLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvItemHdFriendTag.text = friendTabs.frontLabel
                    if (!friendTabs.frontLabel.isNullOrEmpty()) {
                        if (friendTabs.frontLabel == "好友") {
                            tvItemHdFriendTag.setBackgroundResource(R.drawable.bg_hd_friend_tag)
                            tvItemHdFriendTag.setTextColor(
                                context.getColor(
                                    R.color.color_73B516
                                )
                            )
                        } else if (friendTabs.frontLabel == "群友") {
                            tvItemHdFriendTag.setBackgroundResource(R.drawable.bg_hd_qun_you_tag)
                            tvItemHdFriendTag.setTextColor(
                                context.getColor(
                                    R.color.color_1CCAED
                                )
                            )

                        }
                    }
                    //头像
                    Glide.with(context).load(friendTabs.avatar).centerCrop().into(
                        ivItemHdUserAvatar
                    )
                    // Name and behindLabel are set unconditionally, so a null value shows as empty
                    // text.
                    tvItemHdNickName.text = friendTabs.name
                    tvItemHdUserCountHint.text = friendTabs.behindLabel
                }
                // The second participant row repeats the first, using the view ids that end in _1.
                if (index == 1) {
                    llAlreadySignUp2.visibility = View.VISIBLE

                    tvItemHdFriendTag2.visibility =
                        if (friendTabs.frontLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvItemHdFriendTag2.text = friendTabs.frontLabel
                    if (!friendTabs.frontLabel.isNullOrEmpty()) {
                        if (friendTabs.frontLabel == "好友") {
                            tvItemHdFriendTag2.setBackgroundResource(R.drawable.bg_hd_friend_tag)
                            tvItemHdFriendTag2.setTextColor(
                                context.getColor(
                                    R.color.color_73B516
                                )
                            )
                        } else if (friendTabs.frontLabel == "群友") {
                            tvItemHdFriendTag2.setBackgroundResource(R.drawable.bg_hd_qun_you_tag)
                            tvItemHdFriendTag2.setTextColor(
                                context.getColor(
                                    R.color.color_1CCAED
                                )
                            )
                        }
                    }
                    //头像
                    Glide.with(context).load(friendTabs.avatar).centerCrop().into(
                        ivItemHdUserAvatar2
                    )
                    tvItemHdNickName2.text = friendTabs.name
                    tvItemHdUserCountHint2.text = friendTabs.behindLabel
                }
            }
        }

        // 动态内容
        if (TextUtils.isEmpty(item.mainDynamicContent)) {
            //兜底显示
            tvItemHdContent.text = "想邀请你一起加入活动，让每一次出发都变成相遇"
        } else {
            // Non-empty content is rendered through ContentToSpanTextUtil instead of being set as
            // plain text.
            ContentToSpanTextUtil.setContent(tvItemHdContent, item.mainDynamicContent)
        }
        //活动list点击
        tvItemHdContent.setOnClickListener {
            // Setting a listener makes the TextView clickable, so it takes the tap itself;
            // forwarding it to itemView makes a tap on the text act like a tap on the rest of the
            // row.
            holder.itemView.performClick()
        }

        // When isPublic is 0, a fixed drawable is used as the cover whatever coverImage holds.
        if (item.isPublic == 0) {
            ivItemHdCover.setImageResource(R.drawable.intimate_events_pic)
        } else if (item.coverImage != null && item.coverImage.isNotEmpty()) {
            // coverImage is read as a comma-separated list and only its first entry is loaded; for
            // example, "a.jpg,b.jpg," splits into [a.jpg, b.jpg] once trailing empties are
            // dropped, and Glide loads a.jpg.
            val coverArr = item.coverImage.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // If the first entry is empty, as for a value that starts with a comma, nothing is
            // loaded.
            if (coverArr.isNotEmpty() && coverArr[0].isNotEmpty()) {
                Glide.with(context).load(coverArr[0]).centerCrop().into(ivItemHdCover)
            }
        }
    }
}
