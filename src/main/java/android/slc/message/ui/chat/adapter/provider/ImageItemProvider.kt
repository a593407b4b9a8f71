/*
 * Renders an image message as a chat bubble, on the left for others and on the right for the
 * current user, using the same sender test as the other providers. Each side reads a width and
 * height from the image URL to set the view's height, then loads the URL with GlideUtil. A tap
 * opens ChatImageActivity on every image message in the adapter, starting at the tapped one. If
 * the floating chat dialog is showing, the tap first opens ChatActivity for this adapter's
 * session, then the image viewer, and then dismisses the dialog.
 */
package android.slc.message.ui.chat.adapter.provider

import android.slc.attchment.utils.AliUtil
import android.slc.attchment.utils.loge
import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.album.view.RoundImageView
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.ui.chat.adapter.ChatMsgAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.chat.page.ChatImageActivity
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMMessageUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage

class ImageItemProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseChatMsgProvider<V2TIMMessage>() {



    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutRight = helper.getView<LinearLayout>(R.id.layoutRight)
        val layoutLeft = helper.getView<LinearLayout>(R.id.layoutLeft)
        getTimeText(helper.getView(R.id.tvTime), item, helper.adapterPosition)
        setSeqContent(helper.itemView, helper.adapterPosition)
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
        val ivContentLeft = helper.getView<RoundImageView>(R.id.ivContentLeft)
        val tvNameLeft = helper.getView<TextView>(R.id.tvNameLeft)
        val imgHeaderLeft = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)
        setLeftName(tvNameLeft, item)
        onLongClick(ivContentLeft, item)
        ivContentLeft.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            val chatDialog = DialogUtil.getChatDialog()
            // The image viewer is started after the chat screen, and the dialog is dismissed only
            // after both starts. The adapter is cast to ChatMsgAdapter to read the session id and
            // display name, and null values are sent as empty strings.
            if (chatDialog != null && chatDialog.isShowing) {
                //聊天弹窗显示时，先打开聊天界面
                ChatActivity.startChatActivity(
                    context,
                    (getAdapter() as ChatMsgAdapter).sessionId ?: "",
                    (getAdapter() as ChatMsgAdapter).showName ?: "",
                    true
                )
                toChatImageActivity(item.msgID)
                DialogUtil.getChatDialog()?.dismiss()
            } else {
                toChatImageActivity(item.msgID)
            }

        }

        val model = IMMessageUtil.parseMessage(item)
        val imageUrl = model?.imageUrl ?: ""

        //按图片宽高比例计算显示高度
        val list = AliUtil.parseImageWidthAndHeight(imageUrl)
        // An empty list means no size could be read from the URL, so the view keeps its current
        // layout height.
        if (list.isEmpty()) {
            GlideUtil.load(context, imageUrl, ivContentLeft)
        } else {
            val width = list[0]
            val height = list[1]
            val layoutParams = ivContentLeft.layoutParams as LinearLayout.LayoutParams
            // Keeps the aspect ratio at a width of dp_120. list[0] is the width and list[1] the
            // height, and float division avoids integer truncation. For example, 800×600 with
            // dp_120 = 360px gives 600/800×360 = 270px.
            val imgHeight =
                (height.toFloat() / width * context.resources.getDimensionPixelOffset(R.dimen.dp_120)).toInt()
            layoutParams.height = imgHeight
            ivContentLeft.layoutParams = layoutParams
            GlideUtil.load(context, imageUrl, ivContentLeft)
        }
        imgHeaderLeft.init(item)
    }

    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {
        val ivContentRight = helper.getView<RoundImageView>(R.id.ivContentRight)
        val imgHeaderRight = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val msgStatusLayout = helper.getView<ChatStatusLayout>(R.id.msgStatusLayout)
        msgStatusLayout.init(item)

        onLongClick(ivContentRight, item)
        ivContentRight.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            val chatDialog = DialogUtil.getChatDialog()
            if (chatDialog != null && chatDialog.isShowing) {
                //聊天弹窗显示时，先打开聊天界面
                ChatActivity.startChatActivity(
                    context,
                    (getAdapter() as ChatMsgAdapter).sessionId ?: "",
                    (getAdapter() as ChatMsgAdapter).showName ?: "",
                    true
                )
                toChatImageActivity(item.msgID)
                DialogUtil.getChatDialog()?.dismiss()
            } else {
                toChatImageActivity(item.msgID)
            }
        }

        val model = IMMessageUtil.parseMessage(item)
        val imageUrl = model?.imageUrl ?: ""
        loge(javaClass.simpleName, "展示图片消息 --- $imageUrl")
        //按图片宽高比例计算显示高度
        val list = AliUtil.parseImageWidthAndHeight(imageUrl)
        if (list.isEmpty()) {
            GlideUtil.load(context, imageUrl, ivContentRight)
        } else {
            val width = list[0]
            val height = list[1]

            val layoutParams = ivContentRight.layoutParams as LinearLayout.LayoutParams
            val imgHeight =
                (height.toFloat() / width * context.resources.getDimensionPixelOffset(R.dimen.dp_120)).toInt()
            layoutParams.height = imgHeight
            ivContentRight.layoutParams = layoutParams
            GlideUtil.load(context, imageUrl, ivContentRight)
        }

        imgHeaderRight.init(item)
    }

    /**
     * Walks the adapter data in order and keeps only messages that parse as IMAGE. position is the
     * index, within that filtered list, of the message whose msgID equals uuid. For example,
     * [text, imgA, text, imgB] with imgB tapped gives [imgA, imgB] and position 1. If nothing
     * matches, position stays 0.
     */
    private fun toChatImageActivity(uuid: String) {
        val messages = arrayListOf<V2TIMMessage>()
        var position = 0
        val datas = getAdapter()?.data ?: arrayListOf()
        // toList iterates over a copy of the adapter data, not the live list.
        datas.toList().forEach { v2TIMMessage ->
            val model = IMMessageUtil.parseMessage(v2TIMMessage)
            if (model?.type == IMMessageEnum.IMAGE.type) {
                messages.add(v2TIMMessage)
                if (v2TIMMessage.msgID == uuid) {
                    position = messages.size - 1
                }
            }
        }
        // The session id and the P2P flag come from the ChatMsgAdapter cast, so this provider must
        // be attached to that adapter type.
        ChatImageActivity.startActivity(
            context, messages, position,
            (getAdapter() as ChatMsgAdapter).sessionId,
            (getAdapter() as ChatMsgAdapter).isP2P
        )
    }

}
