/*
 * Receives the result of setting group notify attributes, and ignores both success and error.
 */
package android.slc.message.ui.chat.page

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 设置群通知属性回调
 */
internal class GroupNotifyAttrCallback: V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
    }

    override fun onSuccess() {
    }
}
