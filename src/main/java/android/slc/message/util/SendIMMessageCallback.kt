/*
 * Bridges a send callback to a value callback: success marks the returned message SUC, and failure
 * marks the originally sent message ERROR and broadcasts it.
 */
package android.slc.message.util

import android.slc.message.model.enums.IMMessageStatusEnum
import android.slc.message.model.event.MessageErrorEvent
import android.slc.message.model.event.MuteEvent
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus

internal class SendIMMessageCallback(
    private val callback: V2TIMValueCallback<V2TIMMessage>?,
    /**
     * 会话id
     */
    private val sessionId: String,
    private val message: V2TIMMessage
) :
    V2TIMSendCallback<V2TIMMessage> {

    override fun onSuccess(msg: V2TIMMessage?) {
        // Only the returned message gets the status; onError updates the stored message instead.
        msg?.localCustomInt = IMMessageStatusEnum.SUC.type
        callback?.onSuccess(msg)
    }

    override fun onError(code: Int, desc: String?) {
        // These two codes also post a mute event for this session, ahead of the violation check.
        if (code == 10017 || code == 20012)
            EventBus.getDefault().post(MuteEvent(sessionId, true))
        IMMessageUtil.checkContentViolation(code)
        callback?.onError(code, desc)
        message.localCustomInt = IMMessageStatusEnum.ERROR.type
        EventBus.getDefault().post(MessageErrorEvent(message, false))
    }

    override fun onProgress(progress: Int) {
    }

}
