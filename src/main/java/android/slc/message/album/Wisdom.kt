/*
 * Fluent builder for the album picker. of wraps an activity, and each setter writes one field of
 * the WisdomConfig returned by reset() and returns the builder for chaining. forResult then opens
 * the chosen page for a result.
 */
package android.slc.message.album

import android.app.Activity
import android.content.Intent
import android.slc.message.album.config.MimeType
import com.belteria.album.config.WisdomConfig
import com.belteria.album.interfaces.CameraEngine
import com.belteria.album.interfaces.CompressEngine
import com.belteria.album.interfaces.ImageEngine

/**
 * 相册选择入口：Wisdom.of(activity).config(...)...forResult(code, 页面)
 */
class Wisdom private constructor(private val activity: Activity) {
    private val config = WisdomConfig.reset()

    fun config(mimeType: MimeType) = apply {
        // ALL sets both flags, while IMAGE and VIDEO set one each.
        config.showImage = mimeType.image
        config.showVideo = mimeType.video
    }

    fun imageEngine(engine: ImageEngine) = apply { config.imageEngine = engine }

    fun compressEngine(engine: CompressEngine) = apply { config.compressEngine = engine }

    fun cameraEngine(engine: CameraEngine) = apply { config.cameraEngine = engine }

    fun selectLimit(limit: Int) = apply { config.selectLimit = limit }

    fun fileProvider(authorities: String, directory: String) = apply {
        config.authorities = authorities
        config.directory = directory
    }

    fun isCamera(camera: Boolean) = apply { config.isCamera = camera }

    fun hasFullImage(has: Boolean) = apply { config.hasFullImage = has }

    fun filterImageMaxFileSize(size: Long) = apply { config.imageMaxSize = size }

    fun filterVideoMaxFileSize(size: Long) = apply { config.videoMaxSize = size }

    /**
     * 打开选择页，结果的 RESULT_MEDIAS 为选中的 Media 列表
     */
    fun forResult(requestCode: Int, page: Class<out Activity>) {
        // The Intent carries no extras. PhotoWallActivity takes its settings from
        // WisdomConfig.getInstance() and returns the picked media under RESULT_MEDIAS.
        activity.startActivityForResult(Intent(activity, page), requestCode)
    }

    companion object {
        /**
         * Extra key under which the result Intent holds the selected Media list.
         */
        const val RESULT_MEDIAS = "wisdom_result_medias"

        @JvmStatic
        fun of(activity: Activity) = Wisdom(activity)
    }
}
