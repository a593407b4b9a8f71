/*
 * Adapter that shows each selected image in a zoomable PhotoView, loading String or Uri values as
 * bitmaps. It hides btn_setting_first on the item at position 0.
 */
package android.slc.attchment.ui.image

import android.net.Uri
import android.slc.attchment.R
import android.slc.base.utils.GlideUtils
import android.slc.commonlibrary.util.compat.entity.KeyValue
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import java.io.Serializable

// 创建一个RecyclerViewAdapter
class SelectImageReviewAdapter(dataList: MutableList<KeyValue<Int, Serializable>>) :
    BaseQuickAdapter<KeyValue<Int, Serializable>, BaseViewHolder>(R.layout.dyn_item_select_photo_review, dataList) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val btn_setting_first = holder.getView<View>(R.id.btn_setting_first)
        // Both branches are set because recycled holders keep their old visibility. INVISIBLE
        // hides the button but keeps its layout space.
        if (position == 0) {
            btn_setting_first.visibility = View.INVISIBLE
        } else {
            btn_setting_first.visibility = View.VISIBLE
        }
    }

    override fun convert(holder: BaseViewHolder, item: KeyValue<Int, Serializable>) {
        val imageView: PhotoView = holder.getView(R.id.photoView)
        var request = Glide.with(holder.itemView)
            .asBitmap()

        // The separate branches let the smart cast pick Glide's load(String) or load(Uri)
        // overload. Any other value type gets no model.
        if (item.value is String) {
            request = request.load(item.value)
        } else if (item.value is Uri) {
            request = request.load(item.value)
        }

        request
            .apply(GlideUtils.getPhotoReviewOptions())
            .into(imageView)
    }
}
