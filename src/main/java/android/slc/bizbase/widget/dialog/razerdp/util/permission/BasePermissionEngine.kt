package android.slc.bizbase.widget.dialog.razerdp.util.permission

import android.content.Context
import android.slc.bizbase.R
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionListener

/**
 * What every permission engine shares: the explanation before a request and the handling of its
 * result.
 */
abstract class BasePermissionEngine : IPermissionEngine {

    /**
     * Runs request at once, or after the user confirms the explanation dialog when the listener
     * asks for one.
     */
    protected fun request(context: Context, listener: PermissionListener, request: () -> Unit) {
        if (!listener.needShowWhyRequestPermissionDialog()) {
            request()
            return
        }
        object : PermissionDialog(context, message = context.getString(R.string.label_permission_base_hint)) {
            override fun onClickConfirm() {
                request()
            }
        }.showPopupWindow()
    }

    protected fun handleAllGranted(
        permissions: Array<out String>,
        grantedPermissions: List<String>,
        listener: PermissionListener
    ) {
        if (grantedPermissions.containsAll(permissions.asList())) {
            listener.onAllGranted()
        }
    }

    /**
     * A permission denied for good goes to alwaysDenied and, if the listener wants it, to the
     * dialog that opens the settings page; any other denial goes to onDenied.
     */
    protected fun handleDenied(
        permissions: Array<out String>,
        context: Context,
        listener: PermissionListener,
        deniedPermissions: List<String>
    ) {
        if (!PermissionHelper.hasAlwaysDeniedPermissionOrigin(context, deniedPermissions)) {
            listener.onDenied(deniedPermissions)
            return
        }
        listener.alwaysDenied(deniedPermissions)
        if (listener.needShowJumpSettingDialog()) {
            object : PermissionDialog(context) {
                override fun onClickConfirm() {
                    jumpSetting(context, PermissionHelper.RC_CODE_JUMP_SETTING)
                }
            }.showPopupWindow()
        }
    }
}
