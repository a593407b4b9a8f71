/*
 * Hooks into the view lifecycle of picture selector fragments. For PictureSelectorFragment it
 * replaces the back-arrow and cancel-button clicks: with nothing selected the fragment finishes at
 * once; otherwise a popup is shown, and only its cancel action finishes the fragment. For any
 * PictureCommonFragment it reads the private mLoadingDialog by reflection in onViewCreated and
 * dismisses it in onDestroy. The single field holds one dialog at a time, so a later onViewCreated
 * replaces the earlier reference.
 */
package android.slc.message.ui.widget.chat

import android.app.Dialog
import android.os.Bundle
import android.slc.base.listener.OnPopupListener
import android.slc.base.utils.PopupUtils
import android.slc.message.R
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.widget.MediumBoldTextView

class ChatLayoutTakePictureListener : IBridgeViewLifecycle {

    /**
     * 通过反射取得的加载框，在onDestroy中关闭
     */
    private var loadingDialog: Dialog? = null

    override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        if (fragment is PictureSelectorFragment) {
            // The config object is fetched once here, but selectCount is read on each click, so it
            // reflects selections made after the view was created.
            val selectorConfig = SelectorProviders.getInstance().selectorConfig
            val ivLeftBack = view.findViewById<ImageView>(R.id.ps_iv_left_back)
            val tvCancel = view.findViewById<MediumBoldTextView>(R.id.ps_tv_cancel)
            ivLeftBack.setOnClickListener {
                if (selectorConfig.selectCount == 0) {
                    fragment.onKeyBackFragmentFinish()
                } else {
                    // onSure has an empty body, so confirming keeps the user in the selector; only
                    // onCancel finishes the fragment.
                    PopupUtils.INSTANCE.popupNotification2(
                        "POPUP_SCENE_9",
                        object : OnPopupListener {
                            override fun onCancel() {
                                fragment.onKeyBackFragmentFinish()
                            }

                            override fun onSure() {
                            }
                        }).show(it)
                }
            }
            // Same rule as the back arrow, applied to the cancel text view.
            tvCancel.setOnClickListener {
                if (selectorConfig.selectCount == 0) {
                    fragment.onKeyBackFragmentFinish()
                } else {
                    PopupUtils.INSTANCE.popupNotification2(
                        "POPUP_SCENE_9",
                        object : OnPopupListener {
                            override fun onCancel() {
                                fragment.onKeyBackFragmentFinish()
                            }

                            override fun onSure() {
                            }
                        }).show(it)
                }
            }
        }
        // getDeclaredField throws if no field of that name exists, and the exception is printed;
        // as? Dialog yields null when the field's value is not a Dialog.
        try {
            if (fragment is PictureCommonFragment) {
                val loadingDialogField =
                    PictureCommonFragment::class.java.getDeclaredField("mLoadingDialog")
                loadingDialogField.isAccessible = true
                loadingDialog = loadingDialogField.get(fragment) as? Dialog

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy(fragment: Fragment) {
        if (fragment is PictureCommonFragment) {
            try {
                val dialog = loadingDialog
                // Only a dialog that is still showing is dismissed; any exception from dismiss is
                // printed and ignored.
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Cleared after the dismiss attempt so the reference does not outlive the fragment's
            // onDestroy.
            loadingDialog = null
        }
    }
}
