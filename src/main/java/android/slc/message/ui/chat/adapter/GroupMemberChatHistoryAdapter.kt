/*
 * Shows the messages found in a group member's chat history, with the sender's avatar, name and
 * content in each row. When searchKey is set, IMSessionUtil highlights it in the parsed content;
 * otherwise IMMessageUtil.getSearchContent supplies the text. A tap reports the message and its
 * sender's nickname.
 */
package android.slc.message.ui.chat.adapter

import android.slc.message.R
import android.slc.message.ui.widget.session.SessionNameLayout
import android.slc.message.ui.widget.session.UserHeaderLayout
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 页面描述：群成员查找消息记录Adapter
 **/
class GroupMemberChatHistoryAdapter :
    BaseQuickAdapter<V2TIMMessage, BaseViewHolder>(R.layout.item_chat_history_member) {

    private var lis: OnItemChooseListener? = null

    /**
     * Empty means no highlighting; changing it does not rebind rows by itself.
     */
    var searchKey: String = ""

    override fun convert(holder: BaseViewHolder, item: V2TIMMessage) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val layoutName = holder.getView<SessionNameLayout>(R.id.layoutName)
        val layoutHeader = holder.getView<UserHeaderLayout>(R.id.layoutHeader)
        val model = IMMessageUtil.parseMessage(item)
        if (searchKey.isNotEmpty()) {
            IMSessionUtil.setSearchResultText(
                model?.content.toString(),
                searchKey,
                tvContent
            )
        } else {
            tvContent.text =
                IMMessageUtil.getSearchContent(item)
        }
        layoutHeader.init(item.faceUrl)
        layoutName.init(item)
        holder.itemView.setOnClickListener {
            // A null nickname is passed on as an empty string.
            lis?.onItemChoose(item, item.nickName ?: "")
        }
    }

    fun setChooseItemListener(listener: OnItemChooseListener) {
        lis = listener
    }

    interface OnItemChooseListener {
        fun onItemChoose(item: V2TIMMessage, name: String = "")
    }
}
