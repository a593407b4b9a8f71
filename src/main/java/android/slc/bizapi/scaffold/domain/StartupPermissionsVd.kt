/*
 * Runs the startup permission request on screen whenever the paired StartupPermissionsVmSub emits
 * requestPermissions, and reports the outcome back to it. A full grant, or a grant while the only
 * recorded denial is fine location, marks all permissions as granted in the view model. Other
 * denials show a dialog that cannot be cancelled. Its button resets the view model's request
 * guard, then either requests again at once or, when the system will no longer ask, opens the
 * app's settings page.
 */
package android.slc.bizapi.scaffold.domain

import android.app.AlertDialog
import android.slc.base.R
import android.slc.base.ui.vd.base.BaseAppVd
import android.slc.bizbase.config.ConstantsBizBase
import android.slc.popup.SlcPopup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class StartupPermissionsVd : BaseAppVd<StartupPermissionsVmSub>() {

    override fun initMustCondition() {
        super.initMustCondition()
        // Each emitted event starts one XXPermissions request from the current top Activity.
        vmSub.requestPermissions.observe(lifecycleOwner) {
            // The requested list is read from ConstantsBizBase again; the array carried by the
            // event is not used.
            XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(*ConstantsBizBase.Permission.getBasePermissionArray())
                .request(object : OnPermissionCallback {
                    // Starts as true and is rewritten in onDenied; onGranted reads whatever value
                    // it holds at that moment.
                    private var laxDenied = true
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted || laxDenied) {
                            vmSub.setAllPermissionsGranted()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // True only when exactly one permission was denied and it is
                        // ACCESS_FINE_LOCATION; that denial is tolerated without a dialog.
                        laxDenied = permissions.size == 1
                                && permissions[0] == Permission.ACCESS_FINE_LOCATION
                        if (laxDenied) {
                            return
                        }
                        // When doNotAskAgain is set, the system dialog will not appear again, so
                        // only the settings page can grant the rest.
                        if (doNotAskAgain) {
                            SlcPopup.createAlertDialogOperate().show(
                                AlertDialog.Builder(context)
                                    .setMessage(R.string.label_permission_base_setting_hint)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.action_i_know) { _, _ ->
                                        vmSub.resetNormalRequestPermissionStatus()
                                        // The guard was already reset, so a later
                                        // againCheckPermission call can issue a fresh request.
                                        ActivityUtils.startActivity(
                                            IntentUtils.getLaunchAppDetailsSettingsIntent(
                                                AppUtils.getAppPackageName()
                                            )
                                        )
                                    }
                                    .create()
                            )
                        } else {
                            SlcPopup.createAlertDialogOperate().show(
                                AlertDialog.Builder(context)
                                    .setMessage(R.string.label_permission_base_hint)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.action_i_know) { _, _ ->
                                        vmSub.resetNormalRequestPermissionStatus()
                                        // This works only because the reset above cleared the
                                        // guard; without it checkPermission would do nothing.
                                        vmSub.checkPermission()
                                    }
                                    .create()
                            )
                        }
                    }
                })
        }
    }

    /**
     * Does nothing while the view model's guard is still set.
     */
    fun againCheckPermission() {
        vmSub.checkPermission()
    }
}
