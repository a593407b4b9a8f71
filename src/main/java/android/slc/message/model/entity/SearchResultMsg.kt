/*
 * Pairs a Tencent IM SDK message with the ID of its conversation.
 */
package android.slc.message.model.entity

import com.tencent.imsdk.v2.V2TIMMessage

data class SearchResultMsg(var conversationID: String, var msg: V2TIMMessage)
