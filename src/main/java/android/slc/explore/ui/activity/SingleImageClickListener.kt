/*
 * Click handler that opens the full-screen image preview for a single image URL and ignores rapid
 * repeat taps.
 */
package android.slc.explore.ui.activity

import android.slc.attchment.photo.UserViewInfo
import android.slc.attchment.photo.previewlibrary.GPreviewBuilder
import android.slc.attchment.utils.ViewUtil
import android.slc.dynamics.ui.ImagesPreviewActivity
import android.slc.message.model.entity.ActiveDetailV2Info
import android.view.View
import androidx.core.os.bundleOf

class SingleImageClickListener internal constructor(private val item: String, private val activity: ActivityDetailActivity, private val activeDetailV2Info: ActiveDetailV2Info?) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ViewUtil.isFastDoubleClick())
            return
        val userViewList = ArrayList<UserViewInfo>()
        userViewList.add(UserViewInfo(item))
        // The list holds only this one image, so the start index is always 0. The activity detail
        // is still passed to ImagesPreviewActivity under activityDetail, as in the multi-image
        // listener.
        GPreviewBuilder.from(activity)
                .to(ImagesPreviewActivity::class.java, bundleOf("activityDetail" to activeDetailV2Info))
                .setData(userViewList)
                .setCurrentIndex(0)
                .start()
    }
}
