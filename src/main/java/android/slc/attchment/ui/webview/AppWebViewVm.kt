/*
 * ViewModel behind an H5 page that publishes the page URL taken from a Bundle, decides whether the
 * page can be shared from the launching Intent, and sends an image for OCR on behalf of the
 * JavaScript bridge. The observable fields are fed by initVm and initShareData. ocrHandler answers
 * the bridge through its CompletionHandler rather than through a field.
 */
package android.slc.attchment.ui.webview

import android.content.Intent
import android.os.Bundle
import android.slc.attchment.repository.remote.AttachmentServiceRepository
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.utils.AppIntentUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.core.vm.SingleLiveEvent
import android.util.Base64
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import wendu.dsbridge.CompletionHandler

/*
 * h5页面
 */
class AppWebViewVm : AppBaseViewModel() {
    val urlLd = SingleLiveEvent<String>()
    val shareConfig = SingleLiveEvent<ShareConfig>()
    val ocrInfoData = SingleLiveEvent<String>()

    /**
     * Only extra type 1 builds a ShareConfig, using the URL from the extras and an empty title
     * when sharetitle is absent. Any other value, including the default 0, posts null so observers
     * can hide sharing. The extras must exist when type is 1, or the non-null assertion throws.
     */
    fun initShareData(intent: Intent) {
        val type = intent.getIntExtra("type", 0)
        if (type == 1) {
            val url = getUrl(intent.extras!!)
            val title = intent.getStringExtra("sharetitle") ?: ""
            shareConfig.value = ShareConfig(url, title)
        } else {
            shareConfig.value = null
        }
    }

    fun initVm(bundle: Bundle) {
        urlLd.value = AppIntentUtils.getDataByBundle(bundle)
    }

    fun getUrl(bundle: Bundle): String {
        val it: String = AppIntentUtils.getDataByBundle(bundle)
        return it
    }



    /**
     * Sends the file as multipart part "file" typed image/jpeg. Each outcome completes the handler
     * once with a JSON string of code, message and data, so the page always gets a reply.
     */
    fun ocrHandler(type: String, file: File, handler: CompletionHandler<Any>) {
        val requestFile: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        AttachmentServiceRepository.ocrHandle(type, body)
            .subscribe(object : SlcObserver<Any>() {
                override fun onSucceed(data: Any?) {
                    data.let {
                        var map: HashMap<String, Any> = HashMap<String, Any>();
                        map.put("code", 0)
                        map.put("message", "success")
                        // On success, data holds the server result as ocrInfo plus the file bytes
                        // as Base64 with NO_WRAP, which keeps line breaks out of the JSON.
                        map.put("data",mapOf("ocrInfo" to data,"base64" to Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)))

                       handler.complete(GsonUtils.toJson(map))
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    errorMessage?.let {
                        ToastUtils.showShort(errorMessage)
                    }
                    // Failure replies with code 1, the error message or an empty string, and empty
                    // data. The toast appears only when a message exists.
                    handler.complete(GsonUtils.toJson(mapOf("code" to 1, "message" to (errorMessage ?: ""), "data" to "")))
                }
            })

    }
}
