/*
 * Centred confirm/cancel popup for permission prompts. onCreateContentView sets the fade
 * animations and window behaviour, then inflates the layout from getPopLayoutId. onViewCreated
 * then fills in the title and message and wires up the two buttons. Subclasses supply
 * onClickConfirm, which runs before the dialog closes.
 */
package android.slc.bizbase.widget.dialog.razerdp.util.permission

import android.content.Context
import android.slc.bizbase.R
import android.slc.bizbase.widget.dialog.razerdp.animation.AlphaConfig
import android.slc.bizbase.widget.dialog.razerdp.animation.AnimationHelper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

abstract class PermissionDialog(
    context: Context,
    val title: String? = "",
    val message: String? = ""
) : BaseCenterPopWindow(context) {

    override fun onCreateContentView(): View {
        showAnimation = AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
        showAnimation.setDuration(START_TIME)
        dismissAnimation = AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
        dismissAnimation.setDuration(END_TIME)

        popupGravity = Gravity.CENTER
        isOutSideTouchable = false
        isBackPressEnable = true
        isOutSideDismiss = true
        //不要模糊背景
        isBlurBackgroundEnable = false
        overlayNavigationBarMode = 268435456
        setOverlayNavigationBar(true)
        return createPopupById(getPopLayoutId())
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // An empty or null message or title leaves the layout's own text in place, and that view
        // is then never looked up.
        if (!TextUtils.isEmpty(message)) {
            contentView.findViewById<TextView>(R.id.tvMessage).text = message
        }
        if (!TextUtils.isEmpty(title)) {
            contentView.findViewById<TextView>(R.id.tvTitle).text = title
        }

        // Confirm runs the subclass action first and then dismisses; cancel only dismisses.
        contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            onClickConfirm()
            dismiss()
        }

        contentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
    }

    /**
     * The layout must contain tvConfirm and tvCancel, plus tvTitle and tvMessage whenever those
     * texts are given, because onViewCreated looks these ids up; an override needs the same ids.
     */
    override fun getPopLayoutId(): Int {
        return R.layout.dialog_jump_permission_setting
    }

    abstract fun onClickConfirm()
}
