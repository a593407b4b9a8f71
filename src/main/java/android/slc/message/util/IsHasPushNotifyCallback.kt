package android.slc.message.util

import android.slc.attchment.utils.loge
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class IsHasPushNotifyCallback(val callBack: V2TIMValueCallback<Boolean>?) :
    V2TIMValueCallback<V2TIMReceiveMessageOptInfo> {

    override fun onSuccess(t: V2TIMReceiveMessageOptInfo?) {
        loge(javaClass.simpleName, "获取全局通知开关成功" + t?.allReceiveMessageOpt)
        // The option is cached before answering, and a null result is cached as 0.
        IMMessageUtil.allReceiveMessageOpt = t?.allReceiveMessageOpt ?: 0
        // Only an option of exactly 0 answers true; a null result answers false.
        if (t != null && t.allReceiveMessageOpt == 0)
            callBack?.onSuccess(true)
        else
            callBack?.onSuccess(false)
    }

    override fun onError(code: Int, desc: String?) {
        loge(javaClass.simpleName, "获取全局通知开关失败  $code  $desc")
        // A failed lookup still answers true, the same as an option of 0.
        callBack?.onSuccess(true)
    }

}
