/*
 * Shows an upload banner inside registered activities while a publish is running and takes it away
 * when they pause. Registering attaches one shared lifecycle callback; on resume it inflates the
 * banner into the window's decor view only if PublishManager reports PUBLISHING. A single
 * DynamicsPublishNotificationDisplay serves every activity: each show first removes any old banner
 * and releases the display, then binds the display to the new view.
 */
package android.slc.dynamics.ui.upload.notification

import android.app.Activity
import android.slc.attchment.upload.UploadState
import android.slc.dynamics.R
import android.slc.dynamics.ui.upload.PublishManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object DynamicsPublishNotification {
    private const val TAG = "DynamicsUploadNotification"
    private val LAYOUT_ID = R.layout.dyn_view_upload_notification
    private val displayManager = DynamicsPublishNotificationDisplay()

    fun registerNeedShowNotificationActivity(activity: Activity) {
        ActivityUtils.addActivityLifecycleCallbacks(activity, activityLifecycleCallbacks)
    }

    fun unregisterNeedShowNotificationActivity(activity: Activity) {
        ActivityUtils.removeActivityLifecycleCallbacks(activity, activityLifecycleCallbacks)
    }

    /**
     * The banner sits 20dp below the status bar, so a 24px status bar at density 2 gives a 64px
     * top margin; -1 and -2 mean full width and wrapped height.
     */
    fun showNotification(activity: Activity) {
        removeNotification(activity)
        val rootView = getDecorView(activity)
        val inflate = LayoutInflater.from(activity).inflate(LAYOUT_ID, null)
        val statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(activity)
        val layoutParams = FrameLayout.LayoutParams(-1, -2)
        layoutParams.gravity = Gravity.TOP
        layoutParams.topMargin = statusbarHeight + SizeUtils.dp2px(20f)
        if (rootView is FrameLayout) {
            rootView.addView(inflate, layoutParams)
            displayManager.applyView(inflate)
        }
    }

    /**
     * When no view carries ll_dyc_notify_container, only the display is released.
     */
    fun removeNotification(activity: Activity) {
        displayManager.release()
        val removeView = getDecorView(activity).findViewById<View>(R.id.ll_dyc_notify_container)
        if (removeView != null)
            getDecorView(activity).removeView(removeView)
    }

    /**
     * Precondition: the decor view must be a FrameLayout, or this cast throws.
     */
    private fun getDecorView(activity: Activity): FrameLayout = activity.window.decorView as FrameLayout

    private val activityLifecycleCallbacks: Utils.ActivityLifecycleCallbacks = object : Utils.ActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            // 只有上传中显示
            if (PublishManager.state == UploadState.PUBLISHING) {
                showNotification(activity)
            }
        }

        // Removing on pause leaves no stale banner behind, and the next resumed activity builds
        // its own.
        override fun onActivityPaused(activity: Activity) {
            removeNotification(activity)
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {}
        override fun onLifecycleChanged(activity: Activity, event: Lifecycle.Event) {

        }
    }
}
