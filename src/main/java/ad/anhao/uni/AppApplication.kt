/*
 * Application subclass that sets up the shared modules, the global RxJava error handler and image
 * preview at startup, and registers itself for activity lifecycle callbacks. The started and
 * stopped callbacks keep a count of visible activities. That count tells the IM layer when the app
 * enters the foreground or background, and it starts or stops UsageTimeService. Every created
 * activity gets a global-layout listener that walks its view tree and hands the views to Hook.
 * Hawk storage and the user-info request run only after the "FIRST" preference is true, which
 * PrivacyDialog stores when the user agrees.
 */
package ad.anhao.uni

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.SlcModel
import android.slc.attchment.photo.TestImageLoader
import android.slc.attchment.photo.previewlibrary.ZoomMediaLoader
import android.slc.attchment.utils.loge
import android.slc.auth.ui.login.LoginActivity
import android.slc.auth.ui.login2.Login2Activity
import android.slc.base.BaseModel
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.application.ApplicationProxy
import android.slc.base.proxy.Hook
import android.slc.base.utils.AndroidLogUtils
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.remote.UserRepository
import android.slc.bizbase.api.slc.SlcApi
import android.slc.commonlibrary.util.ViewModelProviderFactory
import android.slc.dynamics.DynamicsModel
import android.slc.explore.ExploreModel
import android.slc.imcommon.ImcommonModel
import android.slc.imcommon.utils.IMManager
import android.slc.scaffold.ui.main.MainActivity
import android.slc.user.ui.adolescent.UsageTimeService
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.orhanobut.hawk.Hawk
import com.tencent.bugly.crashreport.CrashReport

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.net.SocketTimeoutException

class AppApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities currently between onActivityStarted and onActivityStopped; 0 means none
     * is visible. Example: A starts (1, foreground), B starts (2), A stops (1), B stops (0,
     * background).
     */
    private var activityCount = 0

    override fun onCreate() {
        super.onCreate()

        LogUtils.i("AppApplication", "onCreate")
        LogUtils.getConfig().setLogSwitch(false)
        if (SPUtils.getInstance().getBoolean("FIRST")) {

        }

        registerActivityLifecycleCallbacks(this)
        ApplicationProxy.addModel(BaseModel())
        ApplicationProxy.addModel(ImcommonModel())
        ApplicationProxy.addModel(ExploreModel())
        ApplicationProxy.addModel(DynamicsModel())
        ApplicationProxy.addModel(SlcModel())
        ApplicationProxy.Init(this)

        // Replaces RxJava's global handler, which by default rethrows undeliverable errors and so
        // crashes the app; here they are only logged. OnErrorNotImplementedException comes from
        // subscriptions without an error callback, and a wrapped SocketTimeoutException gets a
        // short timeout message instead of a stack trace.
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            if (throwable is OnErrorNotImplementedException) {
                if (throwable.cause is SocketTimeoutException) {
                    loge("AppApplication", "网络请求超时")
                } else {
                    throwable.printStackTrace()
                    loge("AppApplication", "发生未预期的错误1：" + throwable.message)
                }
            } else {
                loge("AppApplication", Log.getStackTraceString(throwable))
                loge("AppApplication", "发生未预期的错误：" + throwable.message)
            }
        }
        //图片查看
        ZoomMediaLoader.getInstance().init(TestImageLoader())

        //腾讯bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true)
        //初始化公共接口
        SlcApi.initV1()

        // SPUtils returns false for a missing key, so on a launch before the user accepts
        // PrivacyDialog (which stores FIRST = true) the method stops here and skips Hawk and the
        // user-info request.
        if (!SPUtils.getInstance().getBoolean("FIRST")) return

        val context: Context = this
        Hawk.init(context).build()
        // Runs on the IO dispatcher, off the main thread; user info is requested only when
        // ApiConfig holds a non-empty token, and any exception is logged rather than propagated.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // 获取 Token 并确保是非空的字符串
                val token = ApiConfig.getInstance().token
                if (token.isNotEmpty()) {
                    UserRepository.getUserInfo()
                }
            } catch (e: Exception) {
                LogUtils.e("AppApplication", "Error fetching user info", e)
            }
        }

    }

    /**
     * The platform calls onTerminate only in emulated processes, never on production devices, so
     * this cleanup cannot be relied on; the background transition in onActivityStopped also stops
     * UsageTimeService.
     */
    override fun onTerminate() {
        super.onTerminate()
        AndroidLogUtils.logE("applaction", "applaction onTerminate")
        ViewModelProviderFactory.getAppViewModelStore().clear()
        stopService(Intent(this, UsageTimeService::class.java))
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_COMPLETE is the highest trim level, so this matches only that level, when
        // the process is among the first to be killed; the app then exits itself.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            LogUtils.i("AppApplication 即将关闭")
            AppUtils.exitApp()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AndroidLogUtils.logE("ActivityLifecycle", "onActivityCreated " + activity.localClassName)
        // The listener is never removed and fires on every layout pass, so the whole tree is
        // walked again after each layout change and views added later are reached on the next
        // pass.
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val decorView = activity.window.decorView // 动态获取 DecorView

            proxyOnlick(decorView, 5)
        }
    }

    /**
     * Walks the view tree depth first, skipping invisible subtrees and the listed bottom-bar ids,
     * and passes visited views to Hook.getClickListenerForView. A depth above 0 is incremented at
     * each ViewGroup level; a list view reached with 0 or less resets it to 1 and is not itself
     * passed to Hook. Example: onActivityCreated passes 5, so every ViewGroup is passed to Hook,
     * children get 6, 7 and so on, and the list branch is never taken on that path.
     */
    private fun proxyOnlick(view: View, recycledContainerDeep: Int) {
        var recycledContainerDeep = recycledContainerDeep
        // Returning here also skips all children, so nothing inside an invisible or gone view is
        // handed to Hook on this pass.
        if (view.visibility != View.VISIBLE) return
        //忽略bottombar
        if (view.id == R.id.layoutTabChat) return
        if (view.id == R.id.layoutTabDynamic) return
        if (view.id == R.id.er) return
        if (view is ViewGroup) {
            val isRecycledViewContainer = recycledContainerDeep > 0
            if ((view is AbsListView || view is ListView) && !isRecycledViewContainer) {
                recycledContainerDeep = 1
            } else {
                Hook.getClickListenerForView(view)
                if (isRecycledViewContainer) {
                    recycledContainerDeep++
                }
            }
            for (i in 0 until view.childCount) {
                val v = view.getChildAt(i)
                proxyOnlick(v, recycledContainerDeep)
            }
        } else {
            Hook.getClickListenerForView(view)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        AndroidLogUtils.logE("ActivityLifecycle", "onActivityDestroyed " + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        AndroidLogUtils.logE("ActivityLifecycle", "onActivityStarted " + activity.localClassName)
        // Going from 0 to 1 marks the move to the foreground. When one activity opens another, the
        // new one starts before the old one stops, so the count stays above 0 and no background or
        // foreground change is reported.
        activityCount++
        if (activityCount == 1) {
            // 应用从后台切换到前台
            IMManager.doForeground()
            AndroidLogUtils.logE("AppLifecycle", "App came to foreground")
        }

        // The foreground service is started only when the real-info value is already loaded
        // (non-null) with realStatus 0 and minorModeFlag "1"; in any other case nothing is
        // started.
        if (activity is MainActivity) {
            val realInfo = UserShareVm
                .getInstance()
                .userRealInfo
                .value
            if (realInfo != null && realInfo.realStatus == 0 && realInfo.minorModeFlag == "1") {
                ContextCompat.startForegroundService(this, Intent(this, UsageTimeService::class.java))
            }
        }

        // Reaching any login or welcome screen stops UsageTimeService; the last screen is matched
        // by its class-name string.
        if (activity is Login2Activity // 登录
            || activity is WelcomeActivity // 欢迎页面
            || activity is LoginActivity // 登录页面
            || activity.localClassName == "com.mobile.auth.gatewayauth.LoginAuthActivity" // 登录页面
        ) {
            stopService(Intent(this, UsageTimeService::class.java))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        AndroidLogUtils.logE("ActivityLifecycle", "onActivityStopped " + activity.localClassName)
        // A drop to 0 means no activity is visible, so the IM layer is told the app went to the
        // background and UsageTimeService is stopped while the app is not shown.
        activityCount--
        if (activityCount == 0) {
            // 应用从前台切换到后台
            IMManager.doBackground()
            AndroidLogUtils.logE("AppLifecycle", "App went to background")
            stopService(Intent(this, UsageTimeService::class.java))
        }
    }

    /**
     * Required by ActivityLifecycleCallbacks; pause, save-state and resume need no work here.
     */
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
    }
}
