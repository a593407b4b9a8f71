/*
 * Logs the outcome of the call it is passed to, with the SDK error code and description on
 * failure.
 */
package android.slc.message.ui.widget.chat

import android.slc.attchment.utils.loge

import com.tencent.imsdk.v2.V2TIMCallback

class ChatLayoutSaveDraftCallback : V2TIMCallback {

    override fun onSuccess() {
        loge(javaClass.simpleName, "存草稿成功")
    }

    override fun onError(code: Int, desc: String?) {
        loge(javaClass.simpleName, "存草稿失败 $code  $desc")
    }
}
