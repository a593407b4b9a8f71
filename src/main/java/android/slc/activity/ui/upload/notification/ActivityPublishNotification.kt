/*
 * Shows an upload-progress banner over the window content of opted-in activities while
 * ActivityManager reports PUBLISHING. Registering an activity attaches lifecycle callbacks: on
 * resume the banner is inflated and added to the decor view below the status bar, and on pause it
 * is taken out again. A single ActivityPublishNotificationDisplay fills the banner.
 * showNotification hands it each new view, and removeNotification makes it drop that view.
 */
package android.slc.activity.ui.upload.notification

import android.app.Activity
import android.slc.activity.R
import android.slc.activity.ui.upload.ActivityManager
import android.slc.attchment.upload.UploadState
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object ActivityPublishNotification {
    private const val TAG = "DynamicsUploadNotification"
    private val LAYOUT_ID = R.layout.act_view_upload_notification
    /**
     * One display object is shared by every activity, so each banner that is shown replaces the
     * views the previous one bound.
     */
    private val displayManager = ActivityPublishNotificationDisplay()
    private val activityActivityLifecycle = object : Utils.ActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        // The banner is built only if publishing is still running at resume time, so an upload
        // that ended in the background shows nothing.
        override fun onActivityResumed(activity: Activity) {
            if (ActivityManager.state == UploadState.PUBLISHING) {
                showNotification(activity)
            }
        }

        // Removal on every pause means a banner is never left in a paused activity and is rebuilt
        // fresh on the next resume.
        override fun onActivityPaused(activity: Activity) {
            removeNotification(activity)
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onLifecycleChanged(activity: Activity, event: Lifecycle.Event) {

        }

    }


    fun registerNeedShowNotificationActivity(activity: Activity) {
        ActivityUtils.addActivityLifecycleCallbacks(activity, activityActivityLifecycle)
    }

    fun unregisterNeedShowNotificationActivity(activity: Activity) {
        ActivityUtils.removeActivityLifecycleCallbacks(activity, activityActivityLifecycle)
    }

    fun showNotification(activity: Activity) {
        // Clearing any earlier banner first keeps repeated calls from stacking several banners in
        // one decor view.
        removeNotification(activity)
        val decorView = getDecorView(activity)

        // The view is inflated without a parent, so the params below alone set its width, height
        // and position.
        val inflate = LayoutInflater.from(activity).inflate(LAYOUT_ID, null)
        val statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(activity)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.TOP
        // The banner sits 20dp below the status bar. For example, a 63px status bar plus
        // dp2px(20f) = 60px at density 3.0 gives a top margin of 123px.
        params.topMargin = statusbarHeight + SizeUtils.dp2px(20f)
        if (decorView is FrameLayout) {
            decorView.addView(inflate, params)
            displayManager.applyView(inflate)
        }
    }

    fun removeNotification(activity: Activity) {
        // The display is released before the view is looked up, so later upload callbacks stop
        // touching this banner.
        displayManager.release()
        val decorView = getDecorView(activity)
        // The banner is found by the id ll_act_notify_container inside the decor tree, and nothing
        // happens if it is absent.
        val viewById = decorView.findViewById<View>(R.id.ll_act_notify_container)
        if (viewById != null) {
            decorView.removeView(viewById)
        }
    }

    private fun getDecorView(activity: Activity): FrameLayout {
        // The as-cast throws ClassCastException if the decor view is not a FrameLayout.
        return activity.window.decorView as FrameLayout
    }

}
