/*
 * Picks, from a search result spanning conversations, the message list of the item matching
 * conversationId and passes it on as an ArrayList; anything else yields an empty list.
 */
package android.slc.message.util

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class SearchChatHistoryCallback(
    private val callback: V2TIMValueCallback<ArrayList<V2TIMMessage>>,
    private val conversationId: String
) : V2TIMValueCallback<V2TIMMessageSearchResult> {

    override fun onSuccess(msg: V2TIMMessageSearchResult?) {
        if (msg?.messageSearchResultItems.isNullOrEmpty()) {
            callback.onSuccess(arrayListOf())
            return
        }
        msg?.messageSearchResultItems?.forEach {
            // The first item with this id and a non-empty list wins and later items are ignored; a
            // matching item with an empty list lets the scan continue.
            if (it.conversationID == conversationId) {
                if (!it.messageList.isNullOrEmpty()) {
                    callback.onSuccess(it.messageList as ArrayList<V2TIMMessage>)
                    return
                }
            }
        }
        callback.onSuccess(arrayListOf())
    }

    override fun onError(code: Int, desc: String?) {
        callback.onSuccess(arrayListOf())
    }

}
