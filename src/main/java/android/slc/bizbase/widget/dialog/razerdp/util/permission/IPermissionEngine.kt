package android.slc.bizbase.widget.dialog.razerdp.util.permission

import android.content.Context
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionListener

/**
 * Contract for permission engines. handlePermissionResult and the context-taking requestPermission
 * default to doing nothing, so an implementer only has to provide the context-free request and
 * jumpSetting.
 */
interface IPermissionEngine {
    fun handlePermissionResult(
        context: Context,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    fun requestPermission(
        context: Context,
        listener: PermissionListener,
        vararg permissions: String
    ) {
    }

    fun requestPermission(
        listener: PermissionListener,
        vararg permissions: String
    )

    fun jumpSetting(context: Context, requestCode: Int)
}
