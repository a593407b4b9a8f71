/*
 * Callback that reports a single boolean outcome through onResult.
 */
package android.slc.activity.ui.details.listener

interface OnHttpResultListener {
    fun onResult(result:Boolean)
}
