/*
 * Callable action that also runs the activity's error() handler.
 */
package android.slc.explore.ui.activity

class ResumeErrorAction internal constructor(private val activity: ActivityDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.error()
    }
}
