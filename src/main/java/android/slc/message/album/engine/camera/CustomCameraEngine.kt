/*
 * Camera engine for the picker. It creates an empty media-store row, asks the system camera
 * through EXTRA_OUTPUT to write the photo or video into it, and reports that row's URI as the
 * result.
 */
package android.slc.message.album.engine.camera

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.belteria.album.interfaces.CameraEngine

/**
 * 调用系统相机，照片和视频写入媒体库
 */
class CustomCameraEngine : CameraEngine {
    private var outputUri: Uri? = null

    override fun onStartCameraImage(fragment: Fragment, requestCode: Int) {
        start(fragment, requestCode, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    override fun onStartCameraVideo(fragment: Fragment, requestCode: Int) {
        start(fragment, requestCode, MediaStore.ACTION_VIDEO_CAPTURE, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
    }

    private fun start(fragment: Fragment, requestCode: Int, action: String, collection: Uri) {
        // If the insert yields null, the camera is not started.
        val uri = fragment.requireContext().contentResolver.insert(collection, ContentValues()) ?: return
        outputUri = uri
        val intent = Intent(action).putExtra(MediaStore.EXTRA_OUTPUT, uri)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * The result Intent is ignored. The URI is the one stored by the last start, and
     * PhotoWallFragment deletes it if the capture was cancelled.
     */
    override fun onCameraResult(data: Intent?): Uri? = outputUri
}
