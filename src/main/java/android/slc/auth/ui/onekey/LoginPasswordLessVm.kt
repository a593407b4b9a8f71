/*
 * Drives a one-tap phone-number login through the gateway auth SDK's PhoneNumberAuthHelper.
 * sdkInit must run before oneKeyLogin: sdkInit builds the token listener, obtains the helper and
 * styles the authorization page, and oneKeyLogin then adds a custom overlay and requests a token.
 * A token in the success branch is published on oneKeyLoginToken and sent to the backend, after
 * which the user is routed to profile completion or the main screen. SDK startup and token
 * failures go through exitOneKeyLogin, which closes the auth page and opens Login2Activity,
 * finishing this page only when init was given true.
 */
package android.slc.auth.ui.onekey

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.slc.auth.R
import android.slc.auth.repository.remote.AuthServiceRepository
import android.slc.auth.ui.login.LoginPasswordLessFragment
import android.slc.auth.ui.login2.Login2Activity
import android.slc.auth.ui.register.CompleteInfoActivity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.coroutine.RequestUtils
import android.slc.base.coroutine.RequestUtils.bindLoadingStatus
import android.slc.base.repository.local.config.AppConfig
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.scaffold.repository.local.ScaffoldUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.color.MaterialColors
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Keeps the SDK helper and its listener for the life of this view model; onCleared detaches them.
 */
class LoginPasswordLessVm : AppBaseViewModel() {

    /**
     * Stored by init and read only in exitOneKeyLogin, where it decides whether finish() follows
     * the jump to Login2Activity.
     */
    private var startAuthPageErrFinish: Boolean = false //授权页启动失败时是否结束当前页面
    /**
     * Stays null until sdkInit gets an instance; the !! uses in the listener and in
     * loginByToken2Service rely on those paths only being reached after sdkInit has assigned it.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Assigned at the start of sdkInit, before getInstance receives it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTokenResultListener: TokenResultListener
    private val userShareVm = UserShareVm.getInstance()

    /** 返回唯一Token */
    val oneKeyLoginToken: UnPeekLiveData<String> = UnPeekLiveData<String>()

    /**
     * The bundle is ignored; only the finish flag is kept, so call this before sdkInit for the
     * flag to apply to early failures.
     */
    fun init(bundle: Bundle?, startAuthPageErrFinish: Boolean) {
        this.startAuthPageErrFinish = startAuthPageErrFinish
    }

    /**
     * The request block first hides the SDK loading indicator and then calls phoneOneKeyLogin. On
     * success the auth page is quit, the next screen is started, and after a pause the success
     * toast shows and this page finishes. Errors are only logged, so the auth page stays open.
     */
    private fun loginByToken2Service(token: String) {
        viewModelScope.launch {
            RequestUtils.request2Flow {
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                return@request2Flow AuthServiceRepository.phoneOneKeyLogin(token)
            }
                .catch {
                    LogUtils.e(it)
                }
                .collect {
                    mPhoneNumberAuthHelper!!.quitLoginPage()
                    showNext()
                    // The 128 ms pause lets the next activity start before the toast and finish().
                    delay(128)
                    ToastUtils.showShort(R.string.login_toast_login_login_successful)
                    finish()
                }
        }
    }

    /**
     * Reports the dynamicId to the backend; bindLoadingStatus ties the request to this view
     * model's loading state, errors are only logged and the result is discarded.
     */
    private fun userBehavior(dynamicId: String) {
        viewModelScope.launch {
            RequestUtils.request2Flow {
                return@request2Flow AuthServiceRepository.userBehavior(dynamicId)
            }
                .bindLoadingStatus()
                .catch {
                    LogUtils.e(it)
                }
                .collect {

                }
        }
    }

    /**
     * Chooses by the shared user's profile: incomplete info goes to CompleteInfoActivity,
     * otherwise to the main activity class that ScaffoldUiService resolves.
     */
    fun showNext() {
        if (!userShareVm.user.userInfoIsComplete()) {
            startActivity(CompleteInfoActivity::class.java)
        } else {
            startActivity(ScaffoldUiService.tryMainActivityClass())
        }

    }


    /**
     * Order matters here: the listener must exist before getInstance, and the method returns
     * early, after onStartAuthPageErr, when the helper is null or there is no top activity. The
     * top activity supplies theme colors and the density used for the page offsets.
     */
    fun sdkInit() {
        //取号和授权页的回调
        mTokenResultListener = object : TokenResultListener {
            // Only the 600000 branch extracts the token and continues the login; the other codes
            // are only logged, and only in non-release builds. Exceptions thrown while handing the
            // token on are caught and printed.
            override fun onTokenSuccess(s: String) {
                if (!AppConfig.getInstance().isRelease) {
                    LogUtils.dTag(TAG, "获取token成功：$s")
                }
                val ret = TokenRet.fromJson(s)
                try {
                    if ("600001" == ret.code && !AppConfig.getInstance().isRelease) {
                        LogUtils.i(TAG, "唤起授权页成功：$s")
                    }
                    if ("600000" == ret.code) {
                        if (!AppConfig.getInstance().isRelease) {
                            LogUtils.i(TAG, "获取token成功：$s")
                        }
                        val token = ret.token
                        getResultWithToken(token)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Each failure shows a toast (a long, specific one for 600008, otherwise the SDK's
            // message), hides the SDK loading indicator and then exits to the other login page.
            override fun onTokenFailed(s: String) {
                if (!AppConfig.getInstance().isRelease) {
                    LogUtils.e(TAG, "获取token失败：$s")
                }
                val ret = TokenRet.fromJson(s)
                if ("600008" == ret.code) {
                    //未打开移动网络
                    ToastUtils.showLong(R.string.login_toast_login_one_key_error_mobile_networks)
                } else {
                    ToastUtils.showShort(ret.msg)
                }
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                onStartAuthPageErr(ret)
            }
        }


        //传入Application Context，mTokenResultListener
        try {
            mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(Utils.getApp(), mTokenResultListener)
        } catch (e: Exception) {
            onStartAuthPageErr(null)
        }

        if (mPhoneNumberAuthHelper == null) {
            onStartAuthPageErr(null)
            return
        }

        // SDK logging is on only in non-release builds.
        mPhoneNumberAuthHelper!!.reporter.setLoggerEnable(!AppConfig.getInstance().isRelease);

        //设置SDK密钥
        mPhoneNumberAuthHelper!!.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
        mPhoneNumberAuthHelper!!.currentCarrierName

        // The environment check and page behaviour flags are set on the helper before the UI
        // config is applied below.
        mPhoneNumberAuthHelper!!.checkEnvAvailable()
        mPhoneNumberAuthHelper!!.userControlAuthPageCancel()
        mPhoneNumberAuthHelper!!.keepAuthPageLandscapeFullSreen(true)
        mPhoneNumberAuthHelper!!.keepAllPageHideNavigationBar()
        mPhoneNumberAuthHelper!!.expandAuthPageCheckedScope(true)
        // Without a foreground activity there is no theme to read colors from, so the flow falls
        // back to the other login page.
        val activity = ActivityUtils.getTopActivity() ?: run {
            LogUtils.e(TAG, "sdkInit failed because getTopActivity is null.")
            onStartAuthPageErr(null)
            return
        }

        //鉴权页配色
        val colorPrimary = MaterialColors.getColor(activity, com.google.android.material.R.attr.colorSurface, Color.BLUE)
        val colorOnPrimary = MaterialColors.getColor(activity, com.google.android.material.R.attr.colorOnPrimary, Color.BLUE)
        val webViewTitleColor = MaterialColors.getColor(activity, com.google.android.material.R.attr.colorOnSurface, Color.BLUE)

        // 授权页界面设置
        val screenHeight = ScreenUtils.getScreenHeight()
        // Vertical offsets below are pixel heights divided by density, giving dp values.
        val density = activity.resources.displayMetrics.density
        // 授权页配置building
        val authPageConfigBuilder = AuthUIConfig.Builder()
            // 状态栏亮色模式
            .setLightColor(true)
            // 设置状态栏颜色
            .setStatusBarColor(Color.TRANSPARENT)
            // 是否隐藏导航条
            .setNavHidden(true)
            // 设置自定义slogan文本(不设置时默认显示系统获取slogan)
            .setSloganText(" ")
            // 设置授权页面背景图路径
            .setPageBackgroundPath("login_bg_layer")
            .run {
                // Example: a 2400 px screen at density 3.0 puts the number field at 2400*0.58/3 =
                // 464, the login button at 520 and the privacy text at 672.
                setNumFieldOffsetY((screenHeight * 0.58f / density).toInt()) //号码栏显示的位置
                    .setLogBtnToastHidden(false) //toast展示
                    .setLogBtnBackgroundPath("login_bg_action_login_one_key") //登陆按钮的背景图标
                    .setLogBtnTextColor(colorOnPrimary) //登陆按钮的字体的颜色
                    .setLogBtnHeight(60) //设置登陆按钮的高度
                    .setLogBtnTextSizeDp(16) //登陆按钮的字体的大小
                    .setLogBtnText(StringUtils.getString(R.string.login_label_type_current_phone_number)) //登陆按钮控件显示的文本字段
                    .setLogBtnOffsetY((screenHeight * 0.65f / density).toInt()) //登陆按钮控件显示的位置
                    .setSwitchAccHidden(true) //隐藏切换账号控件
                    .setAppPrivacyColor(MaterialColors.getColor(activity, android.R.attr.textColorSecondary, Color.GRAY), colorOnPrimary) //设置协议文字及协议名称的颜色
                    .setPrivacyTextSizeDp(14) //设置协议文字的字体大小
                    .setVendorPrivacyPrefix("《") //设置运营商协议字段的的协议前面开始的字符串
                    .setVendorPrivacySuffix("》") //设置运营商协议字段的的协议之后的字符串
                    .setPrivacyOffsetY((screenHeight * 0.84f / density).toInt()) //设置隐私条款控件显示的位置
                    .setPrivacyBefore(StringUtils.getString(R.string.login_label_agreement_first)) //	设置“登录验证即代表您已同意”的文本内容信息
                    .setAppPrivacyOne(
                        StringUtils.getString(R.string.login_label_agreement_user),
                        "${ApiConfig.getInstance().getServiceApiAddress()}user/agreement/getHtml?id=1"
                    ) //设置基本协议的名称以及协议url
                    .setAppPrivacyTwo(StringUtils.getString(R.string.login_label_agreement_privacy), "${ApiConfig.getInstance().getServiceApiAddress()}user/agreement/getHtml?id=2") //设置基本协议的名称以及协议url
                    .setUncheckedImgPath("app_ic_btn_round_radio_unselect") //设置隐私条款Check框未选中状态的图片
                    .setCheckedImgPath("app_ic_btn_round_radio_select") //设置隐私条款Check框选中状态的图片
                    .setCheckBoxMarginTop(1) //隐私条款Check框的上边距
                    .setWebHiddeProgress(true) //隐藏协议页加载进度条
                    .setWebViewStatusBarColor(ColorUtils.getColor(R.color.blackColorA5)) //设置协议页面状态栏颜色
                    .setWebNavColor(colorPrimary) //设置协议页web顶部导航栏主题色
                    .setWebNavTextColor(webViewTitleColor) //设置协议页web顶部导航栏标题颜色
                    .setWebNavTextSizeDp(17) //设置协议页web顶部导航栏标题大小
                    .setWebNavReturnImgPath("login_ic_back") //设置协议页web顶部导航栏返回按钮图标
                    .create()
            }
        // Hands the built UI config to the helper.
        mPhoneNumberAuthHelper?.setAuthUIConfig(authPageConfigBuilder)
            ?: onStartAuthPageErr(null)
    }

    //sdkInit()获取token成功后返回token
    private fun getResultWithToken(token: String) {
        // LiveData.setValue must run on the main thread, so both the token update and the backend
        // login launch are posted there.
        ThreadUtils.runOnUiThread {
            //在此接入自己的登录注册接口
            oneKeyLoginToken.setValue(token)
            loginByToken2Service(token)
        }
    }

    /**
     * Public entry that posts the behaviour report to the UI thread.
     */
    fun getUserBehavior(dynamicId: String) {
        ThreadUtils.runOnUiThread {
            userBehavior(dynamicId)
        }
    }

    //授权页启动或取号失败后的处理
    private fun onStartAuthPageErr(tokenRet: TokenRet?) {
        //失败后退出授权页
        exitOneKeyLogin()
    }

    //退出一键登录并跳转到其他登录页
    private fun exitOneKeyLogin() {
        // Safe call because this also runs from sdkInit failure paths where the helper is still
        // null.
        mPhoneNumberAuthHelper?.quitLoginPage()
        ActivityUtils.startActivity(Login2Activity::class.java)
        if (startAuthPageErrFinish) {
            finish()
        }
    }

    //一键登陆
    fun oneKeyLogin() {
        // Does nothing if sdkInit produced no helper. Earlier custom configs are removed before
        // the overlay is added, so repeated calls do not stack views.
        mPhoneNumberAuthHelper?.apply {
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()

            val screenHeight = ScreenUtils.getScreenHeight()

            removeAuthRegisterXmlConfig()


            removeAuthRegisterViewConfig()
            val registerViewConfig = AuthRegisterViewConfig.Builder()


            //1、获取自定义view
            val customView = ActivityUtils.getTopActivity().layoutInflater.inflate(R.layout.login_view_login_password_less, null)
            //2、代码控制控件的属性与样式
            customView.findViewById<View>(R.id.developersContentView).layoutParams.width = ScreenUtils.getScreenWidth()
            // The overlay is sized to the full screen.
            customView.findViewById<View>(R.id.developersContentView).layoutParams.height = ScreenUtils.getScreenHeight()
            // The bottom spacer gets 19% of screen height, since the density factor divides and
            // multiplies out; a 2400 px screen gives 456 px.
            customView.findViewById<View>(R.id.v_bottom_space).layoutParams.height = (screenHeight * 0.19f / (customView.resources.displayMetrics.density) * (customView.resources.displayMetrics.density)).toInt()
            // This button leaves one-key login and opens Login2Activity.
            customView.findViewById<View>(R.id.btn_login_other_phone).setOnClickListener {
                exitOneKeyLogin()
            }

            //3、添加自定义view
            mPhoneNumberAuthHelper!!.addAuthRegistViewConfig(
                "", registerViewConfig
                    .setView(customView) //自定义view需配置宽高
                    .setRootViewId(0)
                    .setCustomInterface { context -> context }
                    .build()
            )

            // Starts the token request with a 3000 ms timeout; the result arrives in
            // mTokenResultListener.
            mPhoneNumberAuthHelper!!.getLoginToken(ActivityUtils.getTopActivity() as Context, 3000)

        }
    }

    /**
     * Removes the custom views, detaches the listener and closes the auth page so the SDK keeps no
     * callback into this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        mPhoneNumberAuthHelper?.run {
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()
            setAuthListener(null)
            quitLoginPage()
        }
    }

    companion object {
        /**
         * The tag takes LoginPasswordLessFragment's simple name, so this class logs under the
         * fragment's name.
         */
        private val TAG: String = LoginPasswordLessFragment::class.java.getSimpleName()
    }
}
