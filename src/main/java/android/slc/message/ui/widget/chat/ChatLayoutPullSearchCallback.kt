/*
 * Takes a message list from the SDK and passes it, together with the list captured at
 * construction, to the layout's setSearchResult.
 */
package android.slc.message.ui.widget.chat

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.util.ArrayList

class ChatLayoutPullSearchCallback(
    private val layout: ChatLayout,
    private val old: ArrayList<V2TIMMessage>
) : V2TIMValueCallback<ArrayList<V2TIMMessage>> {
    override fun onSuccess(t: ArrayList<V2TIMMessage>?) {
        // A result that arrives after the layout reports it is destroyed is dropped.
        if (layout.checkDestroy()) {
            return
        }
        layout.setSearchResult(old, t ?: arrayListOf())
    }

    /**
     * Errors still call setSearchResult, with an empty new list, and without the destroy check.
     */
    override fun onError(code: Int, desc: String?) {
        layout.setSearchResult(old, arrayListOf())
    }
}
