package android.slc.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Saves a video for the album, with the app's watermark image kept beside it.
 *
 * Stand-in: the video is copied as it is. Drawing the watermark into the frames needs a video
 * encoder, which no served package gives on this host.
 */
object VideoSaveUtils {

    interface OnStateCallback {
        fun onComplete()

        fun onFailed()
    }

    fun getVideoWatermarkPath(context: Context): String {
        return PathUtils.join(context.filesDir.absolutePath + "/video", "watermark.png")
    }

    /**
     * Writes the watermark image to getVideoWatermarkPath.
     */
    fun setVideoWatermark(context: Context, drawable: Drawable?) {
        drawable ?: return
        ImageUtils.save(ImageUtils.drawable2Bitmap(drawable), getVideoWatermarkPath(context), Bitmap.CompressFormat.PNG)
    }

    /**
     * Copies the video at source (a file path or an http(s) address) to outputPath on a worker
     * thread and reports there.
     */
    fun saveWatermarkVideo(
        context: Context,
        source: String,
        outputPath: String,
        watermarkPath: String,
        callback: OnStateCallback
    ) {
        Thread {
            try {
                val output = File(outputPath)
                FileUtils.createOrExistsFile(output)
                val input = if (source.startsWith("http")) URL(source).openStream() else File(source).inputStream()
                input.use { from -> FileOutputStream(output).use { to -> from.copyTo(to) } }
                callback.onComplete()
            } catch (e: Exception) {
                callback.onFailed()
            }
        }.start()
    }
}
