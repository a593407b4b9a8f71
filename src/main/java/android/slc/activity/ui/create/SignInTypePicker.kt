package android.slc.activity.ui.create

import android.content.DialogInterface
import android.slc.bizbase.widget.dialog.FastDialogItem
import android.slc.component.dict.entity.ITreeDict
import android.slc.component.dict.utils.DictUiUtils

import kotlin.jvm.functions.Function2

// Lambdas
class SignInTypePicker(private val fragment: ActiveV2CreateFragment) : Function2<Int, FastDialogItem?, Unit> {
    override operator fun invoke(which: Int, item: FastDialogItem?) {
        // Acts only when which is BUTTON_POSITIVE and an item exists. A viewModel that is not ActiveV2CreateVm
        // makes the cast throw.
        if (which == DialogInterface.BUTTON_POSITIVE && item != null) {
            val dict = DictUiUtils.dialogItem2Dict(item)
            (fragment.viewModel as ActiveV2CreateVm).setSignInType(dict)
        }
    }
}
