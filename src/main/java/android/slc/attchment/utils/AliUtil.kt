/*
 * Builds storage object keys that encode media dimensions, and for video also duration, followed
 * by a random UUID and the epoch millisecond. It parses those numbers back out of a URL's last
 * path segment and uploads a local file to OssConfig.BUCKET_NAME through the client held by
 * OssManager.Holder. The parse methods rely on the key layout the create methods produce: numeric
 * fields first, each separated by '-'. Logging goes through the top-level loge(tag, content) in
 * ExtKt, while this.loge(content) resolves to the silent Any extension.
 */
package android.slc.attchment.utils

import android.slc.attchment.entity.OssConfig
import android.slc.attchment.oss.OssManager
import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.util.Date
import java.util.UUID

object  AliUtil {
    private const val TAG="AliUtil"

    /**
     * Produces im/<width>-<height>-<uuid>-<ms>.<ext>, and an empty or webp extension becomes jpg.
     * For example, a.webp at 800x600 gives im/800-600-<uuid>-<ms>.jpg.
     */
    fun createImageKey(filePath: String, width: Int, height: Int): String {
        val file = File(filePath)
        var nameSuffix = FileUtils.getFileExtension(file).trim()
        if (TextUtils.isEmpty(nameSuffix) || nameSuffix.endsWith("webp") || nameSuffix.endsWith("WEBP")) {
            nameSuffix = "jpg"
        }
        var objkey = "im/${width}-${height}-${UUID.randomUUID()}-${Date().time}"
        if (!TextUtils.isEmpty(nameSuffix)) {
            objkey += ".$nameSuffix"
        }
        LogUtils.i("OssUtil - createObjKey -> $objkey")

        return objkey
    }
    /**
     * Uses the same scheme with duration as the third field. A 1920x1080 file of duration 15000
     * with no extension becomes im/1920-1080-15000-<uuid>-<ms>.mp4.
     */
    fun createVideoKey(filePath: String, width: Int, height: Int,duration:Long): String {
        val file = File(filePath)
        var nameSuffix = FileUtils.getFileExtension(file).trim()
        if (TextUtils.isEmpty(nameSuffix)) {
            nameSuffix = "mp4"
        }
        var objkey = "im/${width}-${height}-${duration}-${UUID.randomUUID()}-${Date().time}"
        if (!TextUtils.isEmpty(nameSuffix)) {
            objkey += ".$nameSuffix"
        }
        LogUtils.i("OssUtil - createObjKey -> $objkey")

        return objkey
    }
    //解析出来宽高
     fun parseImageWidthAndHeight(url:String): ArrayList<Int> {
        // Reads the first two '-' fields of the last path segment as ints. Any exception is
        // swallowed, so the list may be empty or hold only the width, and callers must check its
        // size.
        val arrayList= ArrayList<Int>()

        try {
            // Everything from the x-oss-process marker on is dropped first, because its parameters
            // can contain '/', which would move lastIndexOf past the key.
            if (url.contains("x-oss-process")){
                val withoutParameters = url.split("x-oss-process")[0]
                val wh = withoutParameters.substring(withoutParameters.lastIndexOf("/") + 1, withoutParameters.length)
                val split = wh.split("-")
                val first = split[0]
                val second = split[1]
                arrayList.add(first.toInt())
                arrayList.add(second.toInt())
                // This call resolves to the Any.loge extension, which logs nothing.
                this.loge("解析出来了宽高 --- $first-----$second")
            }else {
                val wh = url.substring(url.lastIndexOf("/") + 1, url.length)
                val split = wh.split("-")
                val first = split[0]
                val second = split[1]
                arrayList.add(first.toInt())
                arrayList.add(second.toInt())
                this.loge("解析出来了宽高 --- $first-----$second")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return arrayList

    }
    //解析出来宽高
     fun parseVideoWidthAndHeight(url:String): ArrayList<Int> {
        // Expects the createVideoKey layout and returns width, height and duration. A parse
        // failure midway leaves fewer than three entries. Unlike the image parser, it does not
        // strip x-oss-process.
        val arrayList= ArrayList<Int>()

        try {
            val wh = url.substring(url.lastIndexOf("/") + 1, url.length)

            val split = wh.split("-")
            val first = split[0]
            val second = split[1]
            val third = split[2]
            arrayList.add(first.toInt())
            arrayList.add(second.toInt())
            arrayList.add(third.toInt())
            this.loge("解析出来了宽高时长 --- $first-----$second".plus(" ----$third"))
        }catch (e:Exception){
            e.printStackTrace()
        }

        return arrayList

    }


    /**
     * fileName becomes the object key within OssConfig.BUCKET_NAME. The whole file is read into
     * memory before the put request is built.
     */
    fun uploadFile(filePath:String?,fileName:String?, l: AliUploadListener){
        val canShuString = "bucketName:${OssConfig.BUCKET_NAME}\nfilePath:$filePath\nfileName:$fileName"
        loge(TAG, "最开始---canShuString===".plus(canShuString))
        val file = File(filePath)
        // A missing file reports failure synchronously and skips the upload.
        if (!file.exists()) {
            l.onFail("文件不存在")
            return
        }
        val bs = file.readBytes()

        val put = PutObjectRequest(OssConfig.BUCKET_NAME, fileName, bs)
        // If OssManager has no instance, oss is null and neither listener method is ever called.
        val oss = OssManager.Holder.ossManager?.getOss()
        oss?.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult?> {
            override fun onSuccess(
                request: PutObjectRequest,
                result: PutObjectResult?
            ) {
                loge(TAG, "onSuccess===阿里云成功回调")
                loge(TAG, "success")
                l.onSuccess()
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                loge(TAG, "onFailure===阿里云失败回调")
                loge(
                    TAG,
                    "clientException: $clientException serviceException: $serviceException"
                )
                // Both exception descriptions are forwarded together, and either one may print as
                // null.
                l.onFail("clientException: $clientException serviceException: $serviceException")
            }

        })



    }
}
