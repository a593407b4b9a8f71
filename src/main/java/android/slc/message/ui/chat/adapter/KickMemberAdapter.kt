/*
 * Lists group members for choosing whom to remove, showing each with friend details, avatar,
 * online state and either a role label or a checkbox. Selection lives in the hosting
 * KickMemberActivity's checkMap, keyed by user ID: convert reads it, a row click toggles it,
 * rebinds that row and notifies the listener, and getCheckItem collects the true entries.
 */
package android.slc.message.ui.chat.adapter

import android.slc.message.R
import android.slc.message.ui.chat.page.group.KickMemberActivity
import android.slc.message.ui.widget.session.SessionNameLayout
import android.slc.message.ui.widget.session.UserHeaderLayout
import android.slc.message.util.IMSessionUtil
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager

class KickMemberAdapter(isOwner: Boolean = true) : BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder>(R.layout.item_recent_session, null) {

    private var lis: OnItemChooseListener? = null
    /**
     * When false, rows for administrators and the owner show a label instead of a checkbox and
     * cannot be selected; when true, every member except the signed-in user is selectable.
     */
    var isOwner: Boolean = true

    init {
        this.isOwner = isOwner
    }

    override fun convert(holder: BaseViewHolder, item: V2TIMGroupMemberFullInfo) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val layoutName = holder.getView<SessionNameLayout>(R.id.layoutName)
        val layoutHeader = holder.getView<UserHeaderLayout>(R.id.layoutHeader)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        val tvMe = holder.getView<TextView>(R.id.tvMe)

        // The cast throws ClassCastException if the adapter is bound under any context other than
        // KickMemberActivity.
        val friendInfoMap = (context as KickMemberActivity).friendInfoMap
        if (friendInfoMap.containsKey(item.userID)) {
            val friendProfiles = friendInfoMap[item.userID]
            tvContent.text = IMSessionUtil.formatUserInfoDesc(friendProfiles)
        } else {
            tvContent.text = ""
        }

        val checkMap = (context as KickMemberActivity).checkMap
        // The signed-in user is checked first, so one's own row is never selectable, even for the
        // owner.
        if (item.userID == V2TIMManager.getInstance().loginUser) {
            tvMe.text = "我"
            tvMe.visibility = View.VISIBLE
            ivCheck.visibility = View.GONE
        } else if (!isOwner && item.role == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR) {
            tvMe.visibility = View.VISIBLE
            ivCheck.visibility = View.GONE
            tvMe.text = "管理员"
        } else if (!isOwner && item.role == GroupMemberInfo.MEMBER_ROLE_OWNER) {
            // 不是群主不可以踢群主
            tvMe.visibility = View.VISIBLE
            tvMe.text = "群主"
            ivCheck.visibility = View.GONE
        } else {
            tvMe.visibility = View.GONE
            ivCheck.visibility = View.VISIBLE
            // 是群主可以踢一切
            val isCheck = if (checkMap.containsKey(item.userID) && checkMap[item.userID ?: ""] == true) true else false
            ivCheck.isSelected = isCheck
        }

        val faceUrl = item.faceUrl
        layoutHeader.init(faceUrl)
        layoutHeader.setOnline(item.isOnline)
        layoutName.init(item)
        holder.itemView.setOnClickListener {
            // A visible label marks a row that cannot be selected, so the click is ignored.
            if (tvMe.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            ivCheck.isSelected = !ivCheck.isSelected
            checkMap[item.userID] = ivCheck.isSelected
            // Rebinding reads checkMap again, so the row shows the stored state rather than only
            // the toggled view.
            notifyItemChanged(holder.adapterPosition)
            lis?.onItemChoose(item, ivCheck.isSelected)
        }
    }

    fun setChooseItemListener(listener: OnItemChooseListener) {
        lis = listener
    }

    /**
     * Returns members in adapter order whose checkMap entry is true; entries for users not in data
     * are ignored.
     */
    fun getCheckItem(): ArrayList<V2TIMGroupMemberInfo> {
        val list = ArrayList<V2TIMGroupMemberInfo>()
        val checkMap = (context as KickMemberActivity).checkMap
        for (item in data) {
            if (checkMap.containsKey(item.userID) && checkMap[item.userID ?: ""] == true) {
                list.add(item)
            }
        }
        return list
    }

    interface OnItemChooseListener {
        fun onItemChoose(item: V2TIMGroupMemberInfo, isChecked: Boolean = false)
    }
}
