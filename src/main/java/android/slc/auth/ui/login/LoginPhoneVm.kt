/*
 * Backs the phone-and-captcha login screen with data-binding fields that the layout reads and
 * writes. onGetCaptcha starts a coroutine countdown that disables the button, swaps the login
 * inputs for the captcha inputs, rewrites the button text each second, and restores everything
 * when the flow completes. init must be called first so that typing a sixth captcha character
 * stops that countdown and runs login. agreementList loads agreements into LiveData for observers.
 */
package android.slc.auth.ui.login

import android.os.Bundle
import android.slc.auth.R
import android.slc.auth.repository.remote.AuthServiceRepository
import android.slc.base.coroutine.RequestUtils
import android.slc.base.coroutine.RequestUtils.bindLoadingStatus
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.auth.entity.AgreementResult
import android.slc.bizapi.scaffold.repository.local.ScaffoldUiService
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginPhoneVm : AppBaseViewModel() {

    /**
     * Holds the running countdown so the captcha listener can stop it; cancelling it runs the
     * onCompletion reset in onGetCaptcha.
     */
    private var onGetCaptchaCountdownJob: Job? = null

    /** 用户手机号*/
    val userAccountOf = ObservableField<String>()

    /** 用户验证码*/
    val userCaptchaOf = ObservableField<String>()

    /** 获取验证码按钮文字*/
    val getCaptchaBtnTextOf =
        ObservableField<String>(StringUtils.getString(R.string.login_label_get_captcha))

    /** 获取验证码按钮是否可用*/
    val getCaptchaBtnEnableOf = ObservableBoolean(true)

    /** 是否显示登录部分的编辑框*/
    val showLoginEdit = ObservableBoolean(true)

    /** 是否显示获取验证码部分的编辑框*/
    val showGetCaptchaEdit = ObservableBoolean(false)

    /** 是否同意用户协议*/
    val agreeUserAgreementOf = ObservableBoolean(false)

    var agreementList = MutableLiveData<List<AgreementResult>>()

    fun init(bundle: Bundle?) {
        // Registered once per init call; every edit of the captcha field reaches this callback.
        userCaptchaOf.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // StringUtils.length treats a null field as length 0, so an unset or short code
                // does nothing; for example, five digits return here and the sixth proceeds.
                if (StringUtils.length(userCaptchaOf.get()) < 6) return

                // 验证码输满6位自动登录
                onGetCaptchaCountdownJob?.cancel()

                login()
            }
        })
    }

    fun agreementList() {
        viewModelScope.launch {
            // Wraps the repository call as a flow; the list is set from the response's data field
            // only when no error reaches catch.
            RequestUtils.request2Flow { AuthServiceRepository.agreement() }
                .bindLoadingStatus(
                )
                .catch {
                    // TODO 异常处理
                }.collect {
                    agreementList.value = it.data
                }
        }
    }

    /** 登录*/
    fun login() {
        // Both checks run in order, so an empty phone number shows only its own hint even when the
        // captcha is also empty.
        if (StringUtils.isEmpty(userAccountOf.get())) {
            ToastUtils.showShort(R.string.login_label_phone_hint)
            return
        }

        if (StringUtils.isEmpty(userCaptchaOf.get())) {
            ToastUtils.showShort(R.string.login_label_captcha_hint)
            return
        }
    }

    fun showNext() {
        // Opens the activity class that ScaffoldUiService reports as the main screen.
        startActivity(ScaffoldUiService.tryMainActivityClass())
    }

    /** 获取验证码*/
    fun onGetCaptcha() {
        onGetCaptchaCountdownJob = viewModelScope.launch {
            // Emits 60 down to 1 with a one-second delay after each, so 1 appears about 59 seconds
            // after start and 0 follows after the final delay.
            flow {

                // 循环发射 60 到 1 来完成倒计时
                for (index in 60 downTo 1) {
                    emit(index)
                    delay(1000)
                }

                // 倒计时结束后发射 数值 0 作为倒计时完成标记
                emit(0)
            }
                .onStart {
                    // Runs before the first emission, so the bound button is disabled while
                    // counting.
                    getCaptchaBtnEnableOf.set(false)
                    showLoginEdit.set(false)
                    showGetCaptchaEdit.set(true)
                }
                .onCompletion {
                    // Runs on normal end, on cancel from the 0 marker and on cancel from the
                    // captcha listener, so each exit restores the button text, enables it and
                    // shows the login inputs again.
                    getCaptchaBtnTextOf.set(StringUtils.getString(R.string.login_label_get_captcha))
                    getCaptchaBtnEnableOf.set(true)
                    showLoginEdit.set(true)
                    showGetCaptchaEdit.set(false)
                }
                .collect {

                    if (it == 0) {
                        // This cancel belongs to the launch scope, ending the coroutine and flow
                        // and triggering onCompletion above.
                        cancel()
                        return@collect
                    }

                    // For example, with it = 45 the button shows login_label_re_send_captcha
                    // formatted with 45.
                    getCaptchaBtnTextOf.set(
                        StringUtils.getString(
                            R.string.login_label_re_send_captcha,
                            it
                        )
                    )
                }
        }

        // Shown right after the coroutine is launched, without waiting for any result.
        ToastUtils.showShort(R.string.login_toast_login_send_captcha_succeed)
    }
}
