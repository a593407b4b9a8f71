/*
 * Renders a chat message that shares a user's profile card, with a right-hand bubble for the
 * current user's own messages and a left-hand bubble for everyone else's. convert picks the side
 * from the sender, then setSelf or setOther parse the payload through IMMessageUtil and fill in
 * the shared user's name, optional description, a tag or gender-and-birthday line, and avatar.
 * Each side asks IMUserUtil for the shared user's online status and marks the avatar when the
 * first returned status has type 1. Tapping the card posts a PersonPageEvent with the shared uid.
 * If the chat dialog is showing, the tap first opens ChatActivity and then dismisses the dialog.
 */
package android.slc.message.ui.chat.adapter.provider

import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.ui.chat.adapter.ChatMsgAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.ui.widget.session.UserHeaderLayout
import android.slc.message.model.event.PersonPageEvent
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.IMUserUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback

import org.greenrobot.eventbus.EventBus

/**
 * The item layout must contain both the left and right view ids, because every bind looks up views
 * from both sides.
 */
class ShareUserItemProvider(override val itemViewType: Int, override val layoutId: Int) : BaseChatMsgProvider<V2TIMMessage>() {


    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
        val rightLayout = helper.getView<LinearLayout>(R.id.layoutRight)
        val leftLayout = helper.getView<LinearLayout>(R.id.layoutLeft)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        getTimeText(tvTime, item, helper.adapterPosition)
        setSeqContent(helper.itemView, helper.adapterPosition)
        // Messages without a sender are shown as the current user's own
        if (item.sender == null || item.sender == UserShareVm.getInstance().user?.id.toString()) {
            // Both layouts are set on every bind because recycled holders may still show the other
            // side from an earlier message.
            rightLayout.visibility = View.VISIBLE
            leftLayout.visibility = View.GONE
            setSelf(helper, item)
        } else {
            rightLayout.visibility = View.GONE
            leftLayout.visibility = View.VISIBLE
            setOther(helper, item)
        }
    }

    private fun setOther(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutContentLeft = helper.getView<RelativeLayout>(R.id.layoutContentLeft)
        val tvContentLeft = helper.getView<TextView>(R.id.tvContentLeft)
        val tvNameLeft = helper.getView<TextView>(R.id.tvNameLeft)
        val imgHeaderLeft = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)
        val iconPostLeft = helper.getView<UserHeaderLayout>(R.id.iconPostLeft)
        val layoutDescLeft = helper.getView<LinearLayout>(R.id.layoutDescLeft)
        val tvShareNameLeft = helper.getView<TextView>(R.id.tvShareNameLeft)
        val tvDesc = helper.getView<TextView>(R.id.tvDescLeft)

        setLeftName(tvNameLeft, item)
        onLongClick(layoutContentLeft, item)
        // parseMessage may return null, and every later read is null-safe. A null model hides the
        // description, leaves the name null and shows the gender-and-birthday line built from
        // formatBirthday("").
        val msgModel = IMMessageUtil.parseMessage(item)
        // isNullOrEmpty treats both a missing and a blank description as absent, so the
        // description row is hidden in either case.
        if (msgModel?.userInfo?.content.isNullOrEmpty()) {
            layoutDescLeft.visibility = View.GONE
        } else {
            layoutDescLeft.visibility = View.VISIBLE
            tvDesc.text = msgModel?.userInfo?.content
        }
        tvShareNameLeft.text = msgModel?.userInfo?.name
        // Only gender 1 gives 男. Any other value, including null, gives 女.
        val genderStr = if (msgModel?.userInfo?.gender == 1) "男" else "女"
        val birthdayStr = IMSessionUtil.formatBirthday(msgModel?.userInfo?.birthday ?: "")
        // A non-empty userTag replaces the line. Otherwise the text becomes, for example, "男 | "
        // followed by the formatted birthday.
        if (msgModel?.userInfo?.userTag.isNullOrEmpty()) {
            tvContentLeft.text = "$genderStr | $birthdayStr"
        } else {
            tvContentLeft.text = msgModel?.userInfo?.userTag
        }
        iconPostLeft.init(msgModel?.userInfo?.faceUrl ?: "")
        imgHeaderLeft.init(item)
        // Only one uid is sent, and a missing uid is sent as an empty string. The callback writes
        // to the avatar view captured during this bind. Errors are ignored, so the avatar keeps
        // whatever online state it had.
        IMUserUtil.queryUserOnLineStatus(arrayListOf(msgModel?.userInfo?.uid ?: ""), object : V2TIMValueCallback<List<V2TIMUserStatus>> {
            override fun onSuccess(t: List<V2TIMUserStatus>?) {
                if (t.isNullOrEmpty()) {
                    return
                }
                // One uid was sent, so only the first status is read.
                iconPostLeft.setOnline(t[0].statusType == 1)
            }

            override fun onError(code: Int, desc: String?) {

            }

        })
        layoutContentLeft.setOnClickListener {
            // Taps that come too quickly after the last one are dropped, so only one event is
            // posted.
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // This cast requires the provider to be registered on a ChatMsgAdapter; any other
            // adapter throws ClassCastException on tap. The order is: open the chat screen for the
            // adapter's session, post the person event, then close the dialog.
            if (DialogUtil.getChatDialog() != null && DialogUtil.getChatDialog()!!.isShowing) {
                ChatActivity.startChatActivity(
                        context, (adapter as ChatMsgAdapter).sessionId
                        ?: "", (adapter as ChatMsgAdapter).showName
                        ?: "", true
                )
                EventBus.getDefault().post(PersonPageEvent(msgModel?.userInfo?.uid ?: ""))
                DialogUtil.getChatDialog()?.dismiss()
            } else {
                // With no dialog showing, only the event is posted and no activity is started.
                EventBus.getDefault().post(PersonPageEvent(msgModel?.userInfo?.uid ?: ""))
            }

        }
    }


    /**
     * Mirrors setOther for the current user's messages, but adds a send-status view and shows no
     * sender name label.
     */
    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutContentRight = helper.getView<RelativeLayout>(R.id.layoutContentRight)
        val tvContentRight = helper.getView<TextView>(R.id.tvContentRight)
        val imgHeaderRight = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val iconPostRight = helper.getView<UserHeaderLayout>(R.id.iconPostRight)
        val msgStatusLayout = helper.getView<ChatStatusLayout>(R.id.msgStatusLayout)
        val layoutDescRight = helper.getView<LinearLayout>(R.id.layoutDescRight)
        val tvShareNameRight = helper.getView<TextView>(R.id.tvShareNameRight)
        val tvDesc = helper.getView<TextView>(R.id.tvDescRight)
        // The status view is bound from the message itself, before the payload is parsed.
        msgStatusLayout.init(item)
        onLongClick(layoutContentRight, item)
        val msgModel = IMMessageUtil.parseMessage(item)
        if (msgModel?.userInfo?.content.isNullOrEmpty()) {
            layoutDescRight.visibility = View.GONE
        } else {
            layoutDescRight.visibility = View.VISIBLE
            tvDesc.text = msgModel?.userInfo?.content
        }
        tvShareNameRight.text = msgModel?.userInfo?.name
        val genderStr = if (msgModel?.userInfo?.gender == 1) "男" else "女"
        val birthdayStr = IMSessionUtil.formatBirthday(msgModel?.userInfo?.birthday ?: "")
        if (msgModel?.userInfo?.userTag.isNullOrEmpty()) {
            tvContentRight.text = "$genderStr | $birthdayStr"
        } else {
            tvContentRight.text = msgModel?.userInfo?.userTag
        }
        iconPostRight.init(msgModel?.userInfo?.faceUrl ?: "")
        imgHeaderRight.init(item)
        // Same single-uid online query as on the left side, updating the right-hand avatar.
        IMUserUtil.queryUserOnLineStatus(arrayListOf(msgModel?.userInfo?.uid ?: ""), object : V2TIMValueCallback<List<V2TIMUserStatus>> {
            override fun onSuccess(t: List<V2TIMUserStatus>?) {
                if (t.isNullOrEmpty()) {
                    return
                }
                iconPostRight.setOnline(t[0].statusType == 1)
            }

            override fun onError(code: Int, desc: String?) {

            }

        })

        layoutContentRight.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The tap handling matches the left side: with the dialog showing, the chat opens
            // before the event is posted and the dialog is dismissed last.
            if (DialogUtil.getChatDialog() != null && DialogUtil.getChatDialog()!!.isShowing) {
                ChatActivity.startChatActivity(
                        context, (adapter as ChatMsgAdapter).sessionId
                        ?: "", (adapter as ChatMsgAdapter).showName
                        ?: "", true
                )
                EventBus.getDefault().post(PersonPageEvent(msgModel?.userInfo?.uid ?: ""))
                DialogUtil.getChatDialog()?.dismiss()
            } else {
                EventBus.getDefault().post(PersonPageEvent(msgModel?.userInfo?.uid ?: ""))
            }
        }
    }
}
