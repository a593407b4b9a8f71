package android.slc

import android.slc.base.utils.AndroidLogUtils

open class Event<out T>(private val content: T) {

    /**
     * Flips on the first read and never resets.
     */
    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call returns the content; every later call returns null.
        return if (hasBeenHandled) {
            AndroidLogUtils.logE("Event", "Event already handled.")
            null
        } else {
            AndroidLogUtils.logE("Event", "Event not handled yet.")
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
