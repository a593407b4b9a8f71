/*
 * Reduces a message-list result to its first message, answering null for a null or empty list.
 */
package android.slc.message.util

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class FindMessageCallback(val callback: V2TIMValueCallback<V2TIMMessage>) :
    V2TIMValueCallback<List<V2TIMMessage>> {

    override fun onSuccess(msg: List<V2TIMMessage>?) {
        if (null == msg || msg.isEmpty()) {
            callback.onSuccess(null)
            return
        }

        callback.onSuccess(msg[0])
    }

    override fun onError(code: Int, desc: String?) {
        // Errors are also reported as null through onSuccess.
        callback.onSuccess(null)
    }
}
