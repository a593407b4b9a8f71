/*
 * Wraps one V2TIMMessage, the same shape as AddMessageEvent and ChatRetryEvent.
 */
package android.slc.message.model.event

import com.tencent.imsdk.v2.V2TIMMessage

class MessageEvent(var msg: V2TIMMessage)
