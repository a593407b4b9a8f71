/*
 * Binds a group's member list into tiles, where null entries at the end of the data stand for
 * action tiles instead of members. convert picks each tile's mode from its position and from the
 * current user's role, which it reads off the hosting ChatGroupSettingActivity. It also attaches a
 * click that opens either the invite screen or the kick screen. The invite screen receives the IDs
 * last given to setAllGroupMemberId.
 */
package android.slc.message.ui.widget.chat

import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.ui.chat.page.group.ChatGroupSettingActivity
import android.slc.message.ui.chat.page.group.KickMemberActivity
import android.slc.message.ui.session.InviteForGroupActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class GroupMemberListAdapter :
    BaseQuickAdapter<V2TIMGroupMemberFullInfo?, BaseViewHolder>(R.layout.item_group_member) {

    // 当前群成员用户IDS
    private var mCurrentIds = ArrayList<String>()

    override fun convert(holder: BaseViewHolder, item: V2TIMGroupMemberFullInfo?) {
        // Binding a null tile casts context to ChatGroupSettingActivity, so the adapter must live
        // in that activity or binding throws ClassCastException.
        val view = holder.getView<UserSettingInfoLayout>(R.id.userLayout)

        // Example with five entries whose last two are null, so lastIndex is 4. For a plain
        // member, position 4 is an invite tile (mode 2) and position 3 shows mode 0 with no click.
        // For any other role, or when mGroupInfo is null, position 3 invites and position 4 opens
        // the kick screen (mode 1).
        when {
            holder.adapterPosition == data.lastIndex && item == null -> {
                if ((context as ChatGroupSettingActivity).mGroupInfo != null && (context as ChatGroupSettingActivity).mGroupInfo?.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                    view.init(item, 2)
                    holder.itemView.setOnClickListener {
                        if (ViewUtil.isFastDoubleClick()) {
                            return@setOnClickListener
                        }
                        // mCurrentIds is read when the click fires, so the IDs passed are the
                        // latest ones set through setAllGroupMemberId.
                        InviteForGroupActivity.startActivity(
                            context,
                            (context as ChatGroupSettingActivity).mSessionId,
                            mCurrentIds
                        )
                    }
                } else {
                    view.init(item, 1)
                    holder.itemView.setOnClickListener {
                        if (ViewUtil.isFastDoubleClick()) {
                            return@setOnClickListener
                        }
                        KickMemberActivity.startActivity(
                            context,
                            (context as ChatGroupSettingActivity).mSessionId,
                            (context as ChatGroupSettingActivity).mGroupInfo?.role ?: 0
                            // 当前登录用户的角色
                        )
                    }
                }
            }

            holder.adapterPosition == data.lastIndex - 1 && item == null -> {
                if ((context as ChatGroupSettingActivity).mGroupInfo != null && (context as ChatGroupSettingActivity).mGroupInfo?.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                    view.init(item, 0)
                    holder.itemView.setOnClickListener(null)
                } else {
                    view.init(item, 2)
                    holder.itemView.setOnClickListener {
                        if (ViewUtil.isFastDoubleClick()) {
                            return@setOnClickListener
                        }
                        InviteForGroupActivity.startActivity(
                            context,
                            (context as ChatGroupSettingActivity).mSessionId,
                            mCurrentIds
                        )
                    }
                }
            }

            else -> {
                view.init(item, 0)
                holder.itemView.setOnClickListener(null)
            }
        }
    }
    
    /**
     * Replaces instead of appending: old IDs are cleared first, and the same list object is kept,
     * so click handlers already holding it see the new contents.
     */
    fun setAllGroupMemberId(map: List<String>) {
        mCurrentIds.clear()
        mCurrentIds.addAll(map)
    }
}
