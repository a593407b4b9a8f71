/*
 * Dismisses the group only after the preceding message send succeeds. It passes a
 * DismissGroupSuccessCallback for the cleanup. A failed send is only logged, and the group stays.
 */
package android.slc.message.ui.chat.page.group

import android.slc.attchment.utils.loge
import android.slc.message.util.IMGroupUtil

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class DismissGroupConfirmCallback(private val activity: ChatGroupSettingActivity) :
    V2TIMValueCallback<V2TIMMessage> {

    override fun onSuccess(t: V2TIMMessage?) {
        IMGroupUtil.dismissGroup(activity.mSessionId, DismissGroupSuccessCallback(activity))
    }

    override fun onError(code: Int, desc: String?) {
        loge(javaClass.simpleName, "发送失败  --- $code ---$desc")
    }
}
