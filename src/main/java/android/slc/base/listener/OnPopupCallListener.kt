/*
 * Popup callback that delivers a typed value on confirm, or a cancel.
 */
package android.slc.base.listener

interface OnPopupCallListener<T> {
    fun onSure(msg: T)
    fun onCancel()
}
