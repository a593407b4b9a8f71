/*
 * Handles the main action button on the activity detail screen and picks its behaviour from the
 * button's current label text. Depending on the label, it starts a paid sign-up through the view
 * model, opens the free sign-up page, shares, posts a QR-code event, or performs a location
 * check-in. A location check-in asks for location permission, takes one location fix and sends it
 * to the view model.
 */
package android.slc.explore.ui.activity

import android.Manifest
import android.slc.attchment.utils.ViewUtil
import android.slc.base.ui.utils.LoadingUtils
import android.slc.component.permission.domian.OnSimplePermissionCallback
import android.slc.component.permission.domian.SimplePermissionUtils
import android.slc.explore.R
import android.slc.explore.databinding.LayoutActivityDetailBinding
import android.slc.message.model.entity.ActiveDetailV2Info
import android.slc.message.model.event.QrCodeEvent
import android.slc.message.util.GDLocationManager
import android.view.View
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class SignUpClickListener internal constructor(private val binding: LayoutActivityDetailBinding, private val info: ActiveDetailV2Info, private val activity: ActivityDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ViewUtil.isFastDoubleClick()) {
            return
        }
        val text = binding.signUp.text
        // Matching uses exact label strings, so any change to the texts set on signUp must be made
        // here as well; an unmatched label does nothing.
        if (text == "立即报名") {
            if (info.payFlag == 1) {//付费
                activity.viewModel.getActionBaoMing(activity.activityId)
            } else {//不收费
                activity.goSignPage(true, "")
            }
        } else if (text == "已报名，邀请好友") {
            activity.shareAction()
        } else if (text == "分享活动精彩瞬间") {
            ActivityDetailUtil.handleShareActivity(info, activity, LatLng(info.latitude, info.longitude))
        } else if (text == "扫码签到") {
            // The scan is not started here: a QrCodeEvent is posted on EventBus for a subscriber
            // to handle.
            EventBus.getDefault().post(QrCodeEvent())
        } else if (text == "定位签到") {
            SimplePermissionUtils.requestPermission(listOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), R.string.app_label_location_permission_hint, R.string.app_label_location_permission_request_setting_hint, object : OnSimplePermissionCallback {
                // Check-in continues only when all requested permissions are granted; a partial
                // grant does nothing and shows no message.
                override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
                    //权限被授予
                    if (isAllGranted) {
                        LoadingUtils.showLoadingDialog("开始定位")
                        //定位获取签到经纬度
                        GDLocationManager.once(activity, { latitude, longitude ->
                            LoadingUtils.dismissLoadingDialog()
                            // The callback supplies latitude first, but actionSignUp takes
                            // longitude before latitude. Both values are force-unwrapped, so a
                            // null coordinate throws.
                            activity.viewModel.actionSignUp(activity.activityId, longitude!!, latitude!!)
                        }, { _, _ ->
                            LoadingUtils.dismissLoadingDialog()
                            // On failure the loading dialog is closed and a short toast is shown,
                            // with no retry.
                            ToastUtils.showShort("定位失败")
                        })
                    }
                }
            })
        }
    }
}
