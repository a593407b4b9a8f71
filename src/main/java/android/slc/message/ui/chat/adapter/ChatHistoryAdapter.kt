/*
 * Binds search and chat-history rows into one layout of content text, name and avatar; a row may
 * be a SearchResult, a SearchResultMsg or a bare V2TIMMessage. Callers fill friendMark, keyed by
 * conversation ID, and searchKey before binding. A row whose conversation is found in friendMark
 * shows that model's name and avatar and opens another screen on click. An unmatched message row
 * falls back to the message itself and reports the click through the listener set by
 * setChooseItemListener. A non-empty searchKey sends message text through
 * IMSessionUtil.setSearchResultText instead of setting it plainly.
 */
package android.slc.message.ui.chat.adapter

import android.slc.message.R
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.model.entity.SearchResult
import android.slc.message.model.entity.SearchResultMsg
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.chat.page.SearchByGroupMemberActivity
import android.slc.message.ui.widget.session.SessionNameLayout
import android.slc.message.ui.widget.session.UserHeaderLayout
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage

import java.util.HashMap

class ChatHistoryAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_chat_history) {
    /**
     * Conversation models keyed by conversation ID; the message branches read keys with "c2c_" and
     * "group_" prefixes, so entries must use the same form to match.
     */
    var friendMark = HashMap<String, IMConversationModel>()
    /**
     * When non-empty, message rows pass their text through IMSessionUtil.setSearchResultText with
     * this key, and group-result clicks hand it on to SearchByGroupMemberActivity.
     */
    var searchKey = ""
    /**
     * Receives clicks on message rows with no friendMark entry; while null, such clicks do
     * nothing.
     */
    private var lis: OnItemChooseListener? = null
    override fun convert(holder: BaseViewHolder, item: Any) {
        val contentView = holder.getView<TextView>(R.id.tvContent)
        val nameLayout = holder.getView<SessionNameLayout>(R.id.layoutName)
        // Holders are recycled, so visibility is reset in case an unmatched SearchResult row hid
        // the name earlier.
        nameLayout.visibility = View.VISIBLE
        val headerLayout = holder.getView<UserHeaderLayout>(R.id.layoutHeader)
        when (item) {
            is SearchResult -> {
                item.apply {
                    contentView.text = this.text
                    if (friendMark.containsKey(this.conversationID)) {
                        val model = friendMark[this.conversationID]!!
                        nameLayout.init(model, isHasMark = false)
                        holder.itemView.setOnClickListener {
                            // A conversation type of 1 is treated as one-to-one, so userID is
                            // passed on instead of groupID; a null ID becomes an empty string.
                            val isC2C = model.type == 1
                            SearchByGroupMemberActivity.startActivity(
                                this@ChatHistoryAdapter.context,
                                if (isC2C) model.userID ?: "" else model.groupID ?: "",
                                model.showName, "", "", isC2C, searchKey
                            )
                        }
                        val faceUrl = model.faceUrl
                        headerLayout.init(faceUrl)
                    } else {
                        nameLayout.visibility = View.INVISIBLE
                        headerLayout.init("")
                        // Clearing the listener stops a recycled row from still opening whatever
                        // conversation it showed before.
                        holder.itemView.setOnClickListener(null)
                    }
                }
            }
            is SearchResultMsg -> {
                item.apply {
                    val imMessageModel = IMMessageUtil.parseMessage(msg)
                    if (searchKey.isNotEmpty()) {
                        val text = imMessageModel?.content.toString()
                        IMSessionUtil.setSearchResultText(text, searchKey, contentView)
                    } else {
                        contentView.text = imMessageModel?.content
                    }
                    if (friendMark.containsKey(conversationID)) {
                        // The bare ID is the conversation ID without its prefix, e.g. "c2c_abc"
                        // gives "abc"; any ID not starting with "c2c_" has "group_" removed
                        // instead.
                        val userID = if (conversationID.startsWith("c2c_")) {
                            conversationID.replace("c2c_", "")
                        } else {
                            conversationID.replace("group_", "")
                        }
                        val model = friendMark[conversationID]!!
                        val faceUrl = model.faceUrl
                        headerLayout.init(faceUrl ?: "")
                        nameLayout.init(model, isHasMark = false)
                        holder.itemView.setOnClickListener {
                            // Passes the stripped ID, the display name, whether the conversation
                            // ID has the "c2c_" prefix, and this message's seq.
                            ChatActivity.startChatActivity(
                                this@ChatHistoryAdapter.context,
                                userID,
                                model.showName ?: "",
                                this.conversationID.startsWith("c2c_"),
                                0L,
                                null,
                                msg.seq,
                                true
                            )
                        }
                    } else {
                        nameLayout.init(msg)
                        holder.itemView.setOnClickListener {
                            lis?.onItemChoose(item.msg)
                        }
                    }

                }
            }
            else -> {
                (item as V2TIMMessage).apply {
                    val imMessageModel = IMMessageUtil.parseMessage(this)
                    if (searchKey.isNotEmpty()) {
                        val text = imMessageModel?.content.toString()
                        IMSessionUtil.setSearchResultText(text, searchKey, contentView)
                    } else {
                        contentView.text = imMessageModel?.content
                    }
                    // 昵称 和头像的控制
                    val faceUrl = this.faceUrl
                    headerLayout.init(faceUrl)
                    // A bare message is matched through its sender's one-to-one conversation, so
                    // sender ID "abc" looks up "c2c_abc"; the avatar above always comes from the
                    // message.
                    val key = "c2c_$userID"
                    if (friendMark.containsKey(key)) {
                        val model = friendMark[key]!!
                        nameLayout.init(model, isHasMark = false)
                        holder.itemView.setOnClickListener {
                            ChatActivity.startChatActivity(
                                this@ChatHistoryAdapter.context,
                                userID,
                                model.showName ?: "",
                                model.conversationID.startsWith("c2c_"),
                                0L,
                                null,
                                seq,
                                true
                            )
                        }
                    } else {
                        nameLayout.init(this)
                        holder.itemView.setOnClickListener {
                            lis?.onItemChoose(item as V2TIMMessage)
                        }
                    }
                }
            }
        }

    }

    fun setChooseItemListener(listener: OnItemChooseListener) {
        this.lis = listener
    }

    interface OnItemChooseListener {
        fun onItemChoose(item: V2TIMMessage)
    }
}
