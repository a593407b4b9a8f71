/*
 * Posts a CleanMessageEvent on the default EventBus when the IM SDK reports a successful history
 * clear, so subscribers can react; failures are ignored.
 */
package android.slc.message.ui.chat.page.group

import android.slc.message.model.event.CleanMessageEvent

import com.tencent.imsdk.v2.V2TIMCallback

import org.greenrobot.eventbus.EventBus

/**
 * 清除消息记录回调
 */
class CleanMessageCallback : V2TIMCallback {

    //---------------------------------业务代码------------------------------------
    override fun onSuccess() {
        EventBus.getDefault().post(CleanMessageEvent())
    }

    override fun onError(code: Int, desc: String) {}

}
