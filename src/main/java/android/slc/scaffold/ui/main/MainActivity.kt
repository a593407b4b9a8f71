/*
 * Runs the app's main screen: a bottom-tab container whose four tab fragments come from service
 * lookups, shown and hidden as the view model's currentIndex changes. It also listens on EventBus
 * for POI, start-publish, tab-visibility, unread-count and usage-time events. It starts a location
 * client whose fixes go to the view model, and shows update and agreement re-confirmation popups
 * driven by view-model LiveData. The create sheet leads either to POI selection or to a media
 * picker whose result is passed in a Bundle to the publish activity. currentFragment is lateinit,
 * so onBindView must set it before the currentIndex observer or onResume reads it.
 */
package android.slc.scaffold.ui.main

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.slc.amaputils.AMapLocationUtils
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.attchment.upload.UploadMediaSandboxEngine
import android.slc.attchment.upload.UploadRecordUtils
import android.slc.attchment.upload.UploadState
import android.slc.auth.ui.login2.Login2Activity
import android.slc.base.Constants
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.listener.OnPopupListener
import android.slc.base.listener.OnPopupProtocolUpdateListener
import android.slc.base.ui.activity.base.AppMvvmBaseActivity
import android.slc.base.ui.dialog.UpdateDialog
import android.slc.base.utils.AndroidLogUtils
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.utils.LubanCompressFileEngine
import android.slc.base.utils.PopupUtils
import android.slc.bizapi.MainTabShowInterface
import android.slc.bizapi.dynamics.config.ConstantsDynamics
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.slc.bizapi.message.repository.local.MessageUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.local.UserUiService
import android.slc.bizbase.entity.MainTabHintShowEvent
import android.slc.bizbase.entity.PoiEvent
import android.slc.bizbase.entity.StartDynamicEvent
import android.slc.bizbase.entity.UsageTimeEvent
import android.slc.bizbase.webview.WebViewManager
import android.slc.commonlibrary.util.compat.SlcClickCountProxy
import android.slc.component.permission.domian.SimplePermissionUtils
import android.slc.dynamics.ui.ActFgActivity
import android.slc.dynamics.ui.main.MainDynamicsFragment
import android.slc.dynamics.ui.upload.DynamicsIntentUtils
import android.slc.dynamics.ui.upload.PublishManager
import android.slc.dynamics.ui.upload.notification.DynamicsPublishNotification
import android.slc.explore.ui.fragment.MainExploreFragment
import android.slc.explore.util.MainExploreUtil
import android.slc.message.model.event.UnReadCountEvent
import android.slc.message.ui.main.MainMessageFragment
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.IMUserUtil
import android.slc.mp.SlcMp
import android.slc.scaffold.R
import android.slc.scaffold.databinding.ScfActivityMainBinding
import android.slc.scaffold.databinding.ScfDialogMainCreateViewBinding
import android.slc.base.global.GlideEngine
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.liulishuo.okdownload.OkDownloadProvider
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.widget.MediumBoldTextView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAParser.ParseCompletion
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements MainTabShowInterface only through getShowIndex, which reports the tab currently
 * selected in the view model.
 */
class MainActivity : AppMvvmBaseActivity<ScfActivityMainBinding, MainVm>(), MainTabShowInterface {
    //切换各个Fragment时复用
    private lateinit var currentFragment: Fragment
    /**
     * Stays null until initViewPickerActivity registers it; the null check there keeps
     * registration to a single time.
     */
    private var pickerActivityResultLauncher: ActivityResultLauncher<Bundle>? = null
    /**
     * Last count received from UnReadCountEvent; MainTabHintShowEvent reads it to decide whether
     * the badge comes back when the bottom bar is re-shown.
     */
    private var readCount = 0.toLong()
    /**
     * Keys are tab indexes matching viewModel.currentIndex. A linked map keeps insertion order, so
     * values.toList() yields tabs 0 to 3 in order and fragments[0] is the dynamics tab. Other code
     * casts index 0 to MainDynamicsFragment and index 2 to MainExploreFragment. Because it is
     * lazy, the four services are loaded on first access.
     */
    private val fragmentMap: Map<Int, Fragment> by lazy {
        linkedMapOf(
            Pair(0, (AutoServiceUtils.load(DynamicsUiService::class.java).mainDynamicsFragment)),
            Pair(1, (AutoServiceUtils.load(MessageUiService::class.java).mainMessageFragment)),
            Pair(2, (AutoServiceUtils.load(ExploreUiService::class.java).mainExpFragment)),
            Pair(3, (AutoServiceUtils.load(UserUiService::class.java).myFragment))
        )
    }


    /**
     * 点击次数代理
     */
    private val clickCountProxy = SlcClickCountProxy()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Publishes this activity through a global static so other code can reach the main screen.
        Constants.GlobalStatic.activity = this
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this)
        // Defers WebView pre-initialisation by 500 ms so it runs after onCreate has returned
        // rather than inside it.
        android.os.Handler().postDelayed({
            WebViewManager.preInit(this)
        }, 500)

        // Shows the update dialog only when the server's version code is strictly greater than the
        // installed one. For example, server 42 against installed 41 shows it, while 41 against 41
        // does nothing. Null values are ignored and any exception while building the dialog is
        // swallowed.
        viewModel.newVersionApp.observe(this) {
            try {
                if (it != null && it.code > AppUtils.getAppVersionCode()) {
                    this.runOnUiThread {
                        val updateDialog = UpdateDialog(this)
                        updateDialog.mAppVersionBean = it
                        updateDialog.show()

                    }
                }
            } catch (_: Exception) {
            }
        }
        // Called after the observer is attached, so the response is delivered to the block above.
        viewModel.getAppVersion()
    }


    override fun onStop() {
        super.onStop()
        // Turns IM message display off while the screen is not visible; onResume turns it back on
        // only for the message tab.
        IMSessionUtil.setShowMsg(false)
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches pending agreements on every resume. The showPrivacyDialog flag in the
        // onBindView observer keeps repeated results from stacking popups.
        viewModel.getAllNeedConfirmAgreement()
        //有消息提示时if true
        IMSessionUtil.setShowMsg(currentFragment is MainMessageFragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PoiEvent) {
        // POI events without an id are dropped before any screen is opened.
        if (TextUtils.isEmpty(event.poiId)) {
            return
        }
        // Uses the current top activity rather than this one, so the POI page opens above whatever
        // screen posted the event.
        val intent = Intent(ActivityUtils.getTopActivity(), ActFgActivity::class.java)
        intent.putExtra("latitude", event.latitude)
        intent.putExtra("longitude", event.longitude)
        intent.putExtra("address", event.desc)
        intent.putExtra("poiId", event.poiId.toString())
        intent.putExtra("name", event.name)
        intent.putExtra("icon", event.icon)
        intent.putExtra("poiCCount", event.signCount)
        intent.putExtra("poiACount", event.activeCount)
        // Sent as the string "2", alongside the coordinates and counts copied from the event.
        intent.putExtra("istype", "2")
        ActivityUtils.getTopActivity().startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StartDynamicEvent) {
        // Passes hidePop = true, whereas the create sheet's button passes false; the flag only
        // matters when a local publish record exists.
        onStartDynamics(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainTabHintShowEvent) {
        // Showing restores the bar and the centre SVG, and restores the badge only when the stored
        // unread count is positive. Hiding always hides all three views.
        if (event.isShow) {
            dataBinding.flBottomNvaBar.visibility = View.VISIBLE
            dataBinding.mianTabHomeSvg.visibility = View.VISIBLE
            if (readCount > 0) {
                dataBinding.tvUnRead.visibility = View.VISIBLE
            }
        } else {
            dataBinding.flBottomNvaBar.visibility = View.GONE
            dataBinding.mianTabHomeSvg.visibility = View.GONE
            dataBinding.tvUnRead.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: UnReadCountEvent) {
        // Stored first so a later MainTabHintShowEvent sees the latest count even if the badge is
        // hidden now.
        readCount = event.count
        if (event.count == 0L) {
            dataBinding?.tvUnRead?.visibility = View.GONE
        } else {
            // Gives the badge the count and whether the bottom bar is currently visible.
            dataBinding?.tvUnRead?.init(event.count, dataBinding.flBottomNvaBar.visibility == View.VISIBLE)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventUsageTime(event: UsageTimeEvent) {
        AndroidLogUtils.logE("UsageTimeEvent", event.toString())
        // Starts the usage-time service in the foreground only when realStatus is 0 and
        // minorModeFlag is "1". Every other combination stops it, so each event leaves the service
        // in a state that matches the latest values.
        if (event.realStatus == 0 && event.minorModeFlag == "1") {
            ContextCompat.startForegroundService(
                this@MainActivity, Intent(this@MainActivity, AutoServiceUtils.load(UserUiService::class.java).usageTimeService)
            )
        } else {
            stopService(Intent(this@MainActivity, AutoServiceUtils.load(UserUiService::class.java).usageTimeService))
        }
    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // Back-press handling is routed through the click-count proxy, configured with a 2000
        // valid interval and an execute count of 2. Early presses show the "press again" toast,
        // and the counted press sends the user to the home screen without finishing this activity.
        // Both listeners do nothing while tab 2 is selected.
        clickCountProxy.setValidInterval(2000)
        clickCountProxy.setExecuteCount(2)
        clickCountProxy.setOnClickListener {
            if (viewModel.currentIndex.value != 2) {
                ToastUtils.showShort(R.string.app_toast_click_again_to_return_to_the_desktop)
            }
        }
        clickCountProxy.setOnExecuteListener {
            if (viewModel.currentIndex.value != 2) {
                ActivityUtils.startHomeActivity()
            }
        }

        // An always-enabled callback takes back presses away from the default finish behaviour, so
        // the activity's only back action is the proxy call.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clickCountProxy.call()
            }
        })

        // Registers the picker launcher during the pre-bind phase, once per activity instance.
        initViewPickerActivity()
    }

    override fun setContentView(): Any {
        return R.layout.scf_activity_main
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        AMapLocationUtils.init(this)
        // Records agreement to the privacy policy whenever the main screen binds its views.
        SPStaticUtils.put("agree_private_policy", true)

        val fragments = fragmentMap.values.toList()
        // Adds all four fragments to fl_content in one call, with index 0 as the one initially
        // shown.
        FragmentUtils.add(supportFragmentManager, fragments, R.id.fl_content, 0)
        // Must match the fragment shown above, because the currentIndex observer hides
        // currentFragment when switching tabs.
        currentFragment = fragments[0]
        viewModel.allNeedConfirmAgreementBean.observe(this) {
            // Ignores results arriving while the activity is finishing or destroyed, and null or
            // empty agreement lists.
            if (isFinishing || isDestroyed) return@observe
            if (it.isNullOrEmpty()) return@observe
            // Guards against a second popup, since getAllNeedConfirmAgreement runs on every
            // onResume and may deliver again while one is open.
            if (!showPrivacyDialog) {
                showPrivacyDialog = true
                PopupUtils.INSTANCE.popupProtocolUpdate(it, object : OnPopupProtocolUpdateListener {
                    override fun onAgreementDetail(agreementId: Int, agreementTitle: String) {
                        // Opens the agreement's HTML page in the in-app web view, built from the
                        // configured service address and the agreement id.
                        AppWebViewActivity.startAppWebView(
                            this@MainActivity,
                            agreementTitle,
                            ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=$agreementId"
                        )
                    }

                    override fun onCancel() {
                        // Declining the updated agreements resets the flag, opens the login screen
                        // and closes the main screen.
                        showPrivacyDialog = false
                        ActivityUtils.startActivity(Login2Activity::class.java)
                        finish()
                    }

                    override fun dismiss() {
                        // Any other dismissal only clears the flag, so the next non-empty result
                        // can show the popup again.
                        showPrivacyDialog = false
                    }
                })
            }


        }
        startLocation()
    }

    /**
     * Set while the protocol-update popup is open and cleared by its cancel and dismiss callbacks.
     */
    var showPrivacyDialog = false

    override fun onBindViewLater() {
        super.onBindViewLater()
        // Exposes the view model and this activity to the data-binding layout, where the tab views
        // are bound.
        dataBinding.vm = viewModel
        dataBinding.ownerView = this

        // Each index change shows the target fragment, hides the previous one, then records the
        // target as current. The !! means indexes outside 0 to 3 throw.
        viewModel.currentIndex.observe(this) { index ->
            FragmentUtils.showHide(fragmentMap[index]!!, currentFragment)
            currentFragment = fragmentMap[index]!!
            when (index) {
                1 -> {
                    // Entering the message tab hides the message popup, while every tab other than
                    // 1 and 2 shows it again.
                    IMMessageUtil.showMsgPop(false)
                    try {
                        // The key is per user, for example "showRealAuth_1001" for user id 1001,
                        // and is set to true right after the dialog is shown. The real-auth dialog
                        // therefore appears at most once per user while realStatus is non-zero.
                        // Failures, such as no logged-in user, are swallowed.
                        val key = "showRealAuth_" + UserShareVm.getInstance().getUser().id
                        val isShow = SPUtils.getInstance().getBoolean(key, false)
                        if (UserShareVm.getInstance().realAuthInfo.realStatus != 0 && !isShow) {
                            IMUserUtil.showRealAuthDialog(this)
                            SPUtils.getInstance().put(key, true)
                        }
                    } catch (e: Exception) {
                    }
                }

                2 -> {
                    (currentFragment as MainExploreFragment).also {
                        MainExploreUtil.setHintNavigation(this@MainActivity)
                        it.firstLocation()
                    }
                }

                else -> {
                    IMMessageUtil.showMsgPop(true)
                }
            }
            // Tabs other than explore also call setHintNavigation, here inside a try so a failure
            // does not break tab switching.
            if (currentFragment !is MainExploreFragment) {
                try {
                    MainExploreUtil.setHintNavigation(this@MainActivity)
                } catch (e: Exception) {
                }
            }
        }
        // Resumes an interrupted publish: if the saved record is still PUBLISHING, a popup appears
        // 500 ms later. Confirming restarts the upload and shows the progress notification, while
        // cancelling deletes the saved record.
        UploadRecordUtils.getLocalPublishInfo()?.let { info ->
            if (info.uploadState == UploadState.PUBLISHING) {
                dataBinding.root.postDelayed({
                    PopupUtils.INSTANCE.popupNotification2(
                        "POPUP_SCENE_15",
                        object : OnPopupListener {
                            override fun onSure() {
                                PublishManager.publishDynamics(info)
                                DynamicsPublishNotification.showNotification(this@MainActivity)
                            }

                            override fun onCancel() {
                                UploadRecordUtils.clearLocalPublishInfo()
                            }

                        }
                    ).show(window.decorView)
                }, 500)
            }

        }
    }

    fun onShowSendDialog() {
        // While a publish is running the sheet is not opened; the toast asks the user to wait
        // until publishing finishes.
        if (PublishManager.isPublishing()) {
            ToastUtils.showShort("正在努力发布中，请稍等哦！")
            return
        }

        val view = ScfDialogMainCreateViewBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, android.slc.bizbase.R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(view.root)
        // Both SVGA icons are decoded only when this context is non-null. Otherwise the sheet
        // still opens, just without those animations.
        OkDownloadProvider.context?.let { context ->
            SVGAParser(context).decodeFromAssets("dynamics.svga", object : ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    // Plays once from frame 0. When finished, the callback steps to frames - 1,
                    // the last frame (29 for a 30-frame file), so the icon rests on its final
                    // pose.
                    view.ivDynIcon.setLoops(1)
                    view.ivDynIcon.setVideoItem(svgaVideoEntity)
                    view.ivDynIcon.stepToFrame(0, true)
                    view.ivDynIcon.startAnimation()
                    view.ivDynIcon.setCallback(object : SVGACallback {
                        override fun onFinished() {
                            view.ivDynIcon.stepToFrame(svgaVideoEntity.frames - 1, false)
                        }

                        override fun onPause() {
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }
                    })


                }


                // Decode failures are ignored, leaving the icon empty.
                override fun onError() {
                }

            })
            // Same play-once, hold-last-frame handling as the dynamics icon, applied to the POI
            // icon.
            SVGAParser(context).decodeFromAssets("poisvg.svga", object : ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    view.ivPoiIcon.setLoops(1)
                    view.ivPoiIcon.setVideoItem(svgaVideoEntity)
                    view.ivPoiIcon.stepToFrame(0, true)
                    view.ivPoiIcon.startAnimation()
                    view.ivPoiIcon.setCallback(object : SVGACallback {
                        override fun onFinished() {
                            view.ivPoiIcon.stepToFrame(svgaVideoEntity.frames - 1, false)
                        }

                        override fun onPause() {
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }
                    })
                }


                override fun onError() {
                }

            })

        }
        view.lottieOne.playAnimation()
        view.lottieTwo.playAnimation()
        view.btnClose.playAnimation()
        view.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        // Each action button dismisses the sheet before starting its flow, so the sheet is never
        // left behind the next screen.
        view.btnCreatePoi.setOnClickListener {
            dialog.dismiss()
            onStartCreatePoi()
        }
        view.btnCreateDynamics.setOnClickListener {
            dialog.dismiss()
            // hidePop = false here, unlike the StartDynamicEvent path.
            onStartDynamics(hidePop = false)
        }
        dialog.show()
    }

    /**
     * 初始化选择器结果集
     */
    private fun initViewPickerActivity() {
        if (pickerActivityResultLauncher == null) {
            // A null result means nothing was picked and nothing happens. Otherwise the media list
            // goes under EVENT_SELECT_MEDIA, the same key the PictureSelector path uses, so the
            // publish activity reads one extra whichever picker produced it.
            pickerActivityResultLauncher = SlcMp.getInstance().registerPicker(this) { result ->
                if (result == null) return@registerPicker
                result[0].displayName
                result.let { mediaList ->
                    val bundle = Bundle()
                    bundle.putSerializable(
                        ConstantsDynamics.Event.EVENT_SELECT_MEDIA, mediaList as Serializable
                    )
                    // The publish activity class is resolved through DynamicsUiService instead of
                    // being referenced directly.
                    vmViewDelegate.startActivity(
                        AutoServiceUtils.load(DynamicsUiService::class.java).dynamicsPublishActivity,
                        bundle
                    )
                }

            }
        }
    }


    /**
     * 点击发动态
     */
    private fun onStartDynamics(hidePop: Boolean) {
        // Continues only if every requested permission is granted. An existing local publish
        // record takes priority and reopens the publish screen with that record. Only when there
        // is none does the gallery picker open.
        SimplePermissionUtils.requestPermission(
            listOf(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            ),
            android.slc.bizbase.R.string.app_label_permission_file_read_hint,
            android.slc.bizbase.R.string.app_label_permission_file_read_setting_hint
        ) { _, isAllGranted ->
            if (isAllGranted) {
                // 显示正在发布的页面
                UploadRecordUtils.getLocalPublishInfo()?.let { info ->
                    DynamicsIntentUtils.carryEditParamsToDynamicsPublishActivity(
                        this@MainActivity, info, hidePop
                    )
                } ?: run {
                    // Applies the theme's primary colour to the picker's title bar, the bottom
                    // preview text and the select text.
                    val pictureSelectorStyle = PictureSelectorStyle()
                    val titleBarStyle = TitleBarStyle()
                    titleBarStyle.setTitleBackgroundColor(
                        ContextCompat.getColor(
                            this@MainActivity, R.color.md_theme_primary
                        )
                    )
                    val numStyle = BottomNavBarStyle()
                    numStyle.setBottomPreviewSelectTextColor(
                        ContextCompat.getColor(
                            this@MainActivity, R.color.md_theme_primary
                        )
                    )
                    numStyle.setBottomSelectNumResources(R.drawable.ps_demo_blue_num_selected)
                    val selectMainStyle = SelectMainStyle()
                    selectMainStyle.setSelectTextColor(
                        ContextCompat.getColor(
                            this@MainActivity, R.color.md_theme_primary
                        )
                    )
                    pictureSelectorStyle.setTitleBarStyle(titleBarStyle)
                    pictureSelectorStyle.setBottomBarStyle(numStyle)
                    pictureSelectorStyle.setSelectMainStyle(selectMainStyle)

                    // Gallery limits: up to 9 items, at most 1 video, and a maximum duration of 15
                    // * 60 = 900 seconds. Thumbnails are written by
                    // MeOnVideoThumbnailEventListener into the Thumbnail directory, and
                    // compression and sandbox copying use the given engines.
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofAll())
                        .setSelectorUIStyle(pictureSelectorStyle)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(9)
                        .setMaxVideoSelectNum(1)
                        .setVideoThumbnailListener(MeOnVideoThumbnailEventListener(getVideoThumbnailDir()))
                        .isMaxSelectEnabledMask(true)
                        .setSelectMaxDurationSecond(15 * 60)
                        .setCompressEngine(LubanCompressFileEngine())
                        .isWithSelectVideoImage(false)
                        .setSandboxFileEngine(UploadMediaSandboxEngine())
                        .setAttachViewLifecycle(object : IBridgeViewLifecycle {
                            // 相册页的加载弹窗，页面销毁时关闭
                            private var loadingDialog: Dialog? = null

                            // One lifecycle object is shared by every picker fragment. The back
                            // and cancel overrides are attached only to the album page,
                            // PictureSelectorFragment.
                            override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
                                when (fragment) {
                                    is PictureSelectorFragment -> {
                                        //相册页
                                        val selectorConfig = SelectorProviders.getInstance().selectorConfig
                                        val ivBack: ImageView = view.findViewById(R.id.ps_iv_left_back)
                                        val tvCancel: MediumBoldTextView = view.findViewById(R.id.ps_tv_cancel)
                                        ivBack.setOnClickListener {
                                            // With nothing selected, back closes the album at
                                            // once. With a selection, popup scene 9 appears, where
                                            // cancel closes the album and confirm keeps it open so
                                            // the selection is kept.
                                            if (selectorConfig.selectCount == 0) {
                                                fragment.onKeyBackFragmentFinish()
                                            } else {
                                                PopupUtils.INSTANCE
                                                    .popupNotification2(
                                                        "POPUP_SCENE_9",
                                                        object : OnPopupListener {
                                                            override fun onSure() {
                                                            }

                                                            override fun onCancel() {
                                                                fragment.onKeyBackFragmentFinish()
                                                            }

                                                        }).show(it)
                                            }

                                        }
                                        tvCancel.setOnClickListener {
                                            // Same rule as the back arrow: close immediately when
                                            // nothing is selected, otherwise ask first.
                                            if (selectorConfig.selectCount == 0) {
                                                fragment.onKeyBackFragmentFinish()
                                            } else {
                                                PopupUtils.INSTANCE
                                                    .popupNotification2(
                                                        "POPUP_SCENE_9",
                                                        object : OnPopupListener {
                                                            override fun onSure() {
                                                            }

                                                            override fun onCancel() {
                                                                fragment.onKeyBackFragmentFinish()
                                                            }

                                                        }).show(it)
                                            }
                                        }
                                    }

                                    else -> {}
                                }
                                // Reads the private mLoadingDialog field of PictureCommonFragment
                                // by reflection so onDestroy can close it. With a shared object,
                                // this holds the dialog of the most recently created picker
                                // fragment.
                                try {
                                    if (fragment is PictureCommonFragment) {
                                        // 通过反射取得相册页的加载弹窗
                                        val field = PictureCommonFragment::class.java.getDeclaredField("mLoadingDialog")
                                        field.isAccessible = true
                                        loadingDialog = (field.get(fragment) as? Dialog)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onDestroy(fragment: Fragment) {
                                // Dismisses the captured loading dialog only if it is still
                                // showing, then drops the reference so the destroyed fragment's
                                // dialog is not kept.
                                if (fragment is PictureCommonFragment) {
                                    try {
                                        if (loadingDialog != null && loadingDialog!!.isShowing) {
                                            loadingDialog!!.dismiss()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    loadingDialog = null
                                }
                            }
                        })
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            /**
                             * return LocalMedia result
                             *
                             * @param result
                             */
                            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                // Logs each chosen item as JSON before forwarding the whole list
                                // under the same extra key used by the registered picker path.
                                result.forEach {
                                    LogUtils.i("ezea", "分享动态选择的照片: ${Gson().toJson(it)}")
                                }
                                val bundle = Bundle()
                                bundle.putSerializable(
                                    ConstantsDynamics.Event.EVENT_SELECT_MEDIA, result
                                )
                                vmViewDelegate.startActivity(
                                    AutoServiceUtils.load(DynamicsUiService::class.java).dynamicsPublishActivity,
                                    bundle
                                )
                            }

                            /**
                             * Cancel
                             */
                            override fun onCancel() {}
                        })
                }
            }
        }
    }

    /**
     * 创建拍摄视频第一帧保存地址
     * @return
     */
    private fun getVideoThumbnailDir(): String {
        // Builds "<external files dir>/Thumbnail/" and creates it if missing. The trailing
        // separator is included so callers can append a file name directly.
        val externalFilesDir = OkDownloadProvider.context.getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Thumbnail")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /**
     * 点击创建地点
     */
    private fun onStartCreatePoi() {
        // The result callback ignores the grant outcome and opens the POI selector either way,
        // marked with "dialog_poi" = "dialog".
        SimplePermissionUtils.requestPermission(
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            ),
            android.slc.bizbase.R.string.app_label_location_permission_new_hint,
            android.slc.bizbase.R.string.app_label_location_permission_request_setting_new_hint
        ) { _, _ ->
            val bundle = Bundle()
            bundle.putString("dialog_poi", "dialog")
            vmViewDelegate.startActivity(
                AutoServiceUtils.load(ExploreUiService::class.java).poiSelectActivity,
                bundle
            )
        }
    }


    /**
     * Kept so onDestroy can stop and release the same client that startLocation created.
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * High-accuracy location with an interval of 100000 ms (100 s) and address lookup enabled.
     * Each fix with errorCode 0 goes to the view model; null fixes and error codes are dropped.
     */
    private fun startLocation() {
        val mLocationClient = AMapLocationClient(OkDownloadProvider.context)
        locationClient = mLocationClient
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.interval = 100000
        mLocationOption.isNeedAddress = true

        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.setLocationListener { location ->
            if (location != null && location.errorCode == 0) {
                val latitude = location.latitude
                val longitude = location.longitude
                // Missing text fields are replaced with fixed "Unknown ..." strings, so
                // getUserLocation always receives non-null values.
                val province = location.province ?: "Unknown Province"
                val city = location.city ?: "Unknown City"
                val district = location.district ?: "Unknown District"
                val address = location.address ?: "Unknown Address"
                val adCode = location.adCode ?: "Unknown AdCode"
                val cityCode = location.cityCode ?: "Unknown CityCode"
                viewModel.getUserLocation(longitude, latitude, province, city, district, address, adCode, cityCode)
            }
        }
        mLocationClient.startLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (fragmentMap[0] as MainDynamicsFragment).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Stops and destroys the location client before super.onDestroy, then clears the field.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
        // The isRegistered check makes this safe to reach even when registration in onCreate did
        // not happen.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getShowIndex(): Int {
        // Falls back to 0, the dynamics tab, while currentIndex has no value yet.
        return viewModel.currentIndex.value ?: 0
    }

    /**
     * Produces video thumbnails for the picker. Glide decodes a frame at 0.6 of full size and
     * compresses it to JPEG quality 60 in memory. The bytes go to targetPath as
     * "thumbnails_<current millis>.jpg", and the callback gets the video path with the written
     * file's absolute path, or null if writing failed.
     */
    class MeOnVideoThumbnailEventListener(private val targetPath: String) : OnVideoThumbnailEventListener {
        override fun onVideoThumbnail(context: Context, videoPath: String, call: OnKeyValueResultCallbackListener) {
            Glide.with(context).asBitmap().sizeMultiplier(0.6f).load(videoPath).into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    val bmpStream = ByteArrayOutputStream()
                    resource.compress(Bitmap.CompressFormat.JPEG, 60, bmpStream)
                    var fos: FileOutputStream? = null
                    var result: String? = null
                    try {
                        // targetPath comes from getVideoThumbnailDir, so the file lands inside the
                        // Thumbnail directory.
                        val outFile = File(targetPath, "thumbnails" + "_" + System.currentTimeMillis() + ".jpg")
                        fos = FileOutputStream(outFile)
                        fos.write(bmpStream.toByteArray())
                        fos.flush()
                        result = outFile.absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        // Both streams are closed in finally, so they are released on success and
                        // on IOException alike, before the callback runs.
                        PictureFileUtils.close(fos)
                        PictureFileUtils.close(bmpStream)
                    }
                    call.onCallback(videoPath, result)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // If Glide clears the load before a bitmap arrives, the callback still fires,
                    // with an empty string as the path.
                    call.onCallback(videoPath, "")
                }
            })
        }
    }
}
