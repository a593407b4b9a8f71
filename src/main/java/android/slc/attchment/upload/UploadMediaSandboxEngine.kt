/*
 * PictureSelector engine that turns a picked source path into a copy inside the app sandbox. It
 * reports the pair of source and sandbox paths back through the key-value callback.
 * getMediaSandboxPath only reads the cache directory.
 */
package android.slc.attchment.upload

import android.content.Context
import android.slc.base.application.ApplicationProxy
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

class UploadMediaSandboxEngine : UriToFileTransformEngine {

    private val TAG = "UploadMediaSandboxEngine"

    companion object{
        fun getMediaSandboxPath(){
            ApplicationProxy.getApplication().cacheDir
        }
    }

    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        LogUtils.e(TAG,"srcPath=${srcPath} mineType=${mineType}")
        // The safe call skips both the copy and the callback when call is null. The copy runs on
        // the thread that calls this method.
        call?.onCallback(
            srcPath, SandboxTransformUtils.copyPathToSandbox(
                context,
                srcPath,
                mineType
            )
        )
    }
}
