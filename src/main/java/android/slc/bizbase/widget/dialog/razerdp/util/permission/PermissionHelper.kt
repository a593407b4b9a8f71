/*
 * Routes runtime permission requests through a swappable IPermissionEngine and groups the Android
 * permissions needed by each feature, picking the Android 13 (TIRAMISU) set where one exists. Each
 * feature request method passes its set to the engine and shows a PermissionPopWindow banner that
 * explains why the permission is needed. All engine-based calls read the one shared mEngine field,
 * so a call to init only affects requests made after it. Alongside the engine, direct platform
 * paths check grants plus app-ops, request through an Activity, open the settings page and detect
 * the "denied, don't ask again" state. The IPermissionEngine overrides only forward to the current
 * engine.
 */
package android.slc.bizbase.widget.dialog.razerdp.util.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionListener
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils

/**
 * Description: PermissionHelper
 */
object PermissionHelper : IPermissionEngine {

    /**
     * Defaults to AndPermissionEngine, and init replaces it; every delegating method reads this
     * field when it is called.
     */
    private var mEngine: IPermissionEngine = AndPermissionEngine()
    fun init(engine: IPermissionEngine) {
        mEngine = engine
    }
    //相册权限
    private val PERMISSION_GALLERY: Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * On TIRAMISU and later, READ_EXTERNAL_STORAGE gives way to the granular media permissions,
     * here images and video.
     */
    private val PERMISSION_GALLERY_T: Array<String> = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    /**
     * The request is handed to the engine first and the explanatory popup is shown afterwards; the
     * popup only displays text and does not wait for or affect the result.
     */
    fun requestGallery(context: Context, listener: PermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mEngine.requestPermission(context, listener, *PERMISSION_GALLERY_T)
        } else {
            mEngine.requestPermission(context, listener, *PERMISSION_GALLERY)
        }
        PermissionPopWindow(
            context,
            "在使用该功能时需要获取文件存储权限，用于图片上传,保存等功能"
        ).showPopupWindow()

    }

    //获取地址时权限
    private val PERMISSION_LOCATION: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun requestLocation(context: Context, listener: PermissionListener) {
        mEngine.requestPermission(context, listener, *PERMISSION_LOCATION)
        PermissionPopWindow(
            context,
            "在使用该功能时需要获取定位权限，用于选择要分享的位置"
        ).showPopupWindow()

    }

    //相机权限
    private val PERMISSION_TAKE_PHOTO: Array<String> = arrayOf(Manifest.permission.CAMERA)
    private val PERMISSION_TAKE_PHOTO_T: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * Unlike the gallery, location and audio methods, this one shows the popup before issuing the
     * request.
     */
    fun requestTakePhoto(context: Context, listener: PermissionListener) {
        PermissionPopWindow(
            context,
            "开启相机权限，用于体验拍照、录制、扫一扫等功能，随时随地捕捉生活亮点，收获更多互动和鼓励。"
        ).showPopupWindow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mEngine.requestPermission(context, listener, *PERMISSION_TAKE_PHOTO_T)
        } else {
            mEngine.requestPermission(context, listener, *PERMISSION_TAKE_PHOTO)
        }
    }

    /**
     * 检查权限是否全部授权
     * @param context android.content.Context
     * @param permission Array<out String>
     * @return Array<out String>?   需要授权的权限
     */
    private fun checkPermissions(context: Context?, vararg permission: String): Array<out String>? {
        // The list is created lazily, so a null context or all-granted input returns null rather
        // than an empty array; callers treat both alike through isNullOrEmpty.
        var permissionList: MutableList<String>? = null
        if (context != null) {
            for (s in permission) {
                if (context.checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                    if (permissionList == null) {
                        permissionList = mutableListOf()
                    }
                    permissionList.add(s)
                }
            }
        }
        return permissionList?.toTypedArray()
    }

    /**
     * 请求通知权限
     */
    fun requestNotificationPermission(context: Activity?): Boolean {
        if (context == null) return false
        // Below TIRAMISU, notifications need no runtime grant, so the empty array makes the method
        // return true without showing the popup.
        val permissionStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(context, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            emptyArray<String>()
        }
        if (permissionStatus.isNullOrEmpty()) {
            return true
        }
        PermissionPopWindow(
            context,
            "在使用该功能时需要获取通知权限，用于重要消息提醒以及推送功能"
        ).showPopupWindow()
        // Request code 10001 means the outcome arrives in the Activity's
        // onRequestPermissionsResult, not through a PermissionListener; true here means a request
        // was launched, not granted.
        return requestPermissions(context, permissionStatus, 10001)
    }

    /**
     * 请求权限
     * @param context android.content.Context?
     * @param permissions Array<out String>?
     * @param requestCode Int
     * @return Boolean
     */
    private fun requestPermissions(
        context: Context?,
        permissions: Array<out String>?,
        requestCode: Int
    ): Boolean {
        // Returns true only for a non-empty array and an Activity context; any other context
        // silently returns false.
        if (!permissions.isNullOrEmpty()) {
            if (context is Activity) {
                context.requestPermissions(permissions, requestCode)
                return true
            }
        }
        return false
    }



    //录音权限
    private val PERMISSION_TAKE_AUDIO: Array<String> = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val PERMISSION_TAKE_AUDIO_T: Array<String> = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_MEDIA_AUDIO
    )

    /**
     * TIRAMISU and later swaps READ_EXTERNAL_STORAGE for READ_MEDIA_AUDIO; RECORD_AUDIO is
     * requested in both cases.
     */
    fun requestRecord(context: Context, listener: PermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mEngine.requestPermission(context, listener, *PERMISSION_TAKE_AUDIO_T)
        } else {
            mEngine.requestPermission(context, listener, *PERMISSION_TAKE_AUDIO)
        }
        PermissionPopWindow(
            context,
            "在使用该功能时需要获取本地录音和文件存储权限，用于录制语音和保存录音文件等功能"
        ).showPopupWindow()

    }

    //直播相关权限
    private val PERMISSION_LIVE: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    private val PERMISSION_LIVE_T: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    const val RC_CODE_JUMP_SETTING = 1000

    override fun requestPermission(
        context: Context,
        listener: PermissionListener,
        vararg permissions: String
    ) {
        mEngine.requestPermission(context, listener, *permissions)
    }

    override fun requestPermission(
        listener: PermissionListener,
        vararg permissions: String
    ) {
        mEngine.requestPermission(listener, *permissions)
    }

    override fun jumpSetting(context: Context, requestCode: Int) {
        mEngine.jumpSetting(context, requestCode)
    }

    override fun handlePermissionResult(
        context: Context,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        mEngine.handlePermissionResult(context, requestCode, permissions, grantResults)
    }

    /**
     * 查询一组权限是否存在
     * @param context Context?
     * @param permissions List<String>
     * @return Boolean
     */

    fun hasPermissionOrigin(context: Context?, permissions: List<String>): Boolean {
        // Every permission must pass two checks: the runtime grant and, when the permission maps
        // to an app-op, that op's mode. An empty list returns true.
        if (context == null) {
            return false
        }
        for (permission in permissions) {
            val selfPermissionGranted =
                ContextCompat.checkSelfPermission(context, permission)
            if (selfPermissionGranted == PackageManager.PERMISSION_DENIED) {
                return false
            }
            // Permissions with no matching app-op get a null or empty name here and pass on their
            // runtime grant alone.
            val permissionToOp = AppOpsManagerCompat.permissionToOp(permission)
            if (TextUtils.isEmpty(permissionToOp)) {
                continue
            }
            // noteProxyOp is noted for the app's own package; any mode other than MODE_ALLOWED
            // (for example ignored or errored) counts as not held, even when the runtime grant is
            // present.
            if (AppOpsManagerCompat.noteProxyOp(
                    context,
                    permissionToOp!!,
                    context.packageName
                ) != AppOpsManagerCompat.MODE_ALLOWED
            ) {
                return false
            }
        }
        return true
    }


    /**
     * Uses the same SDK-based set choice as requestGallery, so checking and requesting cover the
     * same permissions.
     */
    fun hasGalleryPermission(context: Context?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermissionOrigin(context, PERMISSION_GALLERY_T.asList())
        } else {
            hasPermissionOrigin(context, PERMISSION_GALLERY.asList())
        }
    }

    fun hasTakePhotoPermission(context: Context?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermissionOrigin(context, PERMISSION_TAKE_PHOTO_T.asList())
        } else {
            hasPermissionOrigin(context, PERMISSION_TAKE_PHOTO.asList())
        }
    }

    fun hasLocationPermission(context: Context?): Boolean {
        return hasPermissionOrigin(context, PERMISSION_LOCATION.asList())
    }

    fun hasTakeAudioPermission(context: Context?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermissionOrigin(context, PERMISSION_TAKE_AUDIO_T.asList())
        } else {
            hasPermissionOrigin(context, PERMISSION_TAKE_AUDIO.asList())
        }
    }

    /**
     * 请求权限
     *
     * @param activityOrFragment Activity 或 Fragment
     * @param requestCode 请求code
     * @param permissions 权限列表
     */
    fun requestPermissionOrigin(
        activityOrFragment: Any,
        requestCode: Int,
        vararg permissions: String
    ) {
        // The Activity is resolved from an Activity itself, from a Fragment's host (null when
        // detached), or else from the topmost Activity; with none found, nothing is requested.
        val from: Activity?
        if (activityOrFragment is Activity) {
            from = activityOrFragment
        } else if (activityOrFragment is Fragment) {
            from = activityOrFragment.activity
        } else {
            from = ActivityUtils.getTopActivity()
        }
        if (from == null) {
            return
        }

        ActivityCompat.requestPermissions(from, permissions, requestCode)
    }

    /**
     * 跳转到设置页
     *
     * @param context 上下文实例
     */

    fun gotoSettingOrigin(context: Context? = null) {
        // With no context given, the topmost Activity from ActivityUtils is used instead.
        PermissionUtil.GoToSetting(context ?: ActivityUtils.getTopActivity())
    }


    /**
     * 判断是否被拒绝且不再询问
     * @param context Context?
     * @return Boolean
     */
    fun hasAlwaysDeniedPermissionOrigin(
        context: Context? = null,
        deniedPermissions: List<String>
    ): Boolean {
        // An empty list is never reported as always denied.
        if (deniedPermissions.isEmpty()) return false

        // Only an Activity context yields a target; otherwise from is null, the ?. call below
        // yields null rather than false, and the method returns false.
        val from: Activity? = if (context is Activity) {
            context
        } else if ((context as Any?) is Fragment) {
            (context as Any as Fragment).activity
        } else null
        deniedPermissions.forEach {
            // shouldShowRequestPermissionRationale returns false for a denied permission after
            // "don't ask again". Example: [CAMERA] refused that way gives false here, so the
            // method returns true on the first such entry.
            if (from?.shouldShowRequestPermissionRationale(it) == false) {
                return true
            }
        }
        return false
    }
}
