/*
 * Fills each row of a sign-up list from a SignUpUser: name, round avatar, check-in marker, tag
 * line and online dot. It also sets a relationship badge and an action button. The constructor
 * copies the given list into a new mutable list that the adapter owns. convert runs again for
 * every recycled row, so each branch sets or resets the views it touches. Click listeners capture
 * the bound item, so a tap either opens that user's home page or starts a chat. On the user's own
 * row, the tap calls cancelClick instead.
 */
package android.slc.explore.ui.adapter

import android.content.Intent
import android.graphics.Color
import android.slc.dynamics.ui.main.OtherHomeActivity
import android.slc.explore.R
import android.slc.explore.databinding.ItemActiveSignListBinding
import android.slc.message.model.entity.SignUpUser
import android.slc.message.util.IMRouter
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ActBaoV2MingAdapter(
    private val identity: Int,
    signUpUser: List<SignUpUser>,
    val cancelClick: ((SignUpUser) -> Unit)? = null///取消资格点击事件
) : BaseQuickAdapter<SignUpUser, BaseViewHolder>(R.layout.item_active_sign_list, signUpUser.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: SignUpUser) {
        // Binds to the recycled itemView on every call, so values left over from the previous item
        // must be overwritten below.
        val itemBind = ItemActiveSignListBinding.bind(holder.itemView)
        val tvMemberName = itemBind.tvMemberName
        tvMemberName.text = item.nickName

        Glide.with(holder.itemView.context)
            .load(item.avatar)
            .circleCrop()
            .into(itemBind.ivMemberAvatar)

        // Only signInStatus 0 shows actSignTv; any other value, including other numbers, hides it.
        itemBind.actSignTv.visibility = if (item.signInStatus == 0) View.VISIBLE else View.GONE
        itemBind.tvMemberInfo.text = item.userTag
        itemBind.onlineStatus.visibility =
            if (item.online == 1) View.VISIBLE else View.GONE
        // The badge is hidden first, so a branch must show it explicitly.
        itemBind.tvMemberRelationship.visibility = View.GONE
        // The badge follows a fixed order: identity 1 marks the organizer, then friendStatus "1"
        // (a string here) marks a friend, then a positive count shows shared activities. For
        // example, count 3 gives "一起玩过3场活动". With none of these the badge is blanked.
        if (item.identity != null && item.identity == 1) {
            itemBind.tvMemberRelationship.text = "组织者"
            itemBind.tvMemberRelationship.visibility = View.VISIBLE
            itemBind.tvMemberRelationship.setTextColor(Color.parseColor("#e97d4f"))
            itemBind.tvMemberRelationship.setBackgroundResource(android.slc.activity.R.drawable.shape_member_relationship_bg)
        } else {
            if (item.friendStatus == "1") {
                itemBind.tvMemberRelationship.text = "好友"
                itemBind.tvMemberRelationship.visibility = View.VISIBLE
                itemBind.tvMemberRelationship.setTextColor(Color.parseColor("#65ac27"))
                itemBind.tvMemberRelationship.setBackgroundResource(android.slc.activity.R.drawable.shape_member_relationship_bg_2)
            } else {
                if ((item.count ?: 0) > 0) {
                    itemBind.tvMemberRelationship.text = "一起玩过" + item.count + "场活动"
                    itemBind.tvMemberRelationship.setTextColor(Color.parseColor("#637ef1"))
                    itemBind.tvMemberRelationship.visibility = View.VISIBLE
                    itemBind.tvMemberRelationship.setBackgroundResource(android.slc.activity.R.drawable.shape_member_relationship_bg_1)
                } else {
                    itemBind.tvMemberRelationship.text = ""
                    itemBind.tvMemberRelationship.visibility = View.GONE
                }
            }
        }

        // Hides the badge whenever its final text is empty, whichever branch set it.
        if (itemBind.tvMemberRelationship.text.isNullOrEmpty()) {
            itemBind.tvMemberRelationship.visibility = View.GONE
        }

        // Any non-zero isMe marks the user's own row: the icon is hidden and the button reads
        // "取消资格".
        if (item.isMe != 0) {
            itemBind.ivSayHi.visibility = View.GONE
            itemBind.tvSayHi.text = "取消资格"
        } else {
            if (item.friendStatus == "1") {
                itemBind.ivSayHi.visibility = View.VISIBLE
                itemBind.tvSayHi.text = "聊天"
            } else {
                itemBind.ivSayHi.visibility = View.VISIBLE
                itemBind.tvSayHi.text = "Say Hi"
            }
        }

        itemBind.signUserLl.setOnClickListener {
            val userId = item.userId
            val intent = Intent(holder.itemView.context, OtherHomeActivity::class.java).apply {
                putExtra("userId", userId)
            }
            // Starts the page from the top activity rather than from the row's context.
            ActivityUtils.getTopActivity().startActivity(intent)
        }

        itemBind.btnGoChat.setOnClickListener {
            // Uses the same isMe test as the label above, so the button's text and its action
            // always agree.
            if (item.isMe != 0) {
                cancelClick?.invoke(item)
            } else {
                IMRouter.enterChatPage(
                    ActivityUtils.getTopActivity(),
                    item.userId.toString(), item.nickName, item.avatar,
                    null, true
                )
            }
        }
    }
}
