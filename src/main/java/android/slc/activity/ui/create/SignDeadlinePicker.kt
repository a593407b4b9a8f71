package android.slc.activity.ui.create

import android.slc.bizbase.widget.dialog.FastDialogItem
import android.slc.component.dict.entity.ITreeDict
import android.slc.component.dict.utils.DictUiUtils

import kotlin.jvm.functions.Function2

class SignDeadlinePicker(private val fragment: ActiveV2CreateFragment) : Function2<Int, FastDialogItem?, Unit> {
    override operator fun invoke(which: Int, item: FastDialogItem?) {
        // Only which == -1 with a non-null item updates the sign-up deadline. Any other callback
        // leaves it unchanged.
        if (which == -1 && item != null) {
            val dict = DictUiUtils.dialogItem2Dict(item)
            (fragment.viewModel as ActiveV2CreateVm).setSignDeadline(dict)
        }
    }
}
