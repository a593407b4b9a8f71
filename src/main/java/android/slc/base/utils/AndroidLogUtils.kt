/*
 * Passes each message straight to Android's Log.e with the given tag.
 */
package android.slc.base.utils

import android.util.Log

/**
 * Error-level logging.
 */
object AndroidLogUtils {
    fun logE(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
