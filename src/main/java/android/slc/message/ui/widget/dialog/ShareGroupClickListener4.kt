/*
 * Reports which 3 to the caller's DialogInterface listener and then dismisses the dialog, ignoring
 * clicks that ViewUtil flags as fast double clicks.
 */
package android.slc.message.ui.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.slc.attchment.utils.ViewUtil
import android.view.View

class ShareGroupClickListener4(
    private val listener: DialogInterface.OnClickListener,
    private val dialog: Dialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (ViewUtil.isFastDoubleClick()) {
            return
        }
        listener.onClick(dialog, 3)
        dialog.dismiss()
    }
}
