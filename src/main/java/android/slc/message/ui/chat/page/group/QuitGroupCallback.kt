/*
 * Handles the result of leaving a group: on success it shows a toast and closes the group settings
 * screen and every open ChatActivity, and on failure it only logs the code and description.
 */
package android.slc.message.ui.chat.page.group

import android.slc.attchment.utils.loge
import android.slc.message.ui.chat.page.ChatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 退群
 */
class QuitGroupCallback(private val activity: ChatGroupSettingActivity) : V2TIMCallback {

    //---------------------------------业务代码------------------------------------
    override fun onSuccess() {
        ToastUtils.showShort("退群成功")
        ActivityUtils.finishActivity(activity)
        // Finishing by class also closes the chat screen of the group that was just left.
        ActivityUtils.finishActivity(ChatActivity::class.java)
    }

    override fun onError(code: Int, desc: String) {
        loge(javaClass.simpleName, "退出群聊失败  --- $code ---$desc")
    }

}
