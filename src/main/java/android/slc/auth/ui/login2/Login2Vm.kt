/*
 * Runs a phone-number and SMS-code login screen through data-binding fields and LiveData. init
 * registers two callbacks: account edits turn the get-code button on or off, and a code of four or
 * more characters stops the countdown and calls login. Requesting a code goes onGetCaptcha →
 * checkCaptcha → either needShowCaptchaView or sendSmsCode → startSendCaptchaCountdown. A
 * successful login routes through showNext, then finishes. The countdown job is shared state that
 * the code callback and a restarted countdown both cancel, and the callbacks fire only once init
 * has been called.
 */
package android.slc.auth.ui.login2

import android.os.Bundle
import android.slc.Event
import android.slc.auth.R
import android.slc.auth.repository.remote.AuthServiceRepository
import android.slc.auth.ui.register.CompleteInfoActivity
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.application.ApplicationProxy
import android.slc.base.coroutine.request2Flow
import android.slc.base.ui.utils.LoadingUtils
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.auth.repository.remote.AuthRepository
import android.slc.bizapi.auth.repository.remote.AuthService
import android.slc.bizapi.scaffold.repository.local.ScaffoldUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.commonlibrary.util.compat.SlcClickCountProxy
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class Login2Vm : AppBaseViewModel() {
    /**
     * Created on the first startConfigApi call and then reused, so the click count carries over
     * between calls.
     */
    private var clickCountProxy: SlcClickCountProxy? = null
    /**
     * Cancelled when a countdown restarts and when the entered code reaches four characters.
     */
    var onGetCaptchaCountdownJob: Job? = null
    /**
     * Set to true only after a code is sent to an active account, and set to false on every
     * failure path and for a suspended account.
     */
    var showKeyBoard = false
    private val userShareVm: UserShareVm
    val phoneLoginHint1 = ObservableField(StringUtils.getString(R.string.login_label_phone2))
    val phoneLoginHint2 = ObservableField(StringUtils.getString(R.string.login_label_phone_unregister_phone_hint))
    val userAccountOf = ObservableField<String>()

    /**
     * Set to true after a code is sent, and nothing here sets it back.
     */
    val userLoginX = ObservableField(false)
    val userCaptchaOf = ObservableField<String>()
    val getCaptchaBtnTextOf = ObservableField<String>(StringUtils.getString(R.string.login_label_get_captcha))
    val getCaptchaBtnEnableOf = ObservableBoolean(false)
    val showLoginEdit = ObservableBoolean(true)
    val showGetCaptchaEdit = ObservableBoolean(false)
    val agreeUserAgreementOf = ObservableBoolean(false)
    /**
     * Posted true when the server asks for verification and the view is not already shown, and
     * posted false when the SMS request throws.
     */
    val needShowCaptchaView = MutableLiveData<Boolean>()
    /**
     * Sent with every SMS request. It starts empty and nothing here assigns it.
     */
    var validCode = ""
    /**
     * Carries true for both a normal send and a suspended account, and false for a non-success
     * response code.
     */
    val captchaSuccess = MutableLiveData<Event<Boolean>>()
    val backBtnEnable = MutableLiveData<Boolean>()
    fun init(bundle: Bundle?) {
        userAccountOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val phone = userAccountOf.get()
                // Spaces are removed before matching, so a formatted number such as "138 0000
                // 0000" still enables the button.
                getCaptchaBtnEnableOf.set(RegexUtils.isMobileSimple(phone?.replace(" ", "")))
            }
        })
        userCaptchaOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Each change at length four or more calls login, so typing a six-digit code can
                // call it at the fourth, fifth and sixth characters.
                if (StringUtils.length(userCaptchaOf.get()) < 4) {
                    return
                }
                // Cancelling the countdown runs its onCompletion, which restores the button text.
                onGetCaptchaCountdownJob?.cancel()
                KeyboardUtils.hideSoftInput(if (ApplicationProxy.getApplication() != null) ActivityUtils.getTopActivity() else null)
                login()
            }
        })
    }

    /**
     * Needs a non-null account, which onGetCaptcha checks before calling this method.
     */
    private fun checkCaptcha() {
        LoadingUtils.showLoadingDialog(R.string.label_loading)
        val phone = userAccountOf.get()!!.replace(" ", "")
        SlcNu.getInstance().create(AuthService::class.java)
            .checkCaptcha(phone)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<Boolean?>() {
                override fun onSucceed(data: Boolean?) {
                    LoadingUtils.dismissLoadingDialog()
                    // (data ?: false) binds first. If data is true and the view is not yet shown,
                    // the view is requested and no SMS is sent. If data is true and the view is
                    // already shown, or data is false or null, sendSmsCode runs.
                    if (data ?: false && (needShowCaptchaView.value == null || !needShowCaptchaView.value!!)) {
                        needShowCaptchaView.postValue(true)
                        return
                    } else {
                        sendSmsCode()
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    LoadingUtils.dismissLoadingDialog()
                    ToastUtils.showShort(errorMessage)
                }
            })
    }

    fun sendSmsCode() {
        val phone = userAccountOf.get()!!.replace(" ", "")
        viewModelScope.launch {

            // The request passes the space-stripped phone, type 1 and validCode.
            request2Flow { AuthRepository.smsCode(phone, 1, validCode) }
                .catch {
                    LogUtils.e(it)
                    showKeyBoard = false
                    needShowCaptchaView.postValue(false)
                }
                .collect {
                    if (SlcEntity.CODE_SUCCESS != it.code) {
                        ToastUtils.showShort(it.message)
                        showKeyBoard = false
                        captchaSuccess.value = Event(false)
                    } else {
                        // A success response that carries stopInfo marks a suspended account. No
                        // countdown starts, and a dialog shows the reason plus the end time, or
                        // permanent wording when no end time is given.
                        if (it.data != null && it.data.stopInfo != null) {
                            showKeyBoard = false
                            captchaSuccess.value = Event(true)
                            if (it.data.stopInfo.stopEndTime != null) {
                                messageShowDialog("我的账号因{" + it.data.stopInfo.reason + "}已被停用，停用时间为{" + it.data.stopInfo.stopEndTime + "}")
                            } else {
                                messageShowDialog("我的账号因{" + it.data.stopInfo.reason + "}已被停用，停用时间为{永久}")
                            }
                        } else {
                            // Clearing the old code fires the code callback at length 0, which
                            // returns at once, so a stale code cannot log in.
                            userCaptchaOf.set("")
                            showKeyBoard = true
                            captchaSuccess.value = Event(true)
                            userLoginX.set(true)
                            startSendCaptchaCountdown()
                        }
                    }
                }
        }
    }

    /**
     * Both fields must be non-empty. A failure shows a toast and stops before any request is made.
     */
    fun login() {
        if (StringUtils.isEmpty(userAccountOf.get())) {
            ToastUtils.showShort(R.string.login_label_phone_hint)
            return
        }
        if (StringUtils.isEmpty(userCaptchaOf.get())) {
            ToastUtils.showShort(R.string.login_label_captcha_hint)
            return
        }
        val phone = userAccountOf.get()!!.replace(" ", "")
        viewModelScope.launch {

            // The code is read inside the lambda, so the request uses whatever is in the field
            // when it runs.
            request2Flow { AuthServiceRepository.phoneCodeLogin(phone, userCaptchaOf.get()!!) }
                .catch {
                    // 输入验证码异常
                    ToastUtils.showShort(R.string.login_toast_login_captcha_fail)
                    LogUtils.e(it)
                }
                .collect {
                    //登录成功提示
                    ToastUtils.showShort(R.string.login_toast_login_login_successful)
                    // The next screen starts before this one finishes.
                    showNext()
                    finish()
                }
        }
    }

    fun showNext() {
        // A user with an incomplete profile goes to CompleteInfoActivity, and everyone else goes
        // to the main activity class.
        if (!userShareVm.user.userInfoIsComplete()) {
            startActivity(CompleteInfoActivity::class.java)
            return
        }
        startActivity(ScaffoldUiService.tryMainActivityClass())
    }

    fun onGetCaptcha() {
        // Posted before the checks, so the back button is enabled even when the tap is rejected.
        backBtnEnable.postValue(true)
        if (!agreeUserAgreementOf.get()) {
            ToastUtils.showShort(R.string.login_toast_hint_user_agreement_privacy)
            return
        }
        // Whitespace-only input is rejected here, but checkCaptcha later removes only spaces.
        if (StringUtils.isTrimEmpty(userAccountOf.get())) {
            ToastUtils.showShort(R.string.login_label_phone_hint)
            return
        }
        checkCaptcha()
    }

    internal fun startSendCaptchaCountdown() {
        // Cancelling the running job keeps two countdowns from overwriting the button text.
        if (onGetCaptchaCountdownJob != null && onGetCaptchaCountdownJob!!.isActive) {
            onGetCaptchaCountdownJob?.cancel()
        }
        onGetCaptchaCountdownJob = viewModelScope.launch {
            flow {
                // Emits 60 down to 1 with one second between values, then 0 after the last delay,
                // which takes about 60 seconds in all.
                var i = 60
                while (i > 0) {
                    emit(i)
                    i--
                    delay(1000)
                }
                emit(0)
            }.onStart {
                // Before the first value, the button is disabled, the code input replaces the
                // login input, and the hint shows the space-stripped number.
                getCaptchaBtnEnableOf.set(false)
                showLoginEdit.set(false)
                showGetCaptchaEdit.set(true)
                phoneLoginHint1.set(StringUtils.getString(R.string.login_label_get_captcha_input_hint))
                phoneLoginHint2.set(StringUtils.getString(
                                        R.string.login_label_get_captcha_send_hint, userAccountOf.get()?.replace(" ", "")))
            }.onCompletion {
                // Runs on normal end and on any cancellation. It resets the label and re-enables
                // the button only if the current number still matches, and the !! assumes the
                // account is non-null.
                getCaptchaBtnTextOf.set(StringUtils.getString(R.string.login_label_get_captcha))
                val phone = userAccountOf.get()!!
                getCaptchaBtnEnableOf.set(RegexUtils.isMobileSimple(phone.replace(" ", "")))
            }.collect {
                // this is the launched coroutine. Cancelling it on 0 ends collection and leads to
                // onCompletion.
                if (it == 0) {
                    // Stops the launched countdown coroutine
                    this.cancel()
                } else {
                    // For example, the value 59 produces the label "59s后重新获取".
                    getCaptchaBtnTextOf.set("${it}s后重新获取")
                }
            }
        }
    }

    /**
     * Each call counts one click. When the proxy fires its listener, the scaffold service's API
     * config activity is started.
     */
    fun startConfigApi() {
        if (clickCountProxy == null) {
            val proxy = SlcClickCountProxy()
            proxy.setOnExecuteListener {
                startActivity(
                    AutoServiceUtils.load(ScaffoldUiService::class.java)
                        .apiConfigClass)
            }
            clickCountProxy = proxy
        }
        clickCountProxy?.call()
    }

    fun messageShowDialog(message: String) {
        // Opens a one-button dialog with the message as its title, and the button only dismisses
        // the dialog.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_all_onebut_view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val title: TextView = v.findViewById(R.id.dialog_all_title)
                val sure: TextView = v.findViewById(R.id.dialog_all_sure)
                title.text = message
                sure.setOnClickListener { view ->
                    dialog.dismiss()
                }
            }
        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor))
    }

    /**
     * Runs after the property initializers. showNext reads the user from this shared instance.
     */
    init {
        userShareVm = UserShareVm.getInstance()
    }
}
