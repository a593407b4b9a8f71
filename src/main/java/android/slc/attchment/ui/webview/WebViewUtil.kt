/*
 * Static helpers for the web view. One opens a URL in whatever external activity handles it. Two
 * build unique object keys under the h5/ prefix for videos and images. One uploads a local file to
 * the configured OSS bucket and reports the result through an AliUploadListener.
 */
package android.slc.attchment.ui.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.slc.attchment.entity.OssConfig
import android.slc.attchment.oss.OssManager
import android.slc.attchment.utils.AliUploadListener
import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.util.Date
import java.util.UUID

class WebViewUtil {
    companion object{

        /**
         * Starts from the top activity with NEW_TASK. Only ActivityNotFoundException is caught,
         * and then the tip is shown only if it is non-null.
         */
        fun jumpIntent( url:String, tip:String?){
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.getTopActivity().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                tip?.let {
                    ToastUtils.showShort(tip)
                }
            }
        }



        /**
         * Width, height and duration are joined with a random UUID and the current epoch millis,
         * so repeated calls never collide. For example, clip.MOV, 720, 1280, 15 gives
         * h5/720-1280-15-<uuid>-<millis>.MOV. The extension keeps its case, and a file without one
         * gets mp4.
         */
        fun createVideoKey(filePath: String, width: Int, height: Int, duration: Long): String {
            // objKey格式：h5/宽-高-视频时长-uuid-时间戳.扩展名
            val file = File(filePath)
            var extensionName = FileUtils.getFileExtension(file).trim()
            if (TextUtils.isEmpty(extensionName)) {
                extensionName = "mp4"
            }
            val uuid = UUID.randomUUID()
            val currentTime = Date().time
            var fileKey = "h5/$width-$height-$duration-$uuid-$currentTime"

            if (!TextUtils.isEmpty(extensionName)) {
                fileKey = "$fileKey.$extensionName"
            }

            LogUtils.i("OssUtil - createObjKey -> $fileKey")
            return fileKey
        }

        fun createImageKey(filePath: String, width: Int, height: Int): String {
            // objKey格式：h5/宽-高-uuid-时间戳.扩展名，webp按jpg处理

            val file = File(filePath)
            var extensionName = FileUtils.getFileExtension(file).trim()
            // Only the extension label changes from webp or WEBP to jpg. The bytes are uploaded
            // unconverted, so a.webp at 100x200 becomes h5/100-200-<uuid>-<millis>.jpg.
            if (TextUtils.isEmpty(extensionName) || extensionName.endsWith("webp") || extensionName.endsWith("WEBP")) {
                extensionName = "jpg"
            }
            val uuid = UUID.randomUUID()
            val currentTime = Date().time
            var fileKey = "h5/$width-$height-$uuid-$currentTime"

            if (!TextUtils.isEmpty(extensionName)) {
                fileKey = "$fileKey.$extensionName"
            }

            LogUtils.i("OssUtil - createObjKey -> $fileKey")
            return fileKey
        }

        /**
         * The checks run in order: a blank path or name fails first, then a missing file. Each
         * check returns before any upload. The whole file is read into memory. putObject in the
         * OSS SDK is the blocking call, so the listener is invoked on the calling thread once,
         * either with success or with one failure message.
         */
        fun uploadFile(filePath: String?, fileName: String?, l: AliUploadListener?) {
            if (filePath.isNullOrBlank() || fileName.isNullOrBlank()) {
                l?.onFail("路径或文件名为空")
                return
            }
            val file = File(filePath)
            if (!file.exists()) {
                l?.onFail("文件不存在")
                return
            }
            val put = PutObjectRequest(OssConfig.BUCKET_NAME, fileName, file.readBytes())
            try {
                // 2. 阿里云上传请在子线程中运行
                (OssManager.Holder.ossManager?.oss ?: throw IllegalStateException("OSS未初始化")).putObject(put)
                // 3. 阿里云上传成功后的结果回调
                l?.onSuccess()
            } catch (clientExcepion: ClientException) {
                // 本地异常如网络异常等。
                l?.onFail("ClientException: " + clientExcepion.message)
            } catch (serviceException: ServiceException) {
//             服务异常。
                l?.onFail("ServiceException: ${serviceException.errorCode} - ${serviceException.message}")
            }catch (e:Exception){
                // An uninitialised OssManager ends here, because the IllegalStateException thrown
                // above is not a client or service exception.
                l?.onFail("OtherException: ${e.message}")
            }
        }
    }
}
