/*
 * A popup anchored to the top of the screen that shows one permission-explanation text.
 * onCreateContentView sets the slide animations, the dismiss rules and a transparent background
 * and inflates the layout; onViewCreated then writes title into the layout's tv_title view.
 */
package android.slc.bizbase.widget.dialog.razerdp.util.permission

import android.content.Context
import android.graphics.Color
import android.slc.bizbase.R
import android.slc.bizbase.widget.dialog.razerdp.animation.AnimationHelper
import android.slc.bizbase.widget.dialog.razerdp.animation.TranslationConfig
import android.slc.bizbase.widget.dialog.razerdp.basepopup.BasePopupWindow
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * Description: 权限弹窗提示
 */
class PermissionPopWindow(val popupContext: Context, var title: String) : BasePopupWindow(popupContext), View.OnClickListener {

    override fun onClick(v: View?) {

    }

    override fun onCreateContentView(): View {
        // The popup slides in from the top over 250 ms and back out toward the top over 200 ms.
        val showAnim = AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
        showAnim.setDuration(250)
        setShowAnimation(showAnim)
        val outAnim = AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toShow()
        outAnim.setDuration(200)
        setDismissAnimation(outAnim)
        isOutSideDismiss = true

        popupGravity = Gravity.TOP

        isOutSideTouchable = true
        isBackPressEnable = true
        setBackgroundColor(Color.TRANSPARENT)
        setBlurBackgroundEnable(false)
        setOverlayNavigationBar(true)
        // If inflation yields null, the popup dismisses itself and returns a blank View so a
        // non-null View is still returned.
        return createPopupById(R.layout.dialog_permission_title) ?: run {
            dismiss()
            return@run View(
                popupContext
            )
        }
    }

    override fun onViewCreated(pop: View) {
        super.onViewCreated(pop)
        // The text is set in a posted runnable, so title is read when that runnable runs, after
        // the view is laid out.
        pop.post {
            val tvTitle: TextView = pop.findViewById(R.id.tv_title)
            tvTitle.text = title
        }
    }
}
