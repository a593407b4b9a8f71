/*
 * Hooks into the picture picker's fragment lifecycle so its loading dialog is dismissed when the
 * fragment is destroyed. When the view is created, it reads the fragment's private mLoadingDialog
 * field by reflection and keeps the dialog. On destroy, it dismisses the dialog if it is showing
 * and drops the reference.
 */
package android.slc.activity.ui.create

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureCommonFragment

private class SelectPictureViewLifecycle : IBridgeViewLifecycle {
    private var loadingDialog: Dialog? = null

    override fun onViewCreated(fragment: Fragment, contentView: View, savedInstanceState: Bundle?) {
        try {
            if (fragment is PictureCommonFragment) {
                // Reflection failures, such as a missing field, are only logged and leave the
                // stored dialog as it was.
                val declaredField = PictureCommonFragment::class.java.getDeclaredField("mLoadingDialog")
                declaredField.isAccessible = true
                loadingDialog = declaredField.get(fragment) as? Dialog
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy(fragment: Fragment) {
        if (fragment is PictureCommonFragment) {
            // 仅在对话框可见时才执行 dismiss
            val dialog = loadingDialog
            try {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            loadingDialog = null
        }
    }
}
