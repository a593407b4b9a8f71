/*
 * Turns message-menu actions on a ChatLayout into IMMessageUtil calls and, once the SDK reports
 * success, tells the layout to refresh that message by its msgID. Revoke and delete refresh only
 * on success. Convert refreshes on both paths, so the bubble always gets some text, which may be
 * empty. Quote works out the sender name, fills the keyboard's quote bar and then opens the soft
 * keyboard on its input field.
 */
package android.slc.message.ui.widget.chat

import android.slc.attchment.utils.loge
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.model.callback.ChatEditListener
import android.slc.message.ui.widget.keyborad.EmoticonsKeyboardUtils
import android.slc.message.util.IMMessageUtil

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatLayoutEditListener(private val layout: ChatLayout) : ChatEditListener {
    override fun revoke(msg: V2TIMMessage) {
        IMMessageUtil.revokeMessage(msg, object : V2TIMCallback {
            override fun onSuccess() {
                layout.refreshRevokeMsg(msg.msgID)
            }

            override fun onError(code: Int, desc: String?) {
            }

        })
    }

    override fun delete(msg: V2TIMMessage) {
        IMMessageUtil.deleteIMMessage(msg, true, object : V2TIMCallback {
            override fun onSuccess() {
                layout.refreshDeleteMsg(msg.msgID)
            }

            override fun onError(code: Int, desc: String?) {
            }

        })
    }

    override fun convert(msg: V2TIMMessage) {
        IMMessageUtil.convertAudioToText(msg.soundElem, object : V2TIMValueCallback<String> {
            override fun onSuccess(t: String?) {
                // A null result becomes an empty string, so refreshConvertMsg always gets non-null
                // text.
                layout.refreshConvertMsg(msg.msgID, t ?: "")
            }

            override fun onError(code: Int, desc: String?) {
                loge(javaClass.simpleName, "ChatLayout --- 语音转文字失败  -- $code --- $desc")
                // Error code 30007 gets a fixed hint string in place of the text; every other
                // error code gets an empty string.
                layout.refreshConvertMsg(
                    msg.msgID,
                    if (code == 30007) "请在控制台开启语音转文字功能" else ""
                )
            }

        })
    }

    override fun quote(msg: V2TIMMessage) {
        var name: String
        // In one-to-one chats, own messages use the current user's nickname; other messages use
        // the layout's mShowName, or an empty string when it is null.
        if (layout.mIsP2P) {
            name = if (msg.isSelf) {
                UserShareVm.getInstance().user.nickName
            } else {
                layout.mShowName ?: ""
            }
            layout.getMKeyBoard()?.showQuoteLayout(msg, IMMessageUtil.getQuoteMessageTips(msg, name))
        } else {
            //群聊显示群名片
            name = msg.nameCard ?: ""
            // Group chats prefer the sender's name card and fall back to the nickname when the
            // card is null or empty, e.g. card "" and nickname "N" gives "N".
            if (name.isNullOrEmpty()) name = msg.nickName ?: ""
            layout.getMKeyBoard()?.showQuoteLayout(msg, IMMessageUtil.getQuoteMessageTips(msg, name))
        }
        // Runs after either branch; if getMKeyBoard() returns null, null is what gets passed to
        // openSoftKeyboard.
        EmoticonsKeyboardUtils.openSoftKeyboard(layout.getMKeyBoard()?.etChat)
    }


    override fun report(msg: V2TIMMessage) {
    }
}
