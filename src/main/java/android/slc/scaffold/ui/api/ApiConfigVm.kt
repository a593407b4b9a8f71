/*
 * Holds the editable API-server settings for the configuration screen and can probe candidate IPv4
 * addresses to find a responding server. Fields are seeded from ApiConfig at construction and
 * bound to the layout. setConfigServiceMode and the search update them, and save writes them back
 * and relaunches the app. autoSearchApi seeds the IP generator, then recursionSearch tries one
 * candidate per test login, moving on only after the previous request fails. It stops when a
 * candidate answers, candidates run out or cancelRecursionSearch clears the flag. Progress and
 * results reach the activity through two SingleLiveEvents.
 */
package android.slc.scaffold.ui.api

import android.slc.base.api.SearchApi
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.api.slc.utils.IpReckonUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.auth.entity.LoginResult
import android.slc.core.vm.SingleLiveEvent
import android.slc.or.SlcParam
import android.slc.rx.SlcRxJavaUtils
import android.slc.scaffold.R
import android.slc.scaffold.repository.remote.SearchService

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cn.hutool.core.lang.Validator
import cn.hutool.core.util.ReUtil
import cn.hutool.core.util.StrUtil

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class ApiConfigVm : AppBaseViewModel() {

    companion object {
        /**
         * Sent as both username and password of the probe login, and also looked for in failure
         * messages.
         */
        const val TEST_API_USER_NAME = "textApi123"
    }

    /**
     * 允许递归搜索api地址
     */
    private var allowedRecursionSearch = false

    /**
     * 主开关
     */
    val mainSwitchStatus = ObservableBoolean(ApiConfig.getInstance().isApplyCacheApi())

    /**
     * 配置默认的服务模式
     */
    val configServiceModeName = ObservableField(StringUtils.getStringArray(R.array.api_config_mode_1)[ApiConfig.getInstance().getServiceMode()])
    /**
     * Integer mode kept in step with configServiceModeName. The name is looked up by this value in
     * the mode array, so it must be a valid index.
     */
    private var configServiceMode = ApiConfig.getInstance().getServiceMode()

    /**
     * 配置api地址
     */
    val configServiceApiAddress = ObservableField(ApiConfig.getInstance().getServiceApiAddress())

    /**
     * 配置服务 自动搜索按钮可见
     */
    val configServiceAutoSearchBtnVisible = ObservableBoolean(isAutoMode())

    /**
     * 自动搜索服务时显示对话框事件
     */
    val showSearchingDialog = SingleLiveEvent<Boolean>()

    /**
     * 搜索api地址结束显示对话框事件
     */
    val showSearchEndDialog = SingleLiveEvent<String>()

    /**
     * ip 推算工具
     */
    private val ipReckonUtils = IpReckonUtils()

    /**
     * Only modes 1 and 2 can search. Mode 1 takes the start IP from the saved API address and mode
     * 2 from the device's IPv4 address.
     */
    private fun isAutoMode(): Boolean {
        return configServiceMode == 1 || configServiceMode == 2
    }

    fun setConfigServiceMode(mode: Int, modeName: String) {
        configServiceMode = mode
        configServiceModeName.set(modeName)
        configServiceAutoSearchBtnVisible.set(isAutoMode())
    }

    fun cancelRecursionSearch() {
        allowedRecursionSearch = false
    }

    fun autoSearchApi() {
        if (!isAutoMode()) {
            return
        }
        // Mode 1 reads the address stored in ApiConfig, not the value currently in the edit field.
        var ip: String?
        if (configServiceMode == 1) {
            try {
                // 取出api地址中的ipv4地址
                ip = ReUtil.get("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)", ApiConfig.getInstance().getServiceApiAddress(), 0)
            } catch (e: IndexOutOfBoundsException) {
                ToastUtils.showLong(R.string.net_date_sending_data_error_please_check_the_network)
                return
            }
        } else {
            ip = NetworkUtils.getIPAddress(true)
        }

        // If neither source yields a valid IPv4, the search is refused with a toast before any
        // state changes.
        if (!ReUtil.isMatch(Validator.IPV4, ip)) {
            ToastUtils.showLong(R.string.net_date_sending_data_error_please_check_the_network)
            return
        }

        ipReckonUtils.setIpGist(ip!!, 1)
        ipReckonUtils.setOnlyLastSit(false)
        // The loading dialog shows before the first probe. Its dismissal clears the flag set next,
        // which ends the loop at the next step.
        showSearchingDialog.setValue(true)
        //允许递归搜索
        allowedRecursionSearch = true
        recursionSearch()
    }

    /**
     * Each call tries one candidate and calls itself again only from the failure callback, so at
     * most one probe is in flight. Every exit ends in searchFinish unless the flag was cleared.
     */
    private fun recursionSearch() {
        if (!allowedRecursionSearch) {
            return
        }

        if (!ipReckonUtils.hasNext()) {
            searchFinish(StringUtils.getString(R.string.api_label_searching_service_fail))
            return
        }

        val nextIp = ipReckonUtils.next()
        // Every IPv4 in the saved address is replaced with the candidate, keeping the rest of the
        // address, and the result is shown in the address field.
        val replaceAll = RegexUtils.getReplaceAll(ApiConfig.getInstance().getServiceApiAddress(), "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)", nextIp)
        configServiceApiAddress.set(replaceAll)
        // Registers the candidate under the domain-api key in RetrofitUrlManager, so requests
        // tagged with that domain go to it.
        RetrofitUrlManager.getInstance().putDomain("domain-api", replaceAll)

        val webService = SearchApi.createSearchService(SearchService::class.java)
        webService.testLogin(
                SlcParam.newBuilder()
                        .put("username", TEST_API_USER_NAME)
                        .put("password", TEST_API_USER_NAME)
                        .put("tenantId", "000000")
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .to(bindToLifecycle())
                .subscribe(object : SlcObserver<LoginResult>() {
                    // A successful test login means the candidate serves the API, and the address
                    // field already holds it.
                    override fun onSucceed(data: LoginResult) {
                        searchFinish(StringUtils.getString(R.string.api_label_searching_service_succeed))
                    }

                    override fun onFailed(errorCode: Int, errorMessage: String) {
                        // A failure whose message contains the test username counts as an answer
                        // from the service, so the search ends with the success text. Any other
                        // failure moves on to the next candidate.
                        if (!isServiceByFailed(errorCode, errorMessage)) {
                            recursionSearch()
                            return
                        }
                        searchFinish(StringUtils.getString(R.string.api_label_searching_service_succeed))
                    }

                    private fun isServiceByFailed(errorCode: Int, msg: String?): Boolean {
                        return StrUtil.containsAny(msg, TEST_API_USER_NAME)
                    }
                })
    }

    /**
     * Ends a search in either outcome: it closes the searching dialog, then sends the message for
     * the result dialog.
     */
    private fun searchFinish(searchEndDialogMsg: String) {
        showSearchingDialog.setValue(false)
        showSearchEndDialog.setValue(searchEndDialogMsg)
    }


    /**
     * Writes the mode, the main switch and the address field to ApiConfig, then relaunches the app
     * after 256 ms. After a failed search, the address field still holds the last candidate tried,
     * and that is what gets saved.
     */
    fun save() {
        ApiConfig.getInstance().setServiceMode(configServiceMode)
        ApiConfig.getInstance().setApplyCacheApi(mainSwitchStatus.get())
        ApiConfig.getInstance().setServiceApiAddressByDp(configServiceApiAddress.get())

        ThreadUtils.runOnUiThreadDelayed({ AppUtils.relaunchApp(true) }, 256)
    }
}
