/*
 * Binds sign-up members to item_active_member rows, showing nickname, a circular avatar loaded by
 * Glide with the shared head options, an online-status background and a relationship tag. The tag
 * follows a fixed precedence, and getItemCount caps the visible rows at three.
 */
package android.slc.activity.ui.details

import android.graphics.Color
import android.slc.activity.R
import android.slc.activity.entity.ActiveDetailInfo
import android.slc.base.utils.GlideUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberAdapter(itemList: MutableList<ActiveDetailInfo.ActiveMember>) :
    BaseQuickAdapter<ActiveDetailInfo.ActiveMember, BaseViewHolder>(
        R.layout.item_active_member,
        itemList
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ActiveDetailInfo.ActiveMember) {
        holder.setText(R.id.tvMember, item.nickName)
        Glide.with(holder.itemView).load(item.avatar).apply(GlideUtils.getHeadRequestOptions())
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.ivMemberAvatar))

        // Only online == 1 picks the online background; any other value shows the offline one.
        holder.setBackgroundResource(
            R.id.onlineStatus,
            if (item.online == 1)
                R.drawable.shape_member_online_status_bg
            else
                R.drawable.shape_member_offline_status_bg
        )

        val memberRelationship = holder.getView<TextView>(R.id.tvMemberRelationship)
        // Precedence: organizer (identity 1) wins over friend (friendStatus 1), which wins over a
        // shared-activity count; for example, a friend with count 4 shows only the friend tag.
        if (item.identity == 1) {
            memberRelationship.text = "组织者"
            memberRelationship.setTextColor(Color.parseColor("#e97d4f"))
            memberRelationship.setBackgroundResource(R.drawable.shape_member_relationship_bg)
        } else if (item.friendStatus == 1) {
            memberRelationship.text = "好友"
            memberRelationship.setTextColor(Color.parseColor("#65ac27"))
            memberRelationship.setBackgroundResource(R.drawable.shape_member_relationship_bg_2)
        } else if (item.count > 0) {
            memberRelationship.text = "一起玩过" + item.count + "场活动"
            memberRelationship.setTextColor(Color.parseColor("#637ef1"))
            memberRelationship.setBackgroundResource(R.drawable.shape_member_relationship_bg_1)
        } else {
            // Rows are recycled, so the tag text and background must be cleared here or a previous
            // member's tag would remain.
            memberRelationship.text = ""
            memberRelationship.background = null
        }

    }

    override fun getItemCount(): Int {
        // The data count is capped at three: with 5 members only rows 0 to 2 are bound, while with
        // 2 members both are shown.
        return if (getDefItemCount() < 3) {
            getDefItemCount()
        } else {
            3
        }
    }
}
