/*
 * Glide loader for the picker's images. Each call decodes at the requested size. Grid thumbnails
 * and album covers are cropped to fill, and previews are fitted to show the whole image.
 */
package android.slc.message.album.engine.image

import android.net.Uri
import android.widget.ImageView
import com.belteria.album.interfaces.ImageEngine
import com.bumptech.glide.Glide

/**
 * 相册选择的 Glide 图片加载
 */
class GlideEngine : ImageEngine {
    override fun displayThumbnail(target: ImageView, uri: Uri, w: Int, h: Int, isGif: Boolean) {
        Glide.with(target).load(uri).override(w, h).centerCrop().into(target)
    }

    override fun displayAlbum(target: ImageView, uri: Uri, w: Int, h: Int, isGif: Boolean) {
        Glide.with(target).load(uri).override(w, h).centerCrop().into(target)
    }

    override fun displayPreviewImage(target: ImageView, uri: Uri, w: Int, h: Int, isGif: Boolean) {
        // fitCenter keeps the whole image visible inside the target.
        Glide.with(target).load(uri).override(w, h).fitCenter().into(target)
    }
}
