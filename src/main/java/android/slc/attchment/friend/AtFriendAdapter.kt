package android.slc.attchment.friend

import android.slc.attchment.R
import android.slc.base.utils.GlideUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the @-friend picker. The first row of each group (showTitle) carries the group title:
 * friends (type 1) or other users found (type 2).
 */
class AtFriendAdapter : BaseQuickAdapter<FriendModel.AtFriendInfo, BaseViewHolder>(R.layout.dyn_activity_at_friend_item) {

    override fun convert(holder: BaseViewHolder, item: FriendModel.AtFriendInfo) {
        holder.setGone(R.id.dyn_activity_item_title, !item.showTitle)
        holder.setText(R.id.dyn_activity_item_title, if (item.type == 1) R.string.att_label_at_friend_group_friend else R.string.att_label_at_friend_group_more)
        holder.setText(R.id.activity_publics_recy_item_name, item.nickName)
        holder.setText(R.id.activity_publics_recy_item_text, item.userTag ?: "")
        Glide.with(holder.itemView)
            .load(item.avatar)
            .apply(GlideUtils.getHeadRequestOptions())
            .circleCrop()
            .into(holder.getView(R.id.item_search_head))
    }
}
