/*
 * Declares the edit actions a chat message can receive: delete, report, quote, convert and revoke,
 * each given the target V2TIMMessage.
 */
package android.slc.message.model.callback

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 编辑接口
 */
interface ChatEditListener {

    fun delete(msg:V2TIMMessage)

    fun report(msg:V2TIMMessage)

    fun quote(msg:V2TIMMessage)

    fun convert(msg:V2TIMMessage)

    fun revoke(msg:V2TIMMessage)
}
