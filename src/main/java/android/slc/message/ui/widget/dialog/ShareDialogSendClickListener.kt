/*
 * Sends one shared item to every conversation chosen in the share dialog, using the typed text as
 * the message note, then hands control back to the caller. For each conversation it picks
 * one-to-one or group delivery and calls the matching IMMessageUtil sender. Afterwards the
 * caller's DialogInterface listener gets which 0 and the dialog is dismissed.
 */
package android.slc.message.ui.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.slc.attchment.utils.ViewUtil
import android.slc.message.model.entity.ShareModel
import android.slc.message.model.enums.IMMessageStatusEnum
import android.slc.message.model.event.AddMessageEvent
import android.slc.message.util.IMMessageUtil
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import org.greenrobot.eventbus.EventBus

class ShareDialogSendClickListener(
    private val model: ShareModel?,
    private val list: ArrayList<V2TIMConversation>,
    private val listener: DialogInterface.OnClickListener,
    private val dialog: Dialog,
    private val editText: EditText,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A fast repeat click returns here without sending, calling the listener or dismissing.
        if (ViewUtil.isFastDoubleClick()) {
            return
        }
        // Only the first non-null payload in the order user, poi, active, dynamic, group is sent.
        // A null model, or one with all five null, sends nothing and shows no toast, but still
        // reaches the listener call and dismiss below.
        if (model?.user != null) {
            for (conversation in list) {
                // The shared payload object is overwritten with the same trimmed text on every
                // pass, so the caller's ShareModel keeps the typed text after the click.
                model.user?.content = editText.text.toString().trim()
                // A null or empty groupID marks a one-to-one chat addressed by userID; otherwise
                // the groupID is the target, and showName is passed along either way.
                val isC2C = conversation.groupID.isNullOrEmpty()
                IMMessageUtil.sendUserMessage(
                    if (isC2C) {
                        conversation.userID
                    } else {
                        conversation.groupID
                    }, model.user!!, isC2C, null, conversation.showName
                )
            }
            // The toast shows even when the conversation list is empty.
            ToastUtils.showShort("分享成功")
        } else if (model?.poi != null) {
            for (conversation in list) {
                model.poi?.content = editText.text.toString().trim()
                val isC2C = conversation.groupID.isNullOrEmpty()
                IMMessageUtil.sendPoiMessage(
                    if (isC2C) {
                        conversation.userID
                    } else {
                        conversation.groupID
                    }, model.poi!!, isC2C, null, conversation.showName
                )
            }
            ToastUtils.showShort("分享成功")
        } else if (model?.active != null) {
            for (conversation in list) {
                model.active?.content = editText.text.toString().trim()
                val isC2C = conversation.groupID.isNullOrEmpty()
                IMMessageUtil.sendActiveMessage(
                    if (isC2C) {
                        conversation.userID
                    } else {
                        conversation.groupID
                    }, model.active!!, isC2C, null, conversation.showName
                )
            }
            ToastUtils.showShort("分享成功")
        } else if (model?.dynamic != null) {
            for (conversation in list) {
                model.dynamic?.content = editText.text.toString().trim()
                val isC2C = conversation.groupID.isNullOrEmpty()
                IMMessageUtil.sendPostMessage(
                    if (isC2C) {
                        conversation.userID
                    } else {
                        conversation.groupID
                    }, model.dynamic!!, isC2C, null, conversation.showName
                )
            }
            ToastUtils.showShort("分享成功")
        } else if (model?.group != null) {
            for (conversation in list) {
                model.group?.desc = editText.text.toString().trim()
                val isC2C = conversation.groupID.isNullOrEmpty()
                // Group invites carry the text in desc rather than content, and this overload
                // returns a V2TIMMessage that the branch uses below.
                val message: V2TIMMessage = IMMessageUtil.sendInviteGroupMessage(
                    if (isC2C) {
                        conversation.userID
                    } else {
                        conversation.groupID
                    }, model.group!!, null, isC2C
                )
                // Only when the invite goes into the very group being shared is the message marked
                // with IMMessageStatusEnum.SUC and posted as an AddMessageEvent on the default
                // EventBus.
                if (!isC2C && conversation.groupID == model.group?.groupId) {
                    message.localCustomInt = IMMessageStatusEnum.SUC.type
                    EventBus.getDefault().post(AddMessageEvent(message))
                }
            }
            ToastUtils.showShort("分享成功")
        }
        // Which 0 is reported before dismiss, so the listener runs while the dialog is still
        // showing.
        listener.onClick(dialog, 0)
        dialog.dismiss()
    }
}
