/*
 * Hands a pulled message list on as an ArrayList: a non-empty result is cast, while null or empty
 * becomes a new empty list.
 */
package android.slc.message.util

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class PullGroupMessageCallback(val callback: V2TIMValueCallback<ArrayList<V2TIMMessage>>) :
    V2TIMValueCallback<List<V2TIMMessage>> {

    override fun onSuccess(t: List<V2TIMMessage>?) {
        if (t.isNullOrEmpty())
            callback.onSuccess(arrayListOf())
        else
            callback.onSuccess(t as ArrayList<V2TIMMessage>)
    }

    override fun onError(code: Int, desc: String?) {
        // Errors give an empty list too.
        callback.onSuccess(arrayListOf())
    }

}
