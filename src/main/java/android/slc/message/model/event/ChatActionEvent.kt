package android.slc.message.model.event

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 消息长按操作，action 如 quote、revoke、delete
 */
class ChatActionEvent(var action: String, var msg: V2TIMMessage)
