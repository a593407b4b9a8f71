/*
 * Stores pictures chosen in the picker in the fragment's view model. Type 1 replaces the banner
 * list, type 2 replaces the local media list, and any other type stores nothing. showAdd(type)
 * runs in every case, and cancelling does nothing.
 */
package android.slc.activity.ui.create

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

private class SelectPictureResultListener(val type: Int, private val fragment: ActiveV2CreateFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (type == 1) {
            (fragment.viewModel as ActiveV2CreateVm).bannerMedias.clear()
            (fragment.viewModel as ActiveV2CreateVm).bannerMedias.addAll(result)
        } else if (type == 2) {
            (fragment.viewModel as ActiveV2CreateVm).localMedias.clear()
            (fragment.viewModel as ActiveV2CreateVm).localMedias.addAll(result)
        }
        fragment.showAdd(type)
    }

    override fun onCancel() {
    }
}
