/*
 * Pairs a message with an isSuc flag that defaults to true.
 */
package android.slc.message.model.event

import com.tencent.imsdk.v2.V2TIMMessage

class MessageErrorEvent(var msg: V2TIMMessage, var isSuc: Boolean = true)
