/*
 * After the global notification switch is set, syncs foreground notification posting and the
 * cached option with isNeed, then tells the caller; failures are logged and forwarded.
 */
package android.slc.message.util

import android.slc.attchment.utils.loge
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tim.push.TIMPushManager

internal class SetPushNotifyCallback(private val isNeed: Boolean, private val callBack: V2TIMCallback?) :
    V2TIMCallback {

    override fun onSuccess() {
        loge(javaClass.simpleName, "设置全局通知开关成功")
        TIMPushManager.getInstance().disablePostNotificationInForeground(if (isNeed) false else true)
        // This cache is shared with IsHasPushNotifyCallback, which also writes it.
        IMMessageUtil.allReceiveMessageOpt = if (isNeed) 0 else 2
        callBack?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        loge(javaClass.simpleName, "设置全局通知开关失败  $code  $desc")
        callBack?.onError(code, desc)
    }

}
