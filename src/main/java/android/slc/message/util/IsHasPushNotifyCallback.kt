package android.slc.message.util

import android.slc.attchment.utils.loge
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class IsHasPushNotifyCallback(val callBack: V2TIMValueCallback<Boolean>?) :
    V2TIMValueCallback<V2TIMReceiveMessageOptInfo> {

    override fun onSuccess(t: V2TIMReceiveMessageOptInfo?) {
        loge(javaClass.simpleName, "获取全局通知开关成功" + t?.allReceiveMessageOpt)
        // The option is cached before answering, and a null result is cached as RECEIVE_MESSAGE.
        IMMessageUtil.allReceiveMessageOpt = t?.allReceiveMessageOpt ?: V2TIMManager.V2TIM_RECEIVE_MESSAGE
        // Only RECEIVE_MESSAGE answers true; a null result answers false.
        if (t != null && t.allReceiveMessageOpt == V2TIMManager.V2TIM_RECEIVE_MESSAGE)
            callBack?.onSuccess(true)
        else
            callBack?.onSuccess(false)
    }

    override fun onError(code: Int, desc: String?) {
        loge(javaClass.simpleName, "获取全局通知开关失败  $code  $desc")
        // A failed lookup still answers true, the same as RECEIVE_MESSAGE.
        callBack?.onSuccess(true)
    }

}
