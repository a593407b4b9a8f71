/*
 * Declares the camera contract: start image or video capture from a fragment under a request code,
 * and map the result Intent to a nullable Uri.
 */
package com.belteria.album.interfaces

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

interface CameraEngine {

    fun onStartCameraImage(fragment: Fragment, requestCode: Int)

    fun onStartCameraVideo(fragment: Fragment, requestCode: Int)

    fun onCameraResult(data: Intent?): Uri?
}
