/*
 * Shows picked photos and videos as thumbnails in a list, with the video length printed on each
 * video cell. Each cell's layout must contain views with the ids image and tv_duration, which
 * convert looks up for every bound item.
 */
package android.slc.activity.ui.bindadapter

import android.slc.activity.R
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils

/**
 * DraggableModule adds the library's drag-to-reorder support to this adapter; the items moved are
 * the ones in data.
 */
class ActPhotoAdapter(layoutResId: Int, data: MutableList<LocalMedia>) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(layoutResId, data), DraggableModule {
    /**
     * Images load from realPath. Anything else shows its video thumbnail.
     */
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val position: Int = holder.layoutPosition
        val imageView = holder.getView<ImageView>(R.id.image)
        if (PictureMimeType.isHasImage(item.mimeType)) {
            Glide.with(context)
                .load(item.realPath)
                .into(imageView)
        } else {
            Glide.with(context)
                .load(item.videoThumbnailPath)
                .into(imageView)
        }
        // The duration label is hidden for images. Its text is set either way.
        holder.setGone(R.id.tv_duration, PictureMimeType.isHasImage(item.mimeType))
            .setText(R.id.tv_duration, DateUtils.formatDurationTime(item.duration))
    }
}
