/*
 * Routes callers into the chat screen, passing true to ChatActivity for a one-to-one chat and
 * false for a group chat. A one-to-one chat can instead open a greeting dialog.
 */
package android.slc.message.util

import android.content.Context
import android.slc.message.model.entity.PostDetailModel
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.dialog.DialogUtil

/**
 * im页面跳转入口
 */
object IMRouter {

    /**
     * 进入聊天界面
     * [uid] 对方id
     * [isSayHello] 是否发送打招呼消息
     */
    fun enterChatPage(
        context: Context,
        uid: String,
        userNick: String? = "",
        userAvatar: String? = "",
        postDetailModel: PostDetailModel?,
        isSayHello: Boolean = false
    ) {

        // When a greeting is requested, the dialog takes over and the chat screen is not started
        // here. A null nickname is passed on as an empty string.
        if (isSayHello) {
            //发送打招呼消息
            DialogUtil.showChatDialog(context, uid, userNick, userAvatar, postDetailModel)
            return
        }
        ChatActivity.startChatActivity(context, uid, userNick ?: "", true, postDetailModel = postDetailModel)
    }

    /**
     * 进入聊天群聊天页面
     */
    fun enterGroupChatPage(
        context: Context,
        imGroupId: String, //聊天群id
        groupName: String? = ""
    ) {
        ChatActivity.startChatActivity(context, imGroupId, groupName ?: "", false)
    }
}
