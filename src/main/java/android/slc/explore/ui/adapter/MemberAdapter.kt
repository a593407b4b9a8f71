/*
 * Fills the rows of a member list from ActiveDetailInfo.ActiveMember items: a name, a round avatar
 * using GlideUtils head options, an online dot and a relationship badge. getItemCount caps the
 * number of rows shown at three, whatever the size of the list. The LoadMoreModule interface is
 * declared on the adapter.
 */
package android.slc.explore.ui.adapter

import android.graphics.Color
import android.slc.base.utils.GlideUtils
import android.slc.explore.R
import android.slc.message.model.entity.ActiveDetailInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberAdapter(
    itemList: MutableList<ActiveDetailInfo.ActiveMember>
) : BaseQuickAdapter<ActiveDetailInfo.ActiveMember, BaseViewHolder>(
    R.layout.item_active_member,
    itemList
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ActiveDetailInfo.ActiveMember) {
      holder.setText(R.id.tvMember, item.nickName)
        Glide.with(holder.itemView)
            .load (item.avatar)
            .apply (GlideUtils.getHeadRequestOptions())
            .circleCrop()
            .into(holder.getView< ImageView >(R.id.ivMemberAvatar))
        val onlineStatus = holder.getView< View >(R.id.onlineStatus)
        // The online background is set only in the visible branch; offline rows just hide the dot.
        if (item.online == 1) {
            onlineStatus.visibility = View.VISIBLE
            holder.setBackgroundResource(R.id.onlineStatus, R.drawable.shape_member_online_status_bg)
        } else {
            onlineStatus.visibility = View.GONE
        }

        val tvMemberRelationship = holder.getView< TextView >(R.id.tvMemberRelationship)
        // The badge order is identity 1, then friendStatus 1 (compared as a number here), then a
        // non-zero count. The first match sets text, colour and background. With no match, this
        // method does not set the badge.
        if (item.identity != null && item.identity == 1) {
            tvMemberRelationship.text = "组织者"
            tvMemberRelationship.setTextColor(Color.parseColor("#e97d4f"))
            tvMemberRelationship.setBackgroundResource(R.drawable.shape_member_relationship_bg)
        } else if (item.friendStatus != null && item.friendStatus == 1) {
            tvMemberRelationship.text = "好友"
            tvMemberRelationship.setTextColor(Color.parseColor("#65ac27"))
            tvMemberRelationship.setBackgroundResource(R.drawable.shape_member_relationship_bg_2)
        } else if (item.count != null && item.count != 0) {
            tvMemberRelationship.text = "一起玩过" + item.count + "场活动"
            tvMemberRelationship.setTextColor(Color.parseColor("#637ef1"))
            tvMemberRelationship.setBackgroundResource(R.drawable.shape_member_relationship_bg_1)
        }
    }

    /**
     * Returns the smaller of the data count and 3. For example, 5 members show 3 rows and 2
     * members show 2.
     */
    override fun getItemCount(): Int {
        val defItemCount = getDefItemCount()
        return if (defItemCount < 3) {
            defItemCount
        } else 3
    }
}
