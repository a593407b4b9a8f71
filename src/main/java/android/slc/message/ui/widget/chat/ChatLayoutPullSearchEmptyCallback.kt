/*
 * Like the search callback, but with no earlier list: setSearchResult gets an empty old list plus
 * the SDK result, or an empty one when that is null.
 */
package android.slc.message.ui.widget.chat

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.util.ArrayList

class ChatLayoutPullSearchEmptyCallback(private val layout: ChatLayout) : V2TIMValueCallback<ArrayList<V2TIMMessage>> {
    override fun onSuccess(t: ArrayList<V2TIMMessage>?) {
        if (layout.checkDestroy()) {
            return
        }
        layout.setSearchResult(arrayListOf(),t ?: arrayListOf())
    }

    /**
     * The error path skips the destroy check and clears both lists.
     */
    override fun onError(code: Int, desc: String?) {
        layout.setSearchResult(arrayListOf(),arrayListOf())
    }

}
