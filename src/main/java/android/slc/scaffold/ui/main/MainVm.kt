/*
 * Backs the main screen: it holds the selected bottom-tab index and exposes LiveData filled from
 * network calls. Tab clicks go through onBottomNavItemClick, which turns a fast double tap on the
 * first two tabs into an EventBus event instead of a tab change. getAllNeedConfirmAgreement and
 * getAppVersion publish a successful result to their LiveData for the screen to observe.
 * getUserLocation only sends data and does nothing with the reply. Each request is skipped when
 * SlcNu yields no service, because every step is chained with ?.
 */
package android.slc.scaffold.ui.main

import android.slc.attchment.utils.ViewUtil
import android.slc.base.api.AgreementApi
import android.slc.base.api.MoreApi
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.bean.AllNeedConfirmAgreementBean
import android.slc.base.bean.AppVersionInfoBean
import android.slc.base.utils.AppUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.dynamics.repository.remote.DynamicsService
import android.slc.message.model.event.EnterDynamicEvent
import android.slc.message.model.event.SessionTabDoubleClickEvent
import android.slc.message.util.IMSessionUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import org.greenrobot.eventbus.EventBus

class MainVm : AppBaseViewModel() {

    /**
     * Starts at 0, so the first tab is selected until a click changes it.
     */
    var currentIndex = MutableLiveData(0)
    var allNeedConfirmAgreementBean = MutableLiveData<List<AllNeedConfirmAgreementBean>>()
    /**
     * Only a single tap reaches the update at the end; a fast double tap on tab 0 or 1 returns
     * early and leaves currentIndex unchanged.
     */
    fun onBottomNavItemClick(index: Int) {
        when (index) {
            0 -> {
                // 双击的逻辑,用户要是连续点击两次的话，那么就掉用这个代码
                if (index == 0 && ViewUtil.isFastDoubleClick()) {
                    EventBus.getDefault().post(EnterDynamicEvent(2L, 2))
                    return
                }
            }

            1 -> {
                // Set before the double-tap check, so it is true after any tap on tab 1, single or
                // double.
                IMSessionUtil.showMsg = true
                if (ViewUtil.isFastDoubleClick()) {
                    EventBus.getDefault().post(SessionTabDoubleClickEvent())
                    return
                }
            }
        }

        currentIndex.value = index
    }


    fun getAllNeedConfirmAgreement() {
        (SlcNu.getInstance().create(AgreementApi::class.java)
            ?.getAllNeedConfirmAgreement()
            ?.compose(SlcRxJavaUtils.applyOoAndroidSchedulers())?.subscribe(object :
            SlcObserver<List<AllNeedConfirmAgreementBean>>() {
            override fun onSucceed(data: List<AllNeedConfirmAgreementBean>?) {
                // Null or empty lists return early, so observers never receive an empty value.
                if (data.isNullOrEmpty()) {
                    return
                }
                allNeedConfirmAgreementBean.value = data

            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
            }
        }))
    }

    val newVersionApp = MutableLiveData<AppVersionInfoBean>()

    fun getAppVersion() {
        // The request sends model as "1" and the app channel as num.
        var map = ArrayMap<String, String>()
        map["model"] = "1"
        map["num"] = AppUtils.getChannel()
        SlcNu.getInstance().create(MoreApi::class.java)?.getAppVersionInfo(map)
            ?.compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            ?.subscribe({
                newVersionApp.value = it.data
            }, {
            })
    }

    /**
     * 上报位置
     */
    fun getUserLocation(
        longitude: Double,
        latitude: Double,
        pname: String,
        cityname: String,
        adname: String,
        address: String,
        adcode: String,
        citycode: String
    ) {
        val map = LinkedHashMap<String, Any>()
        map["longitude"] = longitude
        map["latitude"] = latitude
        map["pname"] = pname
        map["cityname"] = cityname
        map["adname"] = adname
        map["address"] = address
        map["adcode"] = adcode
        map["citycode"] = citycode

        // The reply is not used, and bindToLifecycle() ties the request to this view model's
        // lifecycle.
        SlcNu.getInstance().create(DynamicsService::class.java)?.getLocationService(map)
                ?.compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                ?.to(bindToLifecycle())
                ?.subscribe(object : SlcObserver<Any>() {
                    override fun onSucceed(data: Any?) {
                    }

                    override fun onFailed(errorCode: Int, errorMessage: String?) {

                    }

                })
    }



}
