/*
 * Bridges a DSBridge DWebView page to native features of AppWebViewActivity. Each
 * @JavascriptInterface method takes the page's argument, checks that it is a JSONObject, and then
 * either returns a JSON string reply or completes a CompletionHandler later. Calls that touch
 * views go through activity.mainThread, because WebView bridge methods run off the UI thread.
 * Picture flows first pass through openPictureSelector, which requests permissions and opens a
 * styled PictureSelector. uploadImage then sends each chosen file through uploadToOss and reports
 * the public URLs. Replies are built by resultSuccessMap or resultErrorMap as Gson-serialized maps
 * with code, message and data.
 */
package android.slc.attchment.ui.webview

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.slc.attchment.R
import android.slc.attchment.entity.ActivityPayStatusEvent
import android.slc.attchment.entity.ActivitySignStatusEvent
import android.slc.attchment.entity.OssConfig
import android.slc.attchment.utils.AliUploadListener
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.config.ConstantsBase
import android.slc.base.global.GlideEngine
import android.slc.base.ui.utils.LoadingUtils
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.utils.LubanCompressFileEngine
import android.slc.bizapi.user.repository.local.UserUiService
import android.slc.bizbase.widget.dialog.razerdp.util.permission.PermissionPopWindow
import android.slc.component.permission.domian.SimplePermissionUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView
import java.io.File

/**
 * Holds the hosting activity, which every bridge method uses for UI, navigation and finishing.
 * Instances come only from create, because the constructor is private.
 */
class WebViewJsApi private constructor(var activity: AppWebViewActivity, var webview: DWebView) {
    companion object {
        /**
         * Factory that pairs the bridge with its activity and web view. The caller still has to
         * register the result on the DWebView.
         */
        fun create(activity: AppWebViewActivity, webView: DWebView): WebViewJsApi {
            return WebViewJsApi(activity, webView)
        }
    }

    /**
     * The argument is ignored. The status bar height from BarUtils is sent as a string in data, so
     * the page has to parse it as a number itself.
     */
    @JavascriptInterface
    fun getStatusBarHeight(msg: Any): Any {
        return resultSuccessMap(BarUtils.getStatusBarHeight().toString())
    }


    /**
     * 获取app 版本号
     */
    @JavascriptInterface
    fun getAppVersion(msg: Any): Any {
        // The version name is read from the installed package, not from build constants.
        return resultSuccessMap(AppUtils.getAppVersionName())
    }


    @JavascriptInterface
    fun setTitle(param: Any): Any {
        // A non-object argument is rejected synchronously. The title is applied later on the main
        // thread, so the success reply can reach the page before the bar changes. The title lookup
        // runs inside the block passed to mainThread.
        if (param !is JSONObject) return resultErrorMap("参数错误")
        activity.mainThread {
            activity.setTitleName(param.getString("title"))
        }
        return resultSuccessMap()
    }

    @JavascriptInterface
    fun setRightTitle(param: Any): Any {
        // The whole JSON object is passed on, so the activity decides which keys it reads.
        if (param !is JSONObject) return resultErrorMap("参数错误")
        activity.mainThread {
            activity.setRightTitle(param)
        }
        return resultSuccessMap()
    }

    @JavascriptInterface
    fun share(param: Any): Any {
        // As with setRightTitle, the share payload is forwarded untouched to activity.appShare.
        if (param !is JSONObject) return resultErrorMap("参数错误")
        activity.mainThread {
            activity.appShare(param)
        }
        return resultSuccessMap()
    }

    @JavascriptInterface
    fun hideTitleBar(param: Any): Any {
        if (param !is JSONObject) return resultErrorMap("参数错误")
        // The flag is read on the calling thread before switching threads. A missing or
        // non-boolean hide throws a JSONException here, and no reply is produced.
        val hide = param.getBoolean("hide")
        activity.mainThread { activity.hideTitleBar(hide) }
        return resultSuccessMap()
    }


    @JavascriptInterface
    fun getToken(param: Any): Any {
        // The token comes from the shared ApiConfig singleton, so the page receives whatever the
        // native API layer currently uses.
        val token = ApiConfig.getInstance().getToken()
        return resultSuccessMap(token)
    }

    @JavascriptInterface
    fun showRealNameDialog(param: Any): Any {
        // Success is returned as soon as the dialog is shown, not after the user chooses. The page
        // cannot tell whether verification was started.
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.login_dialog_all_view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val dialog_all_title =
                    v.findViewById<TextView>(R.id.dialog_all_title)
                val dialog_all_cancel =
                    v.findViewById<TextView>(R.id.dialog_all_cancel)
                val dialog_all_sure =
                    v.findViewById<TextView>(R.id.dialog_all_sure)
                dialog_all_title.text = "添加银行卡需要先完成实名认证哦，快去认证吧!"
                dialog_all_cancel.text = "暂不认证"
                dialog_all_sure.text = "立即认证"
                dialog_all_cancel.setOnClickListener {
                    dialog.dismiss()
                }

                // Confirm dismisses the dialog and starts the real-name screen. That screen's
                // class comes from the UserUiService implementation loaded through
                // AutoServiceUtils.
                dialog_all_sure.setOnClickListener {
                    dialog.dismiss()
                    activity.startActivity(
                        Intent(
                            activity as Context,
                            AutoServiceUtils.load(UserUiService::class.java).getRealNameActivity()
                        )
                    )
                }
            }
        })
            .setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor))
        return resultSuccessMap()
    }

    @JavascriptInterface
    fun ocrHandler(param: Any, handler: CompletionHandler<Any>) {
        // Asynchronous bridge call. Every early exit completes the handler, and after a successful
        // pick the handler is passed on to activity.ocrHandler to complete.
        if (param !is JSONObject) {
            handler.complete(resultErrorMap("参数错误"))
            return
        }
        val type = param.getString("type")
        if (type == null) {
            handler.complete(resultSuccessMap())
            return
        }
        activity.mainThread {
            // The selector allows exactly one image, with no video and no camera tile.
            openPictureSelector(1, false, false) {
                it?.let {
                    if (it.size == 0) {
                        handler.complete(resultErrorMap("图片缺失"))
                        return@let
                    }

                    val media = it[0]
                    // The Luban-compressed file is preferred when it exists, and the original path
                    // is the fallback. For example, a compressPath of null or "" falls back to
                    // realPath.
                    val compressPath =
                        if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath
                    val file = File(compressPath)
                    if (file.exists() == false) {
                        handler.complete(resultErrorMap("文件不存在"))
                        return@openPictureSelector
                    }
                    activity.ocrHandler(type!!, file, handler)
                }
            }
        }
    }

    @JavascriptInterface
    fun uploadImage(param: Any, handler: CompletionHandler<Any>) {
        // Asynchronous upload of media chosen in the gallery. The page's options shape the
        // selector, and the reply lists one ossPath per uploaded file.
        if (param !is JSONObject) {
            handler.complete(resultErrorMap("参数错误"))
            return
        }
        // Values are parsed through toString, so 3 and "3" both give 3. For the two flags, only
        // text equal to "true" (any case) gives true, and other text gives false.
        val maxSelectNum = param.get("maxSelectNum")?.toString()?.toInt() ?: 1
        val isWithVideoImage = param.get("isWithVideoImage")?.toString()?.toBoolean() ?: false
        val isDisplayCamera = param.get("isDisplayCamera")?.toString()?.toBoolean() ?: false
        openPictureSelector(maxSelectNum, isWithVideoImage, isDisplayCamera) {
            // The loading dialog covers the whole upload loop and is dismissed only after the
            // handler has been completed.
            LoadingUtils.showLoadingDialog(R.string.label_file_are_uploading)
            val results = ArrayList<Map<String, String>>()
            it.forEach { localMedia ->
                // 2 表示视频类型
                val isVideo = PictureMimeType.getMimeType(localMedia.mimeType) == 2
                // uploadToOss calls back only on success, so each entry in results stands for one
                // upload that finished.
                uploadToOss(localMedia, isVideo) { key, result ->
                    run {
                        // Only the public URL is kept. The key argument, which is the media's real
                        // path, is discarded.
                        results += mapOf("ossPath" to result)
                    }
                }
            }

            // Success requires one result per selected item at the time the loop ends. For
            // example, 3 picked with 3 callbacks run gives a success with three {"ossPath": url}
            // maps. With only 2 callbacks run, the page receives the upload failure message
            // instead.
            if (results.size == it.size) {
                handler.complete(resultSuccessMap(results))
            } else {
                handler.complete(resultErrorMap(ApiConfig.Value.RESULT_UPLOAD_FAILURE_MSG))
            }

            LoadingUtils.dismissLoadingDialog()
        }
    }

    /**
     * Shared gallery launcher. It first asks for storage and camera access and then opens
     * PictureSelector. callback receives the picked items only through onResult.
     */
    private fun openPictureSelector(
        maxSelectNum: Int,
        isWithVideoImage: Boolean,
        isDisplayCamera: Boolean = false,
        callback: (ArrayList<LocalMedia>) -> Unit
    ) {
        // On denial the lambda returns silently, so callers' callbacks never run and any pending
        // handler is not completed here.
        SimplePermissionUtils.requestPermission(
            listOf("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA"),
            R.string.app_label_permission_file_read_hint,
            R.string.app_label_permission_file_read_setting_hint,
        ) { _, isGranted ->
            if (!isGranted) return@requestPermission
            // Title bar background, preview text, the selection badge and the select text all use
            // the app's primary theme color.
            val style = PictureSelectorStyle()
            val titleBarStyle = TitleBarStyle()
            titleBarStyle.titleBackgroundColor = ContextCompat.getColor(
                activity,
                R.color.md_theme_primary
            )
            val bottomNavBarStyle = BottomNavBarStyle()
            bottomNavBarStyle.bottomPreviewSelectTextColor =
                ContextCompat.getColor(activity, R.color.md_theme_primary)
            bottomNavBarStyle.bottomSelectNumResources = R.drawable.ps_demo_blue_num_selected

            val selectMainStyle = SelectMainStyle()
            selectMainStyle.selectTextColor = ContextCompat.getColor(activity, R.color.md_theme_primary)
            style.titleBarStyle = titleBarStyle
            style.bottomBarStyle = bottomNavBarStyle
            style.selectMainStyle = selectMainStyle

            // Images only, unless video is allowed. Recording and selectable video length are both
            // capped at 15 * 60 = 900 seconds, and the Luban engine fills compressPath for later
            // steps.
            PictureSelector.create(activity)
                .openGallery(if (isWithVideoImage) SelectMimeType.ofAll() else SelectMimeType.ofImage())
                .isWithSelectVideoImage(isWithVideoImage)
                .isDisplayCamera(isDisplayCamera)
                .setSelectorUIStyle(style)
                .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                .setMaxSelectNum(maxSelectNum)
                .setCompressEngine(LubanCompressFileEngine())
                .setRecordVideoMaxSecond(15 * 60) //录像最大秒数
                .setSelectMaxDurationSecond(15 * 60)
                .isMaxSelectEnabledMask(true)
                .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                    // Handles permission requests made inside the selector itself. An explanation
                    // popup is shown only when something is still missing. call.onCall is invoked
                    // only when every permission in the array is granted.
                    override fun requestPermission(
                        fragment: Fragment,
                        permissionArray: Array<String>,
                        call: OnRequestPermissionListener
                    ) {
                        // 权限申请
                        if (!XXPermissions.isGrantedPermissions(
                                activity,
                                permissionArray
                            )
                        ) {
                            PermissionPopWindow(
                                activity,
                                Utils.getApp().getString(R.string.app_label_permission_camera_hint)
                            ).showPopupWindow()
                        }
                        XXPermissions.with(fragment)
                            .permission(*permissionArray)
                            .request { _, all ->
                                if (all) {
                                    call.onCall(permissionArray, true)
                                }
                            }
                    }

                    // Lets the selector skip requesting when XXPermissions already reports that
                    // all requested permissions are granted.
                    override fun hasPermissions(
                        fragment: Fragment,
                        permissionArray: Array<String>
                    ): Boolean {
                        // 判断是否已有某些权限
                        return XXPermissions.isGrantedPermissions(
                            activity,
                            permissionArray
                        )
                    }
                })
                .setAttachViewLifecycle(object : IBridgeViewLifecycle {
                    // The selector's own loading dialog is grabbed in onViewCreated so that
                    // onDestroy can close it. If reflection fails, the stack trace is printed and
                    // the field stays null.
                    private var loadingDialog: Dialog? = null
                    override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
                        // 视图创建
                        try {
                            if (fragment is PictureCommonFragment) {
                                val mLoadingDialogField = PictureCommonFragment::class.java
                                    .getDeclaredField("mLoadingDialog")
                                mLoadingDialogField.isAccessible = true
                                loadingDialog = mLoadingDialogField.get(fragment) as? Dialog
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Closes the captured dialog if it is still showing when the fragment goes
                    // away, so it is not left attached to a destroyed view. The reference is then
                    // cleared.
                    override fun onDestroy(fragment: Fragment) {
                        // 视图销毁
                        if (fragment is PictureCommonFragment) {
                            try {
                                if (loadingDialog != null && loadingDialog!!.isShowing) {
                                    loadingDialog?.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            loadingDialog = null
                        }
                    }
                })
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    // The nullable list is cast to a non-null one without checking the entries.
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        result?.let {
                            callback(it as ArrayList<LocalMedia>)
                        }
                    }

                    // Cancelling the gallery invokes no callback.
                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Builds the OSS object key and public URL before uploading. Video keys use realPath plus
     * width, height and duration. Image keys use compressPath when it is non-null, and realPath
     * otherwise.
     */
    fun uploadToOss(localMedia: LocalMedia, isVideo: Boolean, callback: OnKeyValueResultCallbackListener) {
        val key = if (isVideo) WebViewUtil.createVideoKey(
            localMedia.realPath,
            localMedia.width,
            localMedia.height,
            localMedia.duration
        ) else WebViewUtil.createImageKey(
            if (localMedia.compressPath != null) localMedia.compressPath else localMedia.realPath,
            localMedia.width, localMedia.height
        )
        val url = OssConfig.getPublicUrl(key)
        // The uploaded file follows the same choice, so a compressed image's key and content refer
        // to one file.
        WebViewUtil.uploadFile(
            if (localMedia.compressPath != null) localMedia.compressPath else localMedia.realPath,
            key, object : AliUploadListener {
                // The callback reports the real path as the key and the precomputed public URL as
                // the value.
                override fun onSuccess() {
                    callback.onCallback(localMedia.realPath, url)
                }

                // Failures produce no callback. uploadImage relies on this when it counts results.
                override fun onFail(error: String?) {
                }
            })
    }


    // 打开微信小程序
    @JavascriptInterface
    fun openWeixinMiniProgram(param: Any): Any {
        // Registers the page-supplied appId with the WeChat SDK before launching the mini program
        // named by userName and path.
        if (param !is JSONObject) return resultErrorMap("参数错误")

        val appId = param.getString("appId")

        val api: IWXAPI = WXAPIFactory.createWXAPI(activity as Context, appId)
        api.registerApp(appId)
        if (api.isWXAppInstalled) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = param.getString("userName")
            req.path = param.getString("path")
            // 0 正式版，2 体验版
            req.miniprogramType =
                if (ConstantsBase.RELEASE) 0 else 2
            api.sendReq(req)
        } else {
            // Without WeChat, only a toast is shown. The page still receives success.
            ToastUtils.showShort("未安装微信")
        }
        return resultSuccessMap()
    }


    // 打开系统应用
    @JavascriptInterface
    fun openApp(param: Any): Any {
        // Interpretation of path is left to WebViewUtil.jumpIntent.
        if (param !is JSONObject) return resultErrorMap("参数错误")
        val path = param.getString("path")
        WebViewUtil.jumpIntent(path, "")
        return resultSuccessMap()
    }


    @JavascriptInterface
    fun finish(msg: Any) {
        // Closes the hosting activity and returns nothing to the page.
        activity.finish()
    }

    // 去支付确认页面
    @JavascriptInterface
    fun callConfirmPayInfo(param: Any): Any {
        // activityId must be readable as a long. The activity handles the pay-info call, which is
        // made on the bridge thread.
        if (param !is JSONObject) return resultErrorMap("参数错误")
        val activityId = param.getLong("activityId")
        activity.setActivityPayInfo(activityId)
        return resultSuccessMap()
    }

    // 设置活动报名状态
    @JavascriptInterface
    fun callSignUpStatus(param: Any) {
        // A non-object argument is ignored with no reply. A missing key throws before the event is
        // posted, so nothing is sent and the activity stays open.
        if (param !is JSONObject) return
        val id = param.getLong("activityId")
        val status = param.getBoolean("signStatus")
        val failTip = param.getString("failTip")
        val event = ActivitySignStatusEvent()
        event.activityId = id
        event.signStatus = status
        event.failTip = failTip
        // Subscribers on the default EventBus receive the sign-up result before this page closes.
        EventBus.getDefault().post(event)
        activity.finish()
    }

    // 设置活动支付状态
    @JavascriptInterface
    fun callActivityPayStatus(param: Any) {
        // Same pattern as callSignUpStatus, but it posts an ActivityPayStatusEvent carrying the
        // order number.
        if (param !is JSONObject) return
        val id = param.getLong("activityId")
        val orderNo = param.getString("orderNo")
        val payStatus = param.getBoolean("payStatus")
        val event = ActivityPayStatusEvent()
        event.activityId = id
        event.orderNo = orderNo
        event.payStatus = payStatus
        EventBus.getDefault().post(event)
        activity.finish()
    }


    // URI打开App页面
    @JavascriptInterface
    fun openAppPage(param: Any): Any {
        // Any URI the page sends is opened with ACTION_VIEW. If no app handles it, startActivity
        // throws ActivityNotFoundException.
        if (param !is JSONObject) return resultErrorMap("参数错误")
        val path = param.getString("path")
        val uri = Uri.parse(path)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
        return resultSuccessMap()
    }


    /**
     * Error envelope with code 1 and empty data. A null message becomes empty, and
     * resultErrorMap("参数错误") gives {"code":1,"message":"参数错误","data":""}.
     */
    fun resultErrorMap(message: String?): Any {
        return resultMap(1, message ?: "", "")
    }

    /**
     * Success envelope with empty data, for calls that have nothing to return.
     */
    private fun resultSuccessMap(): Any {
        return resultSuccessMap("")
    }

    /**
     * The map is serialized to a JSON string, so the page receives text rather than an object.
     */
    private fun resultMap(code: Int, message: String, data: Any): Any {
        val result = HashMap<String, Any>()
        result["code"] = code
        result["message"] = message
        result["data"] = data
        return GsonUtils.toJson(result)
    }

    /**
     * Success envelope with code 0 and message "success". data may be a string, such as the token
     * or version, or a list of maps, such as the ossPath entries.
     */
    fun resultSuccessMap(data: Any): Any {
        val result = HashMap<String, Any>()
        result["code"] = 0
        result["message"] = "success"
        result["data"] = data
        return GsonUtils.toJson(result)
    }
}
