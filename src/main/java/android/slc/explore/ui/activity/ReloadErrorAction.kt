/*
 * Callable action that runs the activity's error() handler.
 */
package android.slc.explore.ui.activity

class ReloadErrorAction internal constructor(private val activity: ActivityDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.error()
    }
}
