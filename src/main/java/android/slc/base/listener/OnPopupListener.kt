/*
 * Popup callback with plain confirm and cancel actions and no payload.
 */
package android.slc.base.listener

interface OnPopupListener {
    fun onSure()
    fun onCancel()
}
