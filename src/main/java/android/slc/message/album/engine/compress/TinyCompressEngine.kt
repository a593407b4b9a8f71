/*
 * Compresses picked still images on an IO thread. Each large image is written as a downscaled JPEG
 * to the cache and its compressPath is set. function is called once the background work has
 * finished.
 */
package android.slc.message.album.engine.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.belteria.album.bean.Media
import com.belteria.album.interfaces.CompressEngine
import com.blankj.utilcode.util.ThreadUtils
import java.io.File

/**
 * 图片压缩：超过 MAX_SIZE 的静态图片缩放到最长边 MAX_SIDE 并存为 JPEG，视频和 GIF 不压缩
 */
class TinyCompressEngine : CompressEngine {
    override fun compress(context: Context, medias: List<Media>, function: () -> Unit) {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Unit>() {
            override fun doInBackground() {
                // Only images over MAX_SIZE (1,048,576 bytes) are touched. A null stream or an
                // undecodable image skips that item, because return@forEach only ends its lambda.
                medias.filter { !it.isVideo && !it.isGif && it.size > MAX_SIZE }.forEach { media ->
                    val bitmap = context.contentResolver.openInputStream(media.uri)?.use { BitmapFactory.decodeStream(it) }
                        ?: return@forEach
                    // Scale never goes above 1, so small images keep their size. For example,
                    // 4000x3000 gives 1920/4000 = 0.48 and becomes 1920x1440.
                    val scale = Math.min(1f, MAX_SIDE.toFloat() / Math.max(bitmap.width, bitmap.height))
                    // coerceAtLeast(1) keeps very thin images valid: 4000x1 scales to a height of
                    // 0.48, which truncates to 0 and is raised to 1.
                    val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
                    // The file is named by media id, so compressing the same media again
                    // overwrites its file.
                    val file = File(context.cacheDir, "wisdom_${media.id}.jpg")
                    file.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                    media.compressPath = file.absolutePath
                }
            }

            override fun onSuccess(result: Unit?) {
                function()
            }
        })
    }

    companion object {
        private const val MAX_SIZE = 1024 * 1024L
        private const val MAX_SIDE = 1920
    }
}
