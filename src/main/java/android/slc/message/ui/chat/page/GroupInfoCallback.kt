/*
 * Opens the group settings screen once group info arrives, passing the chat activity's session id,
 * display name, the fetched info and the stored member's name card. A null result or an error does
 * nothing.
 */
package android.slc.message.ui.chat.page

import android.slc.message.ui.chat.page.group.ChatGroupSettingActivity

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 获取群信息回调
 */
internal class GroupInfoCallback(private val activity: ChatActivity): V2TIMValueCallback<V2TIMGroupInfo> {
    override fun onSuccess(g: V2TIMGroupInfo?) {
        if (null == g) {
            return
        }
        ChatGroupSettingActivity.startActivity(activity, activity.mSessionId, activity.showName, g, activity.mGroupMemberInfo?.nameCard)
    }

    override fun onError(code: Int, desc: String?) {
    }
}
