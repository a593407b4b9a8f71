/*
 * Callback for the sign-up success dialog. An order-detail click opens the user module's order
 * detail screen for the stored order number. A share click hands off to the activity's share
 * action.
 */
package android.slc.explore.ui.activity

import android.os.Bundle
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.user.repository.local.UserUiService

//报名成功回调
class SignUpSuccessListener internal constructor(private val orderNo: String, private val activity: ActivityDetailActivity) : ActivityDetailUtil.OnSignUpSuccessClickListener {
    override fun onOrderDetailClick() {
        val bundle = Bundle()
        bundle.putString("orderDetailsId", orderNo)
        activity.vmViewDelegate.startActivity(AutoServiceUtils.load(UserUiService::class.java).getOrderDetailActivity(), bundle)
    }

    override fun onShareClick() {
        activity.shareAction()
    }
}
