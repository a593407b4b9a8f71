/*
 * Click handler that asks for confirmation before cancelling the user's sign-up, then dismisses
 * the menu popup.
 */
package android.slc.explore.ui.activity

import android.slc.attchment.utils.ViewUtil
import android.slc.base.listener.OnPopupListener
import android.slc.base.utils.PopupUtils
import android.view.View
import android.widget.PopupWindow

class PopupSignUpClickListener internal constructor(private val activity: ActivityDetailActivity, private val pop: PopupWindow) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ViewUtil.isFastDoubleClick())
            return
        // A payFlag of 1 picks POPUP_SCENE_60; any other value, or no loaded detail, picks
        // POPUP_SCENE_51.
        PopupUtils.INSTANCE.popupNotification3(if (activity.activeDetailV2Info?.payFlag == 1)
                "POPUP_SCENE_60"
            else
                "POPUP_SCENE_51", object : OnPopupListener {
            override fun onSure() {
                // The cancellation request runs only on confirmation; onCancel does nothing.
                activity.viewModel.actionBaoMingCancel(activity.activityId)
            }

            override fun onCancel() {

            }
        }).show(activity.window.decorView)
        // The menu is dismissed right after the dialog is shown, without waiting for the user's
        // choice.
        pop.dismiss()
    }
}
