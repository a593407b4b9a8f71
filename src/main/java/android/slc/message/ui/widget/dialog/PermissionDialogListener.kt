package android.slc.message.ui.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 权限弹窗：确定后打开应用设置
 */
class PermissionDialogListener(private val context: Context) : DialogListener {
    override fun onConfirm() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun onCancel() {
    }
}
