/*
 * Starts cropping one Uri from a fragment, and maps the result Intent to a nullable Uri.
 */
package com.belteria.album.interfaces

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

interface CropEngine {

    fun onStartCrop(sojourn: Fragment, uri: Uri, requestCode: Int)

    fun onCropResult(data: Intent?): Uri?
}
