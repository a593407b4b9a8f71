/*
 * Shows picked media in a list whose items can be dragged. Each cell loads the image itself, or a
 * video's thumbnail, and shows a duration label only for media that are not images.
 */
package android.slc.dynamics.adapter

import android.slc.dynamics.R
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils

class PhotoAdapter(layoutResId: Int, data: MutableList<LocalMedia>) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(layoutResId, data), DraggableModule {

    /**
     * Images load from availablePath and everything else from videoThumbnailPath. The duration
     * text is set in every case but is hidden for images.
     */
    override fun convert(helper: BaseViewHolder, media: LocalMedia) {
        val position = helper.layoutPosition
        val imageView = helper.getView<ImageView>(R.id.image)
        if (PictureMimeType.isHasImage(media.mimeType)) {
            Glide.with(context).load(media.availablePath).into(imageView)
        } else {
            Glide.with(context).load(media.videoThumbnailPath).into(imageView)
        }
        helper.setGone(R.id.tv_duration, PictureMimeType.isHasImage(media.mimeType))
            .setText(R.id.tv_duration, DateUtils.formatDurationTime(media.duration))
    }

}
