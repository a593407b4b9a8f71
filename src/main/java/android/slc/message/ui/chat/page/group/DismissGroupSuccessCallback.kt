/*
 * Cleans up after a successful dismissal with a toast and a deletion of the local session and its
 * messages. It then closes both this settings screen and the chat screen. A failure is only
 * logged.
 */
package android.slc.message.ui.chat.page.group

import android.app.Activity
import android.slc.attchment.utils.loge
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.util.IMSessionUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback

class DismissGroupSuccessCallback(private val activity: ChatGroupSettingActivity) : V2TIMCallback {

    override fun onSuccess() {
        ToastUtils.showShort("解散成功")
        // The session key is "group_" plus the session id, and no completion callback is given.
        IMSessionUtil.deleteSessionAndCleanMsg("group_" + activity.mSessionId, null)
        ActivityUtils.finishActivity(activity as Activity)
        ActivityUtils.finishActivity(ChatActivity::class.java)
    }

    override fun onError(code: Int, desc: String?) {
        loge(javaClass.simpleName, "解散群聊失败  --- $code ---$desc")
    }
}
