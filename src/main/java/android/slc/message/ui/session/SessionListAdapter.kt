package android.slc.message.ui.session

import android.graphics.Color
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.dot.DotLayout
import android.slc.message.ui.widget.session.SessionContentLayout
import android.slc.message.ui.widget.session.SessionNameLayout
import android.slc.message.ui.widget.session.UserHeaderLayout
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import java.util.HashMap

/**
 * Binds one conversation row with pin, mute, online, time and swipe actions.
 */
class SessionListAdapter :
    BaseQuickAdapter<IMConversationModel, BaseViewHolder>(R.layout.item_session_list) {

    private var thisListener: OnItemClick? = null
    var onLineMap: HashMap<String, Boolean> = hashMapOf()
    override fun convert(holder: BaseViewHolder, item: IMConversationModel) {
        val layoutHeader = holder.getView<UserHeaderLayout>(R.id.layoutHeader)
        val sessionRoot = holder.getView<LinearLayout>(R.id.sessionRoot)
        val layoutTop = holder.getView<LinearLayout>(R.id.layoutTop)
        val layoutDelete = holder.getView<LinearLayout>(R.id.layoutDelete)
        val layoutMore = holder.getView<LinearLayout>(R.id.layoutMore)
        val tvDeleteReal = holder.getView<TextView>(R.id.tvDeleteReal)
        val tvTop = holder.getView<TextView>(R.id.tvTop)
        val layoutName = holder.getView<SessionNameLayout>(R.id.layoutName)
        val layoutContent = holder.getView<SessionContentLayout>(R.id.layoutContent)
        val tvSessionTime = holder.getView<TextView>(R.id.tvSessionTime)
        val imgNotify = holder.getView<ImageView>(R.id.imgNotify)
        val layoutDot = holder.getView<DotLayout>(R.id.layoutDot)
        val viewNotify = holder.getView<View>(R.id.viewNotify)
        if (item.isPinned) {
            sessionRoot.setBackgroundColor(Color.parseColor("#F2FCFC"))
            tvTop.text = "取消置顶"
        } else {
            sessionRoot.setBackgroundColor(Color.TRANSPARENT)
            tvTop.text = "置顶"
        }
        // A userID missing from onLineMap is shown as offline.
        if (onLineMap.containsKey(item.userID)) {
            layoutHeader.setOnline(onLineMap[item.userID] == true)
        } else {
            layoutHeader.setOnline(false)
        }
        //开启了消息免打扰的
        //开启了免打扰时，有未读消息就显示一个小红点，没有未读消息就不显示
        if (item.recvOpt == 2) {
            imgNotify.visibility = View.VISIBLE
            layoutDot.visibility = View.GONE
            if (item.unreadCount > 0) {
                viewNotify.visibility = View.VISIBLE
            } else {
                viewNotify.visibility = View.GONE
            }
        } else {
            imgNotify.visibility = View.GONE
            layoutDot.visibility = View.VISIBLE
            viewNotify.visibility = View.GONE
            // The dot is filled only for rows whose recvOpt is not 2.
            layoutDot.init(item)
        }
        layoutContent.init(item)
        layoutName.init(item)
        layoutHeader.init(item.faceUrl ?: "")
        // The timestamp is multiplied by 1000 before it is recorded and formatted, so 1000 becomes
        // 1000000. A zero timestamp is treated like a missing last message.
        if (item.lastMessage != null && item.lastMessage.timestamp != 0L) {
            IMSessionUtil.addMessageHistoryDate(item.conversationID, item.lastMessage.timestamp * 1000)
            tvSessionTime.text = IMMessageUtil.formatSessionTime((item.lastMessage?.timestamp ?: 0L) * 1000)
        } else {
            tvSessionTime.text = ""
        }
        // This falls back to lastUpdateTime whenever the time text is still empty, including when
        // formatSessionTime returned an empty string.
        if (tvSessionTime.text.isEmpty()) {
            item.lastUpdateTime?.let {
                tvSessionTime.text = it
            }
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ViewUtil.isFastDoubleClick()) return
                if (thisListener != null) {
                    // A true result from onRefresh consumes the click, so no chat is opened.
                    if (thisListener!!.onRefresh()) {
                        return
                    }
                }
                // Defaults to 0 when no entry matches. Only atType 1 or 2 counts, and the last
                // matching entry in the list wins.
                var seq: Long = 0
                for (groupAtInfo: V2TIMGroupAtInfo in item.groupAtInfoList) {
                    if (groupAtInfo.atType == 1) {
                        seq = groupAtInfo.seq
                    }
                    if (groupAtInfo.atType == 2) {
                        seq = groupAtInfo.seq
                    }
                }
                // An empty or null userID means a group row, so groupID is passed and the flag is
                // false.
                ChatActivity.startChatActivity(
                    context, if (item.userID.isNullOrEmpty() == true) item.groupID else item.userID, item.showName ?: "", !item.userID.isNullOrEmpty() == true, 0L, null, seq, false
                )
            }
        })
        //userID为"0"或管理员时不显示删除按钮
        val layoutParams = layoutMore.layoutParams as LinearLayout.LayoutParams
        // When the delete button is hidden, the panel width drops from dp_130 to dp_65.
        if (item.userID != "0") {
            if (!item.isAdmin) {
                layoutDelete.visibility = View.VISIBLE
                layoutParams.width = context.resources.getDimension(R.dimen.dp_130).toInt()
            } else {
                layoutDelete.visibility = View.GONE
                layoutParams.width = context.resources.getDimension(R.dimen.dp_65).toInt()
            }
        } else {
            layoutDelete.visibility = View.GONE
            layoutParams.width = context.resources.getDimension(R.dimen.dp_65).toInt()
        }
        layoutMore.layoutParams = layoutParams
        // Rows are recycled, so the confirm button is hidden again on every bind. Delete takes two
        // taps: layoutDelete reveals tvDeleteReal.
        tvDeleteReal.visibility = View.GONE
        layoutTop.visibility = View.VISIBLE
        layoutDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ViewUtil.isFastDoubleClick()) return
                layoutDelete.visibility = View.GONE
                layoutTop.visibility = View.GONE
                tvDeleteReal.visibility = View.VISIBLE
            }
        })
        tvDeleteReal.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ViewUtil.isFastDoubleClick()) return
                if (thisListener != null) {
                    // The onRefresh result is ignored here. The delete always proceeds.
                    thisListener!!.onRefresh()
                }
                IMSessionUtil.deleteSessionAndCleanMsg(item.conversationID, null)
            }
        })
        layoutTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ViewUtil.isFastDoubleClick()) return
                if (thisListener != null) {
                    thisListener!!.onRefresh()
                }
                // This toggles the pin state captured when the row was bound.
                IMSessionUtil.setStickSession(item.conversationID, !item.isPinned)
            }
        })
    }

    fun setOnItemRefresh(item: OnItemClick) {
        this.thisListener = item
    }


    interface OnItemClick {

        fun onRefresh(): Boolean

    }

}
