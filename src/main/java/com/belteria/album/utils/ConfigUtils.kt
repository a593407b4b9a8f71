/*
 * Reports whether the device runs Android 10 (API 29) or later.
 */
package com.belteria.album.utils

import android.os.Build

object ConfigUtils {
    fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
