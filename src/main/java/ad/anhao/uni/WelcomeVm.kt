/*
 * Runs the welcome screen's startup: once the startup UI task ends, it shows loading and may try
 * to log in, either telling the view to open login or fetching the user profile and opening the
 * info-completion or main screen. init must be called first; it registers the startup
 * sub-ViewModel, attaches the end observer and then starts the task, so the observer is in place
 * before any end signal. getAgreements separately fills AgreementConfig from the agreement
 * request.
 */
package ad.anhao.uni

import android.slc.auth.config.AgreementConfig
import android.slc.auth.repository.remote.AuthServiceRepository
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.coroutine.RequestUtils
import android.slc.base.coroutine.request2Flow
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.auth.repository.local.AuthUiService
import android.slc.bizapi.scaffold.domain.StartupUiTaskVmSub
import android.slc.bizapi.scaffold.repository.local.ScaffoldUiService
import android.slc.bizapi.user.repository.remote.UserRepository
import android.slc.bizbase.repository.remote.DataTransformUtils
import android.slc.core.vm.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WelcomeVm : AppBaseViewModel() {
    val isLoading = ObservableBoolean(false)
    val startupUiTaskVmSub = StartupUiTaskVmSub()
    val notifyLoginLv = SingleLiveEvent<Void>()

    fun init() {
        registerVmSub(startupUiTaskVmSub)
        // This runs each time the startup task reports its end, not only once.
        startupUiTaskVmSub.getUiTaskEndVd().observeForever {
            isLoading.set(true)
            // Login is tried only when "FIRST" is stored as true; otherwise loading is shown and
            // no navigation follows.
            if (SPUtils.getInstance().getBoolean("FIRST"))
                tryLogin()
        }
        startupUiTaskVmSub.start()
    }

    /**
     * 尝试登录
     */
    fun tryLogin() {
        // An empty token means no session, so after one second the view is only told to show
        // login.
        if (StringUtils.isEmpty(ApiConfig.getInstance().token)) {
            viewModelScope.launch {
                delay(1000)
                notifyLoginLv.call()
            }
        } else {
            viewModelScope.launch {
                delay(680)
                // The request gets a 2800 ms timeout, started 680 ms after launch.
                request2Flow(timeout = 2800) { UserRepository.getUserInfo() }
                    .map {
                        DataTransformUtils.checkNull(it)
                        it
                    }
                    .catch {
                        // Any exception from the request or mapping sends the user to login and is
                        // logged.
                        notifyLoginLv.call()
                        LogUtils.e(it)
                    }
                    .collect {
                        it.data!!.apply {
                            // Incomplete profiles go to the completion screen first
                            if (!userInfoIsComplete()) {
                                startActivity(AutoServiceUtils.load(AuthUiService::class.java).completeInfoActivityClass())
                            } else {
                                startActivity(ScaffoldUiService.tryMainActivityClass())
                            }
                        }
                        // finish runs after either screen is started, so the welcome screen closes
                        // on both branches.
                        finish()
                    }
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // This clears every pending callback on the shared main handler, not just ones this class
        // posted.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null)
    }

    /**
     * 用户协议
     */
    fun getAgreements() {
        viewModelScope.launch {
            RequestUtils.run {
                request2Flow {
                    AuthServiceRepository.agreement()
                }.bindLoadingStatus()
            }
                .catch { }
                .collect {
                    // Each entry is stored under its title with the id as a string; null data
                    // stores nothing.
                    it.data?.forEach { entity ->
                        AgreementConfig.getInstance().setData(entity.title, entity.id.toString())
                    }
                }
        }
    }
}
