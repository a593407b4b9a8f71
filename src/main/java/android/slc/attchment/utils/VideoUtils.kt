/*
 * Reads video metadata through one MediaMetadataRetriever held per instance. setVideoPath must run
 * before any getter, and close releases the retriever, after which the getters can no longer be
 * used. getVideoFirstFrame works independently, opening and releasing its own retriever.
 */
package android.slc.attchment.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

class VideoUtils {

    private var videoPath: String? = null
    val retriever =MediaMetadataRetriever()
    fun setVideoPath(videoPath: String) {
        this.videoPath = videoPath
        retriever.setDataSource(videoPath)
    }
    // 获取视频宽度
    fun getVideoWidth(): Int? {
        // Each getter returns null when its metadata key is absent.
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
    }

    // 获取视频高度
    fun getVideoHeight(): Int? {
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
    }

    // 获取视频旋转角度
    fun getVideoRotation(): Int? {
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt()
    }

    // 获取视频时长（元数据中的毫秒值乘以 1000）
    fun getVideoDuration(): Long? {
        // Throws when duration metadata is missing.
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        // Metadata duration is in milliseconds, so 15000 becomes 15,000,000, which is
        // microseconds.
        return duration * 1000
    }

    // 关闭 MediaMetadataRetriever 对象
    fun close() {
        try {
            retriever.release()
        } catch (ex: Exception) {

        }
    }

    /**
     * Saves the frame as a quality-100 JPEG named firstFramePath under the public Pictures
     * directory and returns its absolute path. Returns null if any step throws, and a null frame
     * still returns the path of an empty file.
     */
    fun getVideoFirstFrame(videoPath: String, firstFramePath: String): String? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            val bitmap = retriever.frameAtTime
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), firstFramePath)
            FileOutputStream(file).use { fos ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                return file.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return null
    }
}
