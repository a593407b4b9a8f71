/*
 * Checks and requests Android runtime permissions. The check helpers collect the permissions not
 * yet granted and return null instead of an empty collection when nothing is missing. Each request
 * helper picks a permission set by SDK level, shows a PermissionPopWindow explanation only when
 * something is missing, then passes the missing set to requestPermissions with a
 * PermissionConstant code. request and checkAudioPermission go through PermissionUtils and report
 * to a callback instead, and GoToSetting opens the app's settings page.
 */
package android.slc.bizbase.widget.dialog.razerdp.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.slc.bizbase.R
import android.slc.bizbase.widget.dialog.razerdp.ResultListener
import android.slc.bizbase.widget.dialog.razerdp.basepopup.PermissionConstant
import android.slc.bizbase.widget.dialog.razerdp.widget.PermissionPopWindow
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.PermissionUtils
import com.umeng.socialize.utils.DeviceConfigInternal

object PermissionUtil {

    /**
     * Returns the denied entries in input order: for [CAMERA, RECORD_AUDIO] with only CAMERA
     * granted the result is [RECORD_AUDIO]. If every entry is granted, or the list is empty, the
     * result is null, not an empty list.
     */
    fun checkPermissionDenied(context: Context, permission: List<String>): ArrayList<String>? {

        var permissions: ArrayList<String>? = null

        for (permissionStr in permission) {
            if (context.checkSelfPermission(permissionStr) != PackageManager.PERMISSION_GRANTED)
                // ArrayList.add returns true, so the elvis branch runs only while the list is
                // still null: the first denied entry creates the list, and later entries just
                // append.
                permissions?.add(permissionStr) ?: run {
                    permissions = ArrayList()
                    permissions?.add(permissionStr)
                }
        }

        return permissions
    }

    /**
     * Vararg form returning an array; a null context skips the loop and yields null, the same
     * value as all granted.
     */
    fun checkPermissions(context: Context?, vararg permission: String): Array<String>? {

        var permissions: ArrayList<String>? = null

        if (context != null) {
            for (permissionStr in permission) {
                if (context.checkSelfPermission(permissionStr) != PackageManager.PERMISSION_GRANTED)
                    permissions?.add(permissionStr) ?: run {
                        permissions = ArrayList()
                        permissions?.add(permissionStr)
                    }
            }
        }

        return permissions?.toTypedArray()
    }

    /**
     * Same check taking a List, with the same null results.
     */
    fun checkPermissionsList(context: Context?, permission: List<String>): Array<String>? {

        var permissions: ArrayList<String>? = null

        if (context != null) {
            for (permissionStr in permission) {
                if (context.checkSelfPermission(permissionStr) != PackageManager.PERMISSION_GRANTED)
                    permissions?.add(permissionStr) ?: run {
                        permissions = ArrayList()
                        permissions?.add(permissionStr)
                    }
            }
        }

        return permissions?.toTypedArray()
    }

    /**
     * Goes through PermissionUtils, so no request code or result override is needed; result gets
     * true from onGranted and false from onDenied.
     */
    fun request(permissions: ArrayList<String>, result: (Boolean) -> Unit) {
        // The spread operator below needs an Array, so the list parameter is shadowed by an array
        // copy.
        val permissions = permissions.toTypedArray()
        PermissionUtils.permission(*permissions)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    result(true)
                }

                override fun onDenied() {
                    result(false)
                }

            })
            .request()
    }

    /**
     * Reports true at once, with no popup, when RECORD_AUDIO is already granted; otherwise it
     * shows the popup, requests, and reports the outcome from the request callback.
     */
    fun checkAudioPermission(context: Activity, listener: ResultListener<Boolean>) {
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            listener.onResult(true)
            return
        }

        // The popup is shown before the request starts, and nothing here dismisses it.
        PermissionPopWindow(context, "在使用该功能时需要获取本地录音权限用于语音聊天功能").showPopupWindow()

        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.RECORD_AUDIO)

        request(permissions) {
            if (it) {
                listener.onResult(true)
            } else {
                // false is reported both when no rationale should be shown, e.g. after "don't ask
                // again", and when one should.
                val showRequestPermission =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        context, Manifest.permission.RECORD_AUDIO
                    )
                if (!showRequestPermission) {
                    listener.onResult(false)
                    return@request
                }
                listener.onResult(false)
            }
        }
    }

    /**
     * Asks for CAMERA plus media reads: READ_MEDIA_VIDEO and READ_MEDIA_IMAGES from API 33
     * (TIRAMISU), READ_EXTERNAL_STORAGE below it, and only the missing ones are requested. True
     * means a system request was issued, so false covers both everything already granted and a
     * non-Activity context.
     */
    fun requestCameraWithStoragePermission(context: Context?): Boolean {
        context ?: return false

        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(
                context,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else {
            checkPermissions(
                context,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }

        // checkPermissions gives null, never an empty array, when nothing is missing, so this is
        // true exactly when at least one permission is missing.
        if (permissions.isNullOrEmpty().not()) {
            val rationStr = context.getString(R.string.app_label_permission_file_read_hint)
            PermissionPopWindow(context, rationStr).showPopupWindow()
        }
        return requestPermissions(context, permissions, PermissionConstant.CAMERA_CODE)
    }

    /**
     * Same flow as requestCameraWithStoragePermission, but below API 33 it adds
     * WRITE_EXTERNAL_STORAGE, and the hint string comes from DeviceConfigInternal.context instead
     * of the passed context.
     */
    fun requestCameraPermission(context: Context?): Boolean {
        context ?: return false

        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(
                context,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else {
            checkPermissions(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }

        if (permissions.isNullOrEmpty().not()) {
            val rationStr = DeviceConfigInternal.context
                .getString(R.string.app_label_permission_file_read_hint)
            PermissionPopWindow(context, rationStr).showPopupWindow()
        }
        return requestPermissions(context, permissions, PermissionConstant.CAMERA_CODE)
    }

    /**
     * Asks for image and video reads from API 33 and the external storage pair below it, under
     * STORAGE_CODE, with a fixed rationale string.
     */
    fun requestStoragePermission(context: Context?): Boolean {
        context ?: return false

        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(
                context,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } else {
            checkPermissions(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }

        if (permissions.isNullOrEmpty().not()) {
            val rationStr =
                "申请相册权限，岸号将为你提供上传个人头像、分享运动照片、记录超炫日常等，让你在岸号的动态更加丰富多彩。"
            PermissionPopWindow(context, rationStr).showPopupWindow()
        }
        return requestPermissions(context, permissions, PermissionConstant.STORAGE_CODE)
    }

    /**
     * RECORD_AUDIO is the same on every API level, so there is no version branch.
     */
    fun requestAudioPermission(context: Context?): Boolean {
        context ?: return false

        val permissions =
            checkPermissions(context, Manifest.permission.RECORD_AUDIO)

        if (permissions.isNullOrEmpty().not()) {
            val rationStr = "在使用该功能时需要获取本地录音权限，用于录制语音，语音聊天等功能"
            PermissionPopWindow(context, rationStr).showPopupWindow()
        }
        return requestPermissions(context, permissions, PermissionConstant.AUDIO_CODE)
    }

    /**
     * Shares AUDIO_CODE with requestAudioPermission, so results for both arrive under one code;
     * from API 33 the storage part is READ_MEDIA_AUDIO.
     */
    fun requestAudioWithStoragePermission(context: Context?): Boolean {
        context ?: return false

        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(
                context,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO,
            )
        } else {
            checkPermissions(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }

        if (permissions.isNullOrEmpty().not()) {
            val rationStr = "在使用该功能时需要获取本地录音权限以及存储权限，用于录制语音，语音发送等功能"
            PermissionPopWindow(context, rationStr).showPopupWindow()
        }
        return requestPermissions(context, permissions, PermissionConstant.AUDIO_CODE)
    }

    /**
     * Requests fine and coarse location together under LOCATION_CODE.
     */
    fun requestLocationPermission(context: Context?): Boolean {
        context ?: return false

        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        } else {
            checkPermissions(context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        }

        if (permissions.isNullOrEmpty().not()) {
            val rationStr = "在使用该功能时需要获取地理位置权限，用于发送当前位置"
            PermissionPopWindow(context, rationStr).showPopupWindow()
        }
        return requestPermissions(context, permissions, PermissionConstant.LOCATION_CODE)
    }

    /**
     * Here true also means nothing needs asking. Below API 33 there is no POST_NOTIFICATIONS
     * runtime permission, so the empty array skips the popup and returns true. On API 33 and up,
     * an already granted permission gives null and also returns true; only a missing one returns
     * the requestPermissions result.
     */
    fun requestNotificationPermission(context: Context?): Boolean {
        context ?: return false

        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(context,
                Manifest.permission.POST_NOTIFICATIONS,
            )
        } else {
            emptyArray<String>()
        }

        if (permissions.isNullOrEmpty().not()) {
            val rationStr = "在使用该功能时需要获取通知权限，用于重要消息提醒以及推送功能"
            PermissionPopWindow(context, rationStr).showPopupWindow()

            return requestPermissions(context, permissions, PermissionConstant.STORAGE_CODE)
        }
        return true
    }

    /**
     * 请求权限
     * @param context 上下文，建议activity
     * @param permissions 需要检测的数组
     * @param requestCode 请求码
     * @return 是否发起了请求
     */
    fun requestPermissions(
        context: Context?,
        permissions: Array<String>?,
        requestCode: Int
    ): Boolean {
        // An empty set returns false before any system call, and only an Activity can start the
        // system permission request, so other contexts return false too.
        return if (permissions.isNullOrEmpty()) {
            false
        } else if (context is Activity) {
            context.requestPermissions(permissions, requestCode)
            true
        } else {
            false
        }
    }

    /**
     * Opens this app's page in the system settings, where its permissions can be changed.
     */
    fun GoToSetting(context: Context?) {
        context ?: return
        // The package URI built from this app's package name opens the settings screen on this
        // app's own details page.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
