/*
 * Handles the sex-limit choice dialog. On the positive button with a selected item, it converts
 * the item to a dictionary entry and passes it to the view model's setSexLimit; every other
 * callback is ignored.
 */
package android.slc.activity.ui.create

import android.content.DialogInterface
import android.slc.bizbase.widget.dialog.FastDialogItem
import android.slc.component.dict.entity.ITreeDict
import android.slc.component.dict.utils.DictUiUtils

import kotlin.jvm.functions.Function2

class SexLimitPicker(private val fragment: ActiveV2CreateFragment) : Function2<Int, FastDialogItem?, Unit> {
    override operator fun invoke(which: Int, item: FastDialogItem?) {
        if (which == DialogInterface.BUTTON_POSITIVE && item != null) {
            val dict = DictUiUtils.dialogItem2Dict(item)
            (fragment.viewModel as ActiveV2CreateVm).setSexLimit(dict)
        }
    }
}
