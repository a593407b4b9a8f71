/*
 * A modal dialog with a message under an image that spins around its centre endlessly. Every
 * show() schedules an automatic dismiss five seconds later. The dismiss only happens if the
 * dialog's context unwraps to an Activity that is neither finishing nor destroyed, and if the
 * dialog is still showing at that point.
 */
package android.slc.message.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.slc.message.R
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

class LoadingDialog(context: Context,canNotCancel: Boolean,text: String?) : Dialog(context, R.style.LoadingDialog) {

    init {
        setContentView(R.layout.layout_loading)
        val imageView: ImageView = findViewById(R.id.iv_image)
        val tvMsg: TextView = findViewById(R.id.message)
        val rotateAnimation = RotateAnimation(0f,
                360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)

        tvMsg.text = text

        rotateAnimation.duration = 2000
        // -1 is Animation.INFINITE, so the image keeps turning for as long as the dialog exists,
        // one full turn every two seconds.
        rotateAnimation.repeatCount = -1
        rotateAnimation.fillAfter = true
        imageView.startAnimation(rotateAnimation)

    }

    override fun show() {
        super.show()

        // Each call to show() queues its own 5000 ms check, so several shows leave several pending
        // callbacks.
        Handler().postDelayed({
            val activity = findActivity()
            if (activity != null){
                // A finishing or destroyed activity is skipped, so dismiss is never called on its
                // window.
                if (activity.isFinishing||activity.isDestroyed){
                    return@postDelayed
                }

                if (isShowing){
                    dismiss()
                }
            }
        }, 5*1000)
    }

    /**
     * Walks the chain of ContextWrapper base contexts until it reaches an Activity. When there is
     * none, it returns null, and the timed dismiss then does nothing.
     */
    private fun findActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
