/*
 * Gathers every message from search-result items whose conversation id equals conversationId into
 * one new list, without filtering.
 */
package android.slc.message.util

import android.slc.attchment.utils.loge
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class SearchMsgByCidCallback(private val callBack: V2TIMValueCallback<ArrayList<V2TIMMessage>>?, private val conversationId: String) : V2TIMValueCallback<V2TIMMessageSearchResult> {

    override fun onSuccess(msg: V2TIMMessageSearchResult?){
        val message = ArrayList<V2TIMMessage>()
        // A null result or null item list yields an empty list rather than null.
        msg?.messageSearchResultItems?.forEach {
            if(it.conversationID == conversationId){
                message.addAll(it.messageList)
            }
        }
        callBack?.onSuccess(message)
    }

    override fun onError(code: Int, desc: String?){
        // Failures are logged and then reported as an empty list.
        loge(javaClass.simpleName,"搜索消息失败 - $code - $desc")
        callBack?.onSuccess(arrayListOf())
    }

}
