/*
 * Recycler adapter for attachment thumbnails that users can reorder by dragging. Each bind loads a
 * local file through Glide with shared crop, rounded-corner, placeholder and error options. Items
 * that are not local have their image request cleared instead.
 */
package android.slc.attchment.ui.image

import android.slc.attchment.R
import android.slc.attchment.entity.Attachment
import android.slc.base.utils.GlideUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectImageAdapter(dataList: MutableList<Attachment>) :
    BaseQuickAdapter<Attachment, BaseViewHolder>(R.layout.att_item_select_image_item, dataList),
    DraggableModule {

    /**
     * These options are built once per adapter and reused for every bind. They apply a center crop
     * first and then the GlideUtils rounded-corner transformation, with loading and failure
     * drawables.
     */
    private val centerCropOptions: RequestOptions = RequestOptions()
        .transform(MultiTransformation(CenterCrop(), GlideUtils.getRoundedCornersTransformation8()))
        .placeholder(android.slc.base.R.drawable.slc_mp_ic_loading_anim)
        .error(android.slc.base.R.drawable.slc_mp_ic_loading_failure)

    override fun convert(holder: BaseViewHolder, item: Attachment) {
        // Only local attachments are loaded here; for other items the ImageView is cleared.
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        if (item.isLocalBody) {
            Glide.with(holder.itemView)
                .load(item.localPath)
                .apply(centerCropOptions)
                .into(imageView)
        } else {
            // Holders are recycled, so clearing cancels any load still bound to this view. Setting
            // a null drawable stops a previous item's thumbnail from showing.
            Glide.with(holder.itemView).clear(imageView)
            imageView.setImageDrawable(null)
        }
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        val baseDraggableModule = BaseDraggableModule(baseQuickAdapter)
        // Dragging is switched on when the module is created, so callers need no separate call.
        baseDraggableModule.isDragEnabled = true
        return baseDraggableModule
    }
}
