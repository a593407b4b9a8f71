package android.slc.base.ui.utils

import android.slc.popup.SlcPopup
import android.slc.popup.fast.SimpleLoadingBuilder
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils

/**
 * The app-wide loading dialog, shown over the top activity. Each dialog is kept under a key, so
 * one key shows at most one dialog and dismissing a key closes only its own dialog.
 */
object LoadingUtils {
    private const val DEF_KEY = "loadingDialog"

    @JvmStatic
    fun showLoadingDialog(msg: CharSequence?) {
        showLoadingDialog(DEF_KEY, msg)
    }

    @JvmStatic
    fun showLoadingDialog(@StringRes msgRes: Int) {
        showLoadingDialog(DEF_KEY, StringUtils.getString(msgRes))
    }

    @JvmStatic
    fun showLoadingDialog(key: String, @StringRes msgRes: Int) {
        showLoadingDialog(key, StringUtils.getString(msgRes))
    }

    @JvmStatic
    fun showLoadingDialog(key: String, msg: CharSequence?) {
        // Without a live activity there is nothing to show the dialog over.
        val activity = ActivityUtils.getTopActivity() ?: return
        if (!ActivityUtils.isActivityAlive(activity)) return
        SlcPopup.createLoadingDialogOperate()
            .setKey(key)
            .show(SimpleLoadingBuilder(activity).setMessage(msg).create())
    }

    @JvmStatic
    fun dismissLoadingDialog() {
        dismissLoadingDialog(DEF_KEY)
    }

    @JvmStatic
    fun dismissLoadingDialog(key: String) {
        SlcPopup.dismissByKey(key)
    }
}
