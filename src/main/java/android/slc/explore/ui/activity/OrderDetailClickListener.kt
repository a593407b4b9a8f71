/*
 * Click handler that opens the user module's order detail screen for the current activity's
 * sign-up order, then closes the popup it was shown in.
 */
package android.slc.explore.ui.activity

import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.user.repository.local.UserUiService
import android.view.View
import android.widget.PopupWindow

//跳转至订单详情
class OrderDetailClickListener internal constructor(private val activity: ActivityDetailActivity, private val pop: PopupWindow) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ViewUtil.isFastDoubleClick())
            return
        val bundle = Bundle()
        // The order number may be null when no detail has loaded yet; it is stored under
        // orderDetailsId regardless.
        bundle.putString("orderDetailsId", activity.activeDetailV2Info?.signUpOrderNo)
        // The target screen class is looked up through UserUiService at click time.
        activity.vmViewDelegate.startActivity(AutoServiceUtils.load(UserUiService::class.java).getOrderDetailActivity(), bundle)
        pop.dismiss()
    }
}
