/*
 * Handles the result of fetching a conversation: if the conversation's type model is missing or
 * not flagged as an active group, it is tagged as one through IMSessionUtil. Errors are ignored.
 */
package android.slc.message.ui.chat.page

import android.slc.message.model.entity.GroupInfoExt
import android.slc.message.util.IMSessionUtil

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 获取群会话信息回调
 */
internal class ConversationInfoCallback(): V2TIMValueCallback<V2TIMConversation> {
    override fun onSuccess(conversation: V2TIMConversation?) {
        conversation ?: return
        val conversationTypeModel = IMSessionUtil.getConversationTypeModel(conversation)
        if (conversationTypeModel?.isActiveGroup != true) {
            IMSessionUtil.setConversationType(arrayListOf(conversation.conversationID), groupInfoExt = GroupInfoExt(true))
        }
    }

    override fun onError(code: Int, desc: String?) {
    }
}
