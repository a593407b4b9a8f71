/*
 * A popup pinned to the top of the window that shows a permission hint title. It slides in from
 * the top and closes itself five seconds after its layout is posted. onCreateContentView sets the
 * animations and window behaviour before it inflates the layout. onViewCreated records the shown
 * flag in shared preferences and then fills in the title.
 */
package android.slc.bizbase.widget.dialog.razerdp.widget

import android.content.Context
import android.graphics.Color
import android.slc.bizbase.R
import android.slc.bizbase.widget.dialog.razerdp.animation.AnimationHelper
import android.slc.bizbase.widget.dialog.razerdp.animation.TranslationConfig
import android.slc.bizbase.widget.dialog.razerdp.basepopup.BasePopupWindow
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils

/**
 * Description:展示权限提示
 */
class PermissionPopWindow(
    // separate JVM getter name so the inherited getContext() is not overridden
    @get:JvmName("getPopupContext") val context: Context,
    var title: String
) : BasePopupWindow(context), View.OnClickListener {

    override fun onCreateContentView(): View {
        val showAnimation = AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
        showAnimation.duration = 350
        setShowAnimation(showAnimation)
        // Leaves by sliding up to the top in 200 ms, faster than the 350 ms entry.
        val dismissAnimation = AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toShow()
        dismissAnimation.duration = 200
        setDismissAnimation(dismissAnimation)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.TOP)
        setOutSideTouchable(true)
        setBackPressEnable(true)
        setBackgroundColor(Color.TRANSPARENT)
        setBlurBackgroundEnable(false)
        setOverlayNavigationBar(true)

        var view = createPopupById(R.layout.dialog_permission_title)

        // If inflation gives null, the popup is dismissed and an empty View is returned, because
        // this method must return a non-null view.
        if (view == null) {
            dismiss()
            view = View(context)
        }
        return view
    }

    override fun onViewCreated(pop: View) {
        super.onViewCreated(pop)
        //已显示
        SPUtils.getInstance().put("isShowPackage", true)
        // Posting waits until the view has been laid out before the title is set and the 5000 ms
        // auto-dismiss timer starts.
        pop.post(Runnable {
            val tvTitle = pop.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = title
            tvTitle.postDelayed({
                dismiss()
            }, 5000)
        })
    }

    override fun onClick(v: View?) {}
}
