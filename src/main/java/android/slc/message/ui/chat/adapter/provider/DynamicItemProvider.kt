/*
 * Binds one chat-list row for a shared dynamic or activity card carried in a V2TIMMessage. convert
 * fills the time label and sequence state, then shows either the left (other sender) or right
 * (own) half of the layout and hands off to setOther or setSelf. Both helpers decode the payload
 * with IMMessageUtil.parseMessage and fill the description, text, cover image and header from its
 * dynaimc part. Each binds a click listener that posts EnterDynamicEvent for positive ids and,
 * while the chat dialog is open, first opens ChatActivity for the adapter's session and then
 * dismisses the dialog.
 */
package android.slc.message.ui.chat.adapter.provider

import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.album.view.RoundImageView
import android.slc.message.model.event.EnterDynamicEvent
import android.slc.message.ui.chat.adapter.ChatMsgAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMMessageUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage

import org.greenrobot.eventbus.EventBus

/**
 * Provider for one item view type of the chat adapter; itemViewType and layoutId come from the
 * caller, and the layout must hold both the left and right view ids looked up below.
 */
class DynamicItemProvider(override val itemViewType: Int, override val layoutId: Int) : BaseChatMsgProvider<V2TIMMessage>() {

    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {

        val layoutRight: LinearLayout = helper.getView(R.id.layoutRight)
        val layoutLeft: LinearLayout = helper.getView(R.id.layoutLeft)
        val tvTime: TextView = helper.getView(R.id.tvTime)
        getTimeText(tvTime, item, helper.adapterPosition)
        setSeqContent(helper.itemView, helper.adapterPosition)

        // A null sender falls to the self branch; when no user is logged in, the id string is
        // "null", so any non-null sender renders on the left.
        if (item.sender != null && item.sender != UserShareVm.getInstance().user?.id.toString()) {
            // Both visibilities are set on each bind because recycled rows keep the previous
            // message's state.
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

        val layoutContentLeft: RelativeLayout = helper.getView(R.id.layoutContentLeft)
        val contentLeft: TextView = helper.getView(R.id.tvContentLeft)
        val nameLeft: TextView = helper.getView(R.id.tvNameLeft)
        val headerLeft: ChatHeaderLayout = helper.getView(R.id.imgHeaderLeft)
        val iconPostLeft: RoundImageView = helper.getView(R.id.iconPostLeft)
        val layoutDescLeft: LinearLayout = helper.getView(R.id.layoutDescLeft)
        val descLeft: TextView = helper.getView(R.id.tvDescLeft)

        setLeftName(nameLeft, item)
        onLongClick(layoutContentLeft, item)

        // A null parse result or missing dynaimc makes every access below fall back to empty text,
        // an empty image URL or id 0.
        val imMessage = IMMessageUtil.parseMessage(item)
        // The description block is hidden for null or empty content, and shown otherwise, so a
        // reused row never keeps an old description.
        if (imMessage?.dynaimc?.content.isNullOrEmpty()) {
            layoutDescLeft.visibility = View.GONE
        } else {
            layoutDescLeft.visibility = View.VISIBLE
            descLeft.text = imMessage?.dynaimc?.content
        }

        // Empty or missing desc shows a fixed placeholder string instead of a blank body.
        contentLeft.text = if (imMessage?.dynaimc?.desc.isNullOrEmpty()) "此处省略一万字..." else imMessage?.dynaimc?.desc
        val imgUrl = imMessage?.dynaimc?.imgUrl ?: ""
        GlideUtil.load(context, imgUrl, iconPostLeft)

        headerLeft.init(item)

        // A missing id becomes 0L, so the > 0 checks in the listener post nothing for it.
        val dynamicId = imMessage?.dynaimc?.id ?: 0L
        val activityId = imMessage?.dynaimc?.activityId ?: 0L

        // The ids and imMessage are captured when the row is bound, so a click uses the values
        // from that bind.
        layoutContentLeft.setOnClickListener {
            // Repeated fast taps are dropped before any navigation or event posting.
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            // Only while the chat dialog is showing does a tap also open the full ChatActivity for
            // this adapter's sessionId and showName, with empty strings when they are null.
            if (DialogUtil.getChatDialog()?.isShowing == true) {
                ChatActivity.startChatActivity(context,
                    (adapter as ChatMsgAdapter).sessionId ?: "",
                    (adapter as ChatMsgAdapter).showName ?: "", true)
                // The single-argument event carries the dynamic id; the two-argument form with 1
                // carries the activity id, so a message with both ids posts two events.
                if (dynamicId > 0) EventBus.getDefault().post(EnterDynamicEvent(imMessage?.dynaimc?.id ?: 0))
                if (activityId > 0) EventBus.getDefault().post(EnterDynamicEvent(activityId, 1))
                // The dialog is dismissed only after the activity start and the events are issued.
                DialogUtil.getChatDialog()?.dismiss()
            } else {
                if (activityId > 0) EventBus.getDefault().post(EnterDynamicEvent(activityId, 1))
                if (dynamicId > 0) EventBus.getDefault().post(EnterDynamicEvent(imMessage?.dynaimc?.id ?: 0))
            }
        }
    }

    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {

        val layoutContentRight: RelativeLayout = helper.getView(R.id.layoutContentRight)
        val contentRight: TextView = helper.getView(R.id.tvContentRight)
        val headerRight: ChatHeaderLayout = helper.getView(R.id.imgHeaderRight)
        val iconPostRight: RoundImageView = helper.getView(R.id.iconPostRight)
        val statusLayout: ChatStatusLayout = helper.getView(R.id.msgStatusLayout)
        val layoutDescRight: LinearLayout = helper.getView(R.id.layoutDescRight)
        val descRight: TextView = helper.getView(R.id.tvDescRight)

        // Only the own-message side shows a send-status view, set up from the message.
        statusLayout.init(item)
        onLongClick(layoutContentRight, item)
        val imMessage = IMMessageUtil.parseMessage(item)


        if (imMessage?.dynaimc?.content.isNullOrEmpty()) {
            layoutDescRight.visibility = View.GONE
        } else {
            layoutDescRight.visibility = View.VISIBLE
            descRight.text = imMessage?.dynaimc?.content
        }

        val imgUrl = imMessage?.dynaimc?.imgUrl ?: ""
        GlideUtil.load(context, imgUrl, iconPostRight)

        // Same placeholder rule as the left side: for example, desc null gives the fixed string,
        // and desc "abc" shows "abc".
        contentRight.text = if (imMessage?.dynaimc?.desc.isNullOrEmpty()) "此处省略一万字..." else imMessage?.dynaimc?.desc
        headerRight.init(item)

        val dynamicId = imMessage?.dynaimc?.id ?: 0L
        val activityId = imMessage?.dynaimc?.activityId ?: 0L

        layoutContentRight.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            if (DialogUtil.getChatDialog()?.isShowing == true) {
                ChatActivity.startChatActivity(context,
                    (adapter as ChatMsgAdapter).sessionId ?: "",
                    (adapter as ChatMsgAdapter).showName ?: "", true)
                if (dynamicId > 0) EventBus.getDefault().post(EnterDynamicEvent(imMessage?.dynaimc?.id ?: 0))
                if (activityId > 0) EventBus.getDefault().post(EnterDynamicEvent(activityId, 1))
                DialogUtil.getChatDialog()?.dismiss()
            } else {
                if (dynamicId > 0) EventBus.getDefault().post(EnterDynamicEvent(imMessage?.dynaimc?.id ?: 0))
                if (activityId > 0) EventBus.getDefault().post(EnterDynamicEvent(activityId, 1))
            }
        }
    }
}
