/*
 * Collects the searched messages that belong to conversationId, dropping those whose parsed type
 * is a group notice, stranger, tip or input type, and always answers with a list, empty on error.
 */
package android.slc.message.util

import android.slc.attchment.utils.loge
import android.slc.message.model.enums.IMMessageEnum
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class SearchGroupMsgByUidCallback(private val callBack: V2TIMValueCallback<ArrayList<V2TIMMessage>>?, private val conversationId: String) : V2TIMValueCallback<V2TIMMessageSearchResult> {

    override fun onSuccess(msg: V2TIMMessageSearchResult?){
        val message = ArrayList<V2TIMMessage>()
        // Matching items are merged in result order, so several items with the same id all
        // contribute messages.
        msg?.messageSearchResultItems?.forEach {
            if(it.conversationID == conversationId){
                for(v in it.messageList){
                    val messageModel = IMMessageUtil.parseMessage(v)
                    // Skip group system notices, tips and typing-status messages
                    if(messageModel?.type != IMMessageEnum.GROUP_CREATE.type && messageModel?.type != IMMessageEnum.GROUP_INVITE.type &&
                        messageModel?.type != IMMessageEnum.GROUP_MUTE.type && messageModel?.type != IMMessageEnum.GROUP_DISMISS.type &&
                        messageModel?.type != IMMessageEnum.STRANGER.type && messageModel?.type != IMMessageEnum.TIP.type){
                        // INPUT is checked in its own condition but has the same effect as the
                        // exclusions above.
                        if(messageModel?.type != IMMessageEnum.INPUT.type){
                            message.add(v)
                        }
                    }
                }
            }
        }
        callBack?.onSuccess(message)
    }

    override fun onError(code: Int, desc: String?){
        loge(javaClass.simpleName,"搜索消息失败 - $code - $desc")
        // Errors are logged and answered with an empty list through onSuccess.
        callBack?.onSuccess(arrayListOf())
    }

}
