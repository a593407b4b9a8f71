/*
 * Reacts to the end of an upload. On success it logs the key and public URL, then hands the public
 * URL and a local path back to the layout as a video or a photo. On failure it logs locally and
 * through AliLog; when a message was given, it shows the error in a toast and marks that message
 * as failed on the UI thread.
 */
package android.slc.message.ui.widget.chat

import android.slc.attchment.utils.AliLog
import android.slc.attchment.utils.AliUploadListener
import android.slc.attchment.utils.loge
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.ml.utils.MediaLoaderThreadUtils

import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMMessage

class ChatLayoutUploadToOssListener(
    private val createKey: String?,
    private val media: LocalMedia,
    private val publicUrl: String,
    private val isVideo: Boolean,
    private val layout: ChatLayout,
    private val msg: V2TIMMessage?
) : AliUploadListener {
    override fun onSuccess() {
        loge(javaClass.simpleName,
            "上传oss成功 -- $createKey --- ${media.duration / 1000f}"
        )
        loge(javaClass.simpleName, "上传oss成功 -- $publicUrl")
        if (isVideo) {
            layout.videoBack(
                publicUrl,
                (media.duration / 1000f).toInt(),
                media.realPath,
                true,
                msg
            )
        } else {
            // Photos use the compressed path and fall back to the real path when the compressed
            // path is null.
            layout.photoBack(publicUrl, media.compressPath ?: media.realPath, true, msg)

        }
    }

    override fun onFail(error: String?) {
        loge(javaClass.simpleName, "上传oss出错 -- $publicUrl")
        loge(javaClass.simpleName, "上传oss出错 -- $error")

        AliLog.getInstance()
            .log("uploadToOss", "${UserShareVm.getInstance().user.nickName} 上传oss出错. url: $publicUrl error: $error")
        // Without a message there is nothing to mark, so the failure path ends after logging.
        msg ?: return
        // The toast and notifyOssMessage are posted through MediaLoaderThreadUtils.runOnUiThread
        // rather than run on the calling thread.
        MediaLoaderThreadUtils.runOnUiThread {
            ToastUtils.showLong(error)
            layout.notifyOssMessage(msg, false)
        }
    }
}
