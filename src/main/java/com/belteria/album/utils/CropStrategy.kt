/*
 * Hands a media item to the crop engine held by WisdomConfig under request code 34, then writes
 * the engine's returned URI onto that same item, so startCrop must run before cropResult.
 */
package com.belteria.album.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.belteria.album.bean.Media
import com.belteria.album.config.WisdomConfig
import com.belteria.album.interfaces.CropEngine

/**
 * 裁剪策略
 *
 */
internal class CropStrategy {

    private lateinit var media: Media

    /**
     * 图片裁剪
     *
     * @param fragment 上下文
     * @param media    未裁剪媒体实体
     */
    internal fun startCrop(fragment: Fragment, media: Media) {
        this.media = media
        val cropEngine: CropEngine? = WisdomConfig.getInstance().cropEngine
        cropEngine?.onStartCrop(fragment, media.uri, CROP_REQUEST)
    }

    /**
     * Throws if startCrop never ran, since media is lateinit; with no crop engine configured,
     * cropUri becomes null.
     */
    internal fun cropResult(data: Intent?): Media {
        val cropUri: Uri? = WisdomConfig.getInstance().cropEngine?.onCropResult(data)
        media.cropUri = cropUri
        return media
    }

    companion object {
        const val CROP_REQUEST = 34
    }
}
