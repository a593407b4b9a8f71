/*
 * Requests runtime permissions through XXPermissions against whatever activity ActivityUtils
 * reports as top, and reports grants to an OnSimplePermissionCallback. If every permission is
 * already held, it calls onGranted with true at once. Otherwise it either shows an explanation
 * dialog before requesting or requests directly, depending on showDialog. A denial ends in one of
 * two non-cancelable dialogs: one opens the app details settings page when the system will not ask
 * again, the other re-runs the request with showDialog false. This code calls only onGranted on
 * the callback, so denials reach the user as dialogs and never reach the caller.
 */
package android.slc.component.permission.domian

import android.content.Context
import android.slc.base.R
import android.slc.popup.SlcPopup

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object SimplePermissionUtils {

    /**
     * 请求权限
     * @param permissions          申请的权限
     * @param doNotAskAgainMsg     拒绝后，不再询问，提示语
     * @param deniedMsg            权限被拒绝提示语
     * @param onPermissionCallback 回调
     * @param showDialog           是否显示权限提示默认true
     */
    fun requestPermission(
        permissions: List<String>,
        doNotAskAgainMsg: Int,
        deniedMsg: Int,
        onPermissionCallback: OnSimplePermissionCallback,
        showDialog: Boolean
    ) {
        // Later casts use a non-null as Context, so every path past this check needs an activity
        // on top or it throws.
        if (XXPermissions.isGrantedPermissions(
                ActivityUtils.getTopActivity() as Context?,
                permissions
            )
        ) {
            // Passes true for allGranted because every requested permission is already held, and
            // no system request is made.
            onPermissionCallback.onGranted(permissions, true)
        } else {
            // showDialog is true on a call through the four-argument overload and false on the
            // retry from the denied dialog. The explanation therefore appears once per chain of
            // attempts.
            if (showDialog) {
                // Both the operate and the builder are set non-cancelable, so the user must press
                // a button. The cancel button does nothing, which leaves the callback uncalled.
                SlcPopup.createAlertDialogOperate()
                    .setCancelable(false)
                    .show(
                        AlertDialog.Builder(
                            (ActivityUtils.getTopActivity() as Context)
                        )
                            .setMessage(doNotAskAgainMsg)
                            .setCancelable(false)
                            .setPositiveButton("申请权限") { _, _ ->
                                XXPermissions.with(ActivityUtils.getTopActivity() as Context)
                                    .permission(permissions)
                                    .request(object : OnPermissionCallback {
                                        // Forwards the list and flag from XXPermissions unchanged,
                                        // so a partial grant reaches the caller with allGranted
                                        // false.
                                        override fun onGranted(
                                            permissions: MutableList<String>,
                                            allGranted: Boolean
                                        ) {
                                            onPermissionCallback.onGranted(permissions, allGranted)
                                        }

                                        // Picks a dialog based on doNotAskAgain. Neither branch
                                        // notifies the callback.
                                        override fun onDenied(
                                            permissions: MutableList<String>,
                                            doNotAskAgain: Boolean
                                        ) {
                                            // When the system will no longer prompt, a fresh
                                            // request cannot show a prompt. This dialog instead
                                            // opens the settings details screen for this app's own
                                            // package name.
                                            if (doNotAskAgain) {
                                                SlcPopup.createAlertDialogOperate()
                                                    .setCancelable(false)
                                                    .show(
                                                        AlertDialog.Builder(
                                                            (ActivityUtils.getTopActivity() as Context)
                                                        )
                                                            .setMessage(doNotAskAgainMsg)
                                                            .setCancelable(false)
                                                            .setPositiveButton(R.string.action_setting) { _, _ ->
                                                                ActivityUtils.startActivity(
                                                                    IntentUtils.getLaunchAppDetailsSettingsIntent(
                                                                        AppUtils.getAppPackageName()
                                                                    )
                                                                )
                                                            }
                                                            .setNegativeButton(R.string.action_cancel) { _, _ -> }
                                                            .create()
                                                    )
                                            } else {
                                                // On an ordinary denial, confirming re-enters
                                                // requestPermission with showDialog false, so the
                                                // system prompt appears again directly. Each further
                                                // ordinary denial repeats this dialog, and the loop
                                                // ends only on a grant, a permanent denial or
                                                // cancel.
                                                SlcPopup.createAlertDialogOperate()
                                                    .setCancelable(false)
                                                    .show(
                                                        AlertDialog.Builder(
                                                            (ActivityUtils.getTopActivity() as Context)
                                                        )
                                                            .setMessage(deniedMsg)
                                                            .setCancelable(false)
                                                            .setPositiveButton(R.string.action_i_know) { _, _ ->
                                                                //再次请求权限（不弹窗）
                                                                requestPermission(
                                                                    permissions,
                                                                    doNotAskAgainMsg,
                                                                    deniedMsg,
                                                                    onPermissionCallback,
                                                                    false
                                                                )
                                                            }
                                                            .setNegativeButton(R.string.action_cancel) { _, _ -> }
                                                            .create()
                                                    )
                                            }
                                        }
                                    })
                            }
                            .setNegativeButton(R.string.action_cancel) { _, _ -> }
                            .create()
                    )
            } else {
                // Same request as the explanation dialog's positive button, reached without any
                // dialog. This path is taken on retries and whenever a caller passes false.
                XXPermissions.with(ActivityUtils.getTopActivity() as Context)
                    .permission(permissions)
                    .request(object : OnPermissionCallback {
                        // Same pass-through as the dialog path, so a partial grant also arrives
                        // here with allGranted false.
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            onPermissionCallback.onGranted(permissions, allGranted)
                        }

                        // The denied handling repeats the dialog path. A retry from here comes
                        // back to this branch, because showDialog stays false.
                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            // A permanent denial offers the settings page, since asking again
                            // would show no system prompt.
                            if (doNotAskAgain) {
                                SlcPopup.createAlertDialogOperate()
                                    .setCancelable(false)
                                    .show(
                                        AlertDialog.Builder(
                                            (ActivityUtils.getTopActivity() as Context)
                                        )
                                            .setMessage(doNotAskAgainMsg)
                                            .setCancelable(false)
                                            .setPositiveButton(R.string.action_setting) { _, _ ->
                                                ActivityUtils.startActivity(
                                                    IntentUtils.getLaunchAppDetailsSettingsIntent(
                                                        AppUtils.getAppPackageName()
                                                    )
                                                )
                                            }
                                            .setNegativeButton(R.string.action_cancel) { _, _ -> }
                                            .create()
                                    )
                            } else {
                                // An ordinary denial offers another try. Confirming loops back
                                // into this same branch with showDialog still false.
                                SlcPopup.createAlertDialogOperate()
                                    .setCancelable(false)
                                    .show(
                                        AlertDialog.Builder(
                                            (ActivityUtils.getTopActivity() as Context)
                                        )
                                            .setMessage(deniedMsg)
                                            .setCancelable(false)
                                            .setPositiveButton(R.string.action_i_know) { _, _ ->
                                                //再次请求权限（不弹窗）
                                                requestPermission(
                                                    permissions,
                                                    doNotAskAgainMsg,
                                                    deniedMsg,
                                                    onPermissionCallback,
                                                    false
                                                )
                                            }
                                            .setNegativeButton(R.string.action_cancel) { _, _ -> }
                                            .create()
                                    )
                            }
                        }
                    })
            }
        }
    }

    /**
     * Convenience overload for first-time requests that always shows the explanation dialog before
     * asking.
     */
    fun requestPermission(
        permissions: List<String>, doNotAskAgainMsg: Int,
        deniedMsg: Int, onPermissionCallback: OnSimplePermissionCallback
    ) {
        requestPermission(
            permissions, doNotAskAgainMsg, deniedMsg, onPermissionCallback,
            true
        )
    }


}
