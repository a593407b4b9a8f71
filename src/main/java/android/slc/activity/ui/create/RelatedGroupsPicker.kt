package android.slc.activity.ui.create

import android.content.DialogInterface
import android.slc.bizbase.widget.dialog.FastDialogItem
import android.slc.component.dict.entity.ITreeDict
import android.slc.component.dict.utils.DictUiUtils

import kotlin.jvm.functions.Function2

class RelatedGroupsPicker(private val fragment: ActiveV2CreateFragment) : Function2<Int, FastDialogItem?, Unit> {
    override operator fun invoke(which: Int, item: FastDialogItem?) {
        // Only BUTTON_POSITIVE with a non-null item sets the related groups. Every other callback is
        // ignored.
        if (which == DialogInterface.BUTTON_POSITIVE && item != null) {
            val dict = DictUiUtils.dialogItem2Dict(item)
            (fragment.viewModel as ActiveV2CreateVm).setRelatedGroups(dict)
        }
    }
}
