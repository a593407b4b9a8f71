/*
 * Holds the login entry screen's toggles for one-tap versus phone-number login and a click-counted
 * path to the API configuration screen.
 */
package android.slc.auth.ui.login

import android.os.Bundle
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.scaffold.repository.local.ScaffoldUiService
import android.slc.commonlibrary.util.compat.SlcClickCountProxy
import androidx.databinding.ObservableBoolean

class LoginVm : AppBaseViewModel() {

    /**
     * Created on the first startConfigApi call and reused, so its click count carries over between
     * calls.
     */
    private var clickCountProxy: SlcClickCountProxy? = null

    /** 是否显示一键登录*/
    val showPasswordLessLogin = ObservableBoolean(true)

    /** 是否显示手机号码登录*/
    val showPhoneNumberLogin = ObservableBoolean(false)

    fun init(bundle: Bundle?) {
    }

    /** 登录*/
    fun login() {}

    fun startConfigApi() {
        if (clickCountProxy == null) {
            clickCountProxy = SlcClickCountProxy().apply {
                setOnExecuteListener {
                    startActivity(AutoServiceUtils.load(ScaffoldUiService::class.java).apiConfigClass)
                }
            }
        }

        // Each call counts one click; the API config activity opens only when the proxy invokes
        // the execute listener.
        clickCountProxy?.call()
    }

}
