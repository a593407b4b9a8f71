/*
 * Downloads a URL to a file with OkHttp on the IO scheduler and reports the result to a listener
 * on the main thread; it also saves bitmaps to the photo album. The listener gets the Disposable
 * first, so a caller can cancel, and then either onComplete with the URL or onError.
 */
package android.slc.message.util

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.TimeUnit

object DownloadUtil {
    interface DownLoadListener {
        fun onSubscribe(d: Disposable)
        fun onComplete(completeUrl: String?)
        fun onError()
    }

    /**
     * 下载文件到 filePath
     * @param timeout 秒
     */
    fun downloadFile(url: String, filePath: String, timeout: Long, listener: DownLoadListener?) {
        Observable.fromCallable {
            val client = OkHttpClient.Builder().readTimeout(timeout, TimeUnit.SECONDS)
                .connectTimeout(timeout, TimeUnit.SECONDS).build()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // An HTTP error status or a missing body becomes an exception, which reaches
                // onError.
                if (!response.isSuccessful || body == null) throw IllegalStateException("download failed: ${response.code}")
                val file = File(filePath)
                file.parentFile?.mkdirs()
                // The bytes go to a ".tmp" sibling file first and are renamed onto filePath only
                // after the copy has finished.
                val temp = File("$filePath.tmp")
                temp.outputStream().use { body.byteStream().copyTo(it) }
                temp.renameTo(file)
            }
            url
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    listener?.onSubscribe(d)
                }

                override fun onNext(t: String) {
                    listener?.onComplete(t)
                }

                override fun onError(e: Throwable) {
                    listener?.onError()
                }

                // Nothing to do here: the single URL was already handed over in onNext.
                override fun onComplete() {
                }
            })
    }

    /**
     * 保存图片到相册
     */
    fun onSaveBitmap(bitmap: Bitmap, context: Context): Boolean {
        // A non-null result from save2Album counts as saved.
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null
    }
}
