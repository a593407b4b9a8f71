/*
 * Dialog listener that does nothing on either cancel or confirm.
 */
package android.slc.message.ui.chat.page.group

import android.slc.message.ui.widget.dialog.DialogListener

class GroupLayoutDialogListener : DialogListener {

    override fun onCancel() {}

    override fun onConfirm() {}
}
