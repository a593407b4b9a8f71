/*
 * Intercepts back presses on a multi-select tree screen: if the view model reports an unsaved
 * selection change, a dialog offers to complete it, cancel, or leave without saving; otherwise the
 * back press goes through. The callback is registered before the view is bound, and every exit
 * path goes through realBackPressed.
 */
package android.slc.user.ui.tree

import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.ui.vd.tree.ui.TreeMultipleShelfVm
import android.slc.popup.SlcPopup
import android.slc.user.R
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding

abstract class UserTreeListMultipleActivity<V : ViewDataBinding, VM : TreeMultipleShelfVm<*>> :
    AppMvvmBaseToolBarActivity<V, VM>() {

    protected val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.treeMultipleShelfVmSub.isSelectChange()) {
                showPromptSave()
            } else {
                realBackPressed()
            }
        }
    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    protected fun realBackPressed() {
        // Disabling and removing the callback first lets the following onBackPressed reach the
        // next handler, instead of coming back into this callback.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        onBackPressed()
    }

    protected fun showPromptSave() {
        val alert = AlertDialog.Builder(this)
            .setTitle(R.string.label_prompt)
            .setMessage(R.string.label_select_undone_prompt)
            .setPositiveButton(R.string.action_complete) { _, _ ->
                viewModel.treeMultipleShelfVmSub.complete()
                // complete runs on the view model before leaving, so navigation happens after it.
                realBackPressed()
            }
            .setNegativeButton(R.string.action_cancel) { _, _ ->
            }
            .setNeutralButton(R.string.action_exit_without_save) { dialog, _ ->
                dialog.dismiss()
                viewModel.treeMultipleShelfVmSub.invalidSelectChange()
                realBackPressed()
            }
            .create()
        SlcPopup.createAlertDialogOperate().show(alert)
    }
}
