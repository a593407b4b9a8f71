/*
 * Registers the review box, then fills it from the launch Bundle with the starting index (0 when
 * absent) and the image list.
 */
package android.slc.attchment.ui.image

import android.os.Bundle
import android.slc.base.utils.AppIntentUtils
import android.slc.base.vm.AppBaseViewModel

import java.io.Serializable

class SelectImageReviewVm : AppBaseViewModel() {

    val selectImageReviewVmBox = SelectImageReviewVmBox()

    fun initVm(bundle: Bundle) {
        registerVmSub(selectImageReviewVmBox)
        val defShowIndex = bundle.getInt("reviewImgDefShowIndex", 0)
        val list = AppIntentUtils.getDataByBundle<ArrayList<Serializable>>(bundle)
        selectImageReviewVmBox.refresh(defShowIndex, list)
    }
}
