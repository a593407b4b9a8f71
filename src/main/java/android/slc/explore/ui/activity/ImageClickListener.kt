/*
 * Opens the full-screen image preview over a list of image URLs. The preview starts at the item
 * the tapped view holder is bound to. Rapid repeat taps are ignored.
 */
package android.slc.explore.ui.activity

import android.slc.attchment.photo.UserViewInfo
import android.slc.attchment.photo.previewlibrary.GPreviewBuilder
import android.slc.attchment.utils.ViewUtil
import android.slc.dynamics.ui.ImagesPreviewActivity
import android.slc.message.model.entity.ActiveDetailV2Info
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageClickListener internal constructor(private val imageDetails: List<*>, private val activity: ActivityDetailActivity, private val activeDetailV2Info: ActiveDetailV2Info?, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ViewUtil.isFastDoubleClick())
            return
        val userViewList = ArrayList<UserViewInfo>()
        for (url in imageDetails) {
            // Every element must be a String; any other element type throws ClassCastException
            // here.
            userViewList.add(UserViewInfo(url as String))
        }
        // The activity detail is passed to ImagesPreviewActivity under activityDetail. The start
        // index is the holder's adapter position, so it matches the tapped image only when the
        // adapter lists imageDetails in the same order.
        GPreviewBuilder.from(activity)
                .to(ImagesPreviewActivity::class.java, bundleOf("activityDetail" to activeDetailV2Info))
                .setData(userViewList)
                .setCurrentIndex(holder.bindingAdapterPosition)
                .start()
    }
}
