/*
 * Callback for an upload's outcome; onFail may carry an optional message.
 */
package android.slc.attchment.utils

interface AliUploadListener {
    fun onSuccess()
    fun onFail(msg: String? = null)
}
