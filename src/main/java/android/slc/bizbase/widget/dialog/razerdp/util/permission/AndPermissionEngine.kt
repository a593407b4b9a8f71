/*
 * Requests Android runtime permissions through the AndPermission library and reports the outcome
 * through BasePermissionEngine's handlers. Both requestPermission overloads lead to the private
 * request. That method hands the inherited request(context, listener) a block that builds and
 * starts the AndPermission runtime request. Grant and denial callbacks pass the originally asked
 * permissions along with the library's result list.
 */
package android.slc.bizbase.widget.dialog.razerdp.util.permission

import android.content.Context
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionListener
import com.blankj.utilcode.util.ActivityUtils
import com.yanzhenjie.permission.AndPermission

class AndPermissionEngine : BasePermissionEngine() {

    override fun requestPermission(context: Context, listener: PermissionListener, vararg permissions: String) {
        request(context, listener, *permissions)
    }

    override fun requestPermission(listener: PermissionListener, vararg permissions: String) {
        // When no activity is on top, the method returns without calling the listener, so the
        // caller gets no result at all.
        val aty = ActivityUtils.getTopActivity() ?: return
        request(aty, listener, *permissions)
    }

    override fun jumpSetting(context: Context, requestCode: Int) {
        // AndPermission opens the app's system permission settings, tagged with requestCode for
        // the caller's result handling.
        AndPermission.with(context).runtime().setting().start(requestCode)
    }

    private fun request(context: Context, listener: PermissionListener, vararg permissions: String) {
        request(context, listener) {
            AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted { grantedPermissions: List<String> ->
                    // 权限请求成功
                    handleAllGranted(permissions, grantedPermissions, listener)
                }
                .onDenied { deniedPermissions: List<String> -> // 权限请求失败
                    handleDenied(permissions, context, listener, deniedPermissions)
                }
                .start()
        }
    }
}
