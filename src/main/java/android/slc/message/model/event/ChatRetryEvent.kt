/*
 * Wraps one V2TIMMessage in a mutable msg property that cannot be null.
 */
package android.slc.message.model.event

import com.tencent.imsdk.v2.V2TIMMessage

class ChatRetryEvent(var msg: V2TIMMessage)
