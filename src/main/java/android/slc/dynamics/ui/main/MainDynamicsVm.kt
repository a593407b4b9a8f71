/*
 * Backs the main dynamics screen. It gates activity creation behind a real-name check and then a
 * minor-mode check, and it opens the profile, search and QR screens. It also asks the remote
 * service for nearby activity lists and uploads location details. Each network call is built
 * through SlcNu, passed through the shared scheduler transformer and bound to this view model's
 * lifecycle. Fetched lists go into the scenario LiveData for the screen to observe.
 */
package android.slc.dynamics.ui.main

import android.content.Intent
import android.os.Bundle
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.listener.OnPopupListener
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.utils.PopupUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.activity.repository.local.ActivityUiService
import android.slc.bizapi.dynamics.entity.Scenario
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService
import android.slc.bizapi.dynamics.repository.remote.DynamicsService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.local.UserUiService
import android.slc.dynamics.R
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class MainDynamicsVm : AppBaseViewModel() {
    /**
     * These coordinates are read only by the search shortcut. Nothing in this class assigns them,
     * so they stay 0.0 until a caller sets them.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Starts as an empty list rather than null, so observers get a usable value before the first
     * fetch completes.
     */
    val scenario: MutableLiveData<List<Scenario>> = MutableLiveData(arrayListOf())
    /**
     * Page number sent with every list request. This class never changes it, so each fetch asks
     * for page 1.
     */
    var page = 1


    //创建活动
    fun onCreateActClick() {
        // A missing real-info value also lands here. A null value makes getRealStatus() yield
        // null, and null != 0, so the user gets the real-name prompt and goes no further.
        if (UserShareVm.getInstance().userRealInfo.value?.getRealStatus() != 0) {
            showSignInSuccess()
            return
        }
        //青少年模式拦截
        if (UserShareVm.getInstance().userRealInfo.value?.minorModeFlag == "1") {
            PopupUtils.INSTANCE.popupAdolescent(
                1, "青少年模式下，将限制活动召集，不支持进行活动的发布，去逛逛其他吧～",
                object : OnPopupListener {
                    override fun onSure() {
                        // Confirming opens the adolescent-mode screen, and cancelling only closes
                        // the popup.
                        startActivity(AutoServiceUtils.load(UserUiService::class.java).getAdolescentActivity())
                    }

                    override fun onCancel() {
                    }
                }
            )
            return
        }
        // Reached only by a verified user outside minor mode. The current top activity serves as
        // the intent's context.
        ActivityUtils.startActivity(
            Intent(
                ActivityUtils.getTopActivity(),
                AutoServiceUtils.load(ActivityUiService::class.java).getCreateActivity()
            )
        )
    }


    //头像点击
    fun onCreateHeadClick() {
        // With no signed-in user there is no profile to open, so the click is ignored.
        if (UserShareVm.getInstance().user == null) return
        val bundle = Bundle()
        // The signed-in user's own id is passed under the "userId" key.
        bundle.putLong("userId", UserShareVm.getInstance().user.id)
        startActivity(OtherHomeActivity::class.java, bundle)
    }


    /**
     * Shows the real-name prompt. Both buttons dismiss the dialog first, and only the confirm
     * button then opens the real-name screen.
     */
    fun showSignInSuccess() {
        // The texts are set at bind time on the shared dialog layout. The mask color is applied to
        // the dialog that show returns.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dynamics_dialog_all_view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val dialog_all_title = v.findViewById<TextView>(R.id.dialog_all_title)
                val dialog_all_cancel = v.findViewById<TextView>(R.id.dialog_all_cancel)
                val dialog_all_sure = v.findViewById<TextView>(R.id.dialog_all_sure)

                dialog_all_title.text = "发布活动需要先完成实名认证哦，快去认证吧!"
                dialog_all_cancel.text = "暂不认证"
                dialog_all_sure.text = "立即认证"

                dialog_all_cancel.setOnClickListener {
                    dialog.dismiss()
                }

                dialog_all_sure.setOnClickListener {
                    dialog.dismiss()
                    startActivity(AutoServiceUtils.load(UserUiService::class.java).getRealNameActivity())
                }
            }

        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor))

    }


    fun onSearchBarClick() {
        val bundle = Bundle()
        // An empty title and scenarioId with isSearch "1" open the search screen with no preset
        // title or scenario, centred on the stored coordinates.
        bundle.putString("title", "")
        bundle.putString("isSearch", "1")
        bundle.putString("scenarioId", "")
        bundle.putDouble("latitude",latitude)
        bundle.putDouble("longitude",longitude)
        startActivity(AutoServiceUtils.load(DynamicsUiService::class.java).getMainSearchActivity(), bundle)
    }


    //按坐标获取活动列表
    fun getActList(longitude: Double, latitude: Double) {
        // Parameters arrive longitude first and the request adds the page field. A successful
        // result replaces the whole scenario list rather than appending to it.
        SlcNu.getInstance()
            .create(DynamicsService::class.java)
            .getList(longitude, latitude, page)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(bindToLifecycle())
            .subscribe(object : SlcObserver<List<Scenario>>() {
                override fun onSucceed(data: List<Scenario>) {
                    // LiveData only allows direct value assignment on the main thread, so this
                    // relies on the scheduler transformer delivering results there.
                    scenario.value=data
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                }
            })
    }

    //上传定位信息
    fun getLocation(
        longitude: Double,
        latitude: Double,
        pname: String,
        cityname: String,
        adname: String,
        address: String,
        adcode: String,
        citycode: String
    ) {
        // Keys mirror the parameter names. Values are typed as Any so doubles and strings share
        // one map.
        val map = mutableMapOf<String, Any>()

        map["longitude"] = longitude
        map["latitude"] = latitude
        map["pname"] = pname
        map["cityname"] = cityname
        map["adname"] = adname
        map["address"] = address
        map["adcode"] = adcode
        map["citycode"] = citycode

        // Sends the map to the service. Neither callback uses the response or the error.
        SlcNu.getInstance()
            .create(DynamicsService::class.java)
            .getLocation(map)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(bindToLifecycle())
            .subscribe(object : SlcObserver<Any?>() {
                override fun onFailed(errorCode: Int, errorMessage: String?) {
                }

                override fun onSucceed(data: Any?) {
                }

            })


    }


    /**
     * Opens the QR code screen, whose class is resolved through the user UI service.
     */
    fun onToQrCode() {
        startActivity(AutoServiceUtils.load(UserUiService::class.java).getQrcodeActivity())
    }


}
