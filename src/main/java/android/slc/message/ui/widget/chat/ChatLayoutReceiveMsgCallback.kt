/*
 * A V2TIMCallback whose success and error handlers both do nothing.
 */
package android.slc.message.ui.widget.chat

import com.tencent.imsdk.v2.V2TIMCallback

class ChatLayoutReceiveMsgCallback : V2TIMCallback {

    override fun onSuccess() {
    }

    override fun onError(code: Int, desc: String?) {
    }
}
