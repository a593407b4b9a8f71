/*
 * Renders a group-announcement message as a chat bubble, on the left for other members and on the
 * right for the current user. convert picks the side by comparing the sender with the logged-in
 * user's id, shows one side's layout and hides the other, then calls setOther or setSelf to fill
 * it. Both fill the bubble text from the parsed message. Tapping the bubble fetches the group info
 * and opens GroupNoticeActivity with it.
 */
package android.slc.message.ui.chat.adapter.provider

import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.ui.chat.page.group.GroupNoticeActivity
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Item view type and layout id come from the caller, so the same provider works with whatever type
 * and layout the adapter assigns.
 */
class GroupNotifyItemProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseChatMsgProvider<V2TIMMessage>() {



    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutRight = helper.getView<LinearLayout>(R.id.layoutRight)
        val layoutLeft = helper.getView<LinearLayout>(R.id.layoutLeft)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        setSeqContent(helper.itemView, helper.adapterPosition)
        getTimeText(tvTime, item, helper.adapterPosition)
        // A null sender takes the self branch. With no logged-in user the id expression becomes
        // the string "null", so every non-null sender is shown as someone else.
        if (item.sender != null && item.sender != UserShareVm.getInstance().user?.id.toString()) {
            //id不等于自己就是别人
            layoutRight.visibility = View.GONE
            layoutLeft.visibility = View.VISIBLE
            setOther(helper, item)
        } else {
            layoutRight.visibility = View.VISIBLE
            layoutLeft.visibility = View.GONE
            setSelf(helper, item)
        }
    }

    private fun setOther(helper: BaseViewHolder, item: V2TIMMessage) {
        val tvContentLeft = helper.getView<TextView>(R.id.tvContentLeft)
        val tvNameLeft = helper.getView<TextView>(R.id.tvNameLeft)
        val imgHeaderLeft = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)
        val layoutContentLeft = helper.getView<LinearLayout>(R.id.layoutContentLeft)
        setLeftName(tvNameLeft, item)
        onLongClick(tvContentLeft, item)

        //解析文本消息
        val model = IMMessageUtil.parseMessage(item)
        // A null model, or null or empty content, is shown as "cleared the group announcement", so
        // an empty announcement reads as a clear.
        if (model?.content.isNullOrEmpty()) {
            tvContentLeft.text = "清空了群公告"
        } else {
            tvContentLeft.text = model?.content
        }
        imgHeaderLeft.init(item)
        layoutContentLeft.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            // A null group id is sent as an empty string. The notice page opens only from
            // onSuccess, even when the returned info is null. onError does nothing, so a failed
            // lookup leaves the chat as it is.
            IMGroupUtil.getGroupInfo(item.groupID ?: "",
                object : V2TIMValueCallback<V2TIMGroupInfo> {
                    override fun onSuccess(t: V2TIMGroupInfo?) {
                        GroupNoticeActivity.startActivity(context, item.groupID ?: "", t)
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
        }

    }

    /**
     * Mirrors setOther for the right side, without a sender name and with the send-status view
     * bound from the message.
     */
    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {
        val tvContentRight = helper.getView<TextView>(R.id.tvContentRight)
        val imgHeaderRight = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val msgStatusLayout = helper.getView<ChatStatusLayout>(R.id.msgStatusLayout)
        val layoutContentRight = helper.getView<LinearLayout>(R.id.layoutContentRight)
        msgStatusLayout.init(item)
        onLongClick(tvContentRight, item)

        //解析文本消息
        val model = IMMessageUtil.parseMessage(item)
        if (model?.content.isNullOrEmpty()) {
            tvContentRight.text = "清空了群公告"
        } else {
            tvContentRight.text = model?.content
        }
        imgHeaderRight.init(item)
        layoutContentRight.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            IMGroupUtil.getGroupInfo(item.groupID ?: "",
                object : V2TIMValueCallback<V2TIMGroupInfo> {
                    override fun onSuccess(t: V2TIMGroupInfo?) {
                        GroupNoticeActivity.startActivity(context, item.groupID ?: "", t)
                    }

                    override fun onError(code: Int, desc: String?) {
                    }

                })
        }
    }


}
