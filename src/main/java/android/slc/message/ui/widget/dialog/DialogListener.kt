/*
 * Callbacks for the two outcomes of a dialog: cancel or confirm.
 */
package android.slc.message.ui.widget.dialog

interface DialogListener {
    fun onCancel()

    fun onConfirm()
}
