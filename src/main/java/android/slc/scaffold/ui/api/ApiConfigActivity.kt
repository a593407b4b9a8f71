/*
 * Settings screen for choosing how the app reaches its API server, showing a bound form backed by
 * ApiConfigVm. It reacts to the ViewModel's single-shot events by showing or dismissing a
 * searching dialog and by showing a result dialog. Saving always passes through a confirmation
 * dialog before the ViewModel persists the settings and restarts the app. The back key is
 * intercepted so it never closes the screen directly. The screen is opened through a repeated-tap
 * entry whose counters live in companion state.
 */
package android.slc.scaffold.ui.api

import android.content.DialogInterface
import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.ui.utils.LoadingUtils
import android.slc.popup.SlcPopup
import android.slc.popup.fast.SimpleLoadingBuilder
import android.slc.scaffold.R
import android.slc.scaffold.databinding.ScfActivityApiConfigBinding
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils

class ApiConfigActivity : AppMvvmBaseToolBarActivity<ScfActivityApiConfigBinding, ApiConfigVm>() {

    companion object {
        /**
         * Companion fields, so the tap count and window start persist across activity instances
         * for the life of the process.
         */
        private var preClickTime: Long = 0
        private var preClickCount = 0

        /**
         * Opens the screen only on the fifth call within 2000 ms of the first call of a sequence,
         * and later calls do not move the window start. Example: calls at 0, 400, 800, 1200 and
         * 1600 ms count 1 to 5 and launch. After four calls, a call at 2100 ms instead starts a
         * new sequence with count 1.
         */
        fun start() {
            val nowClickTime = System.currentTimeMillis()
            if (nowClickTime - preClickTime < 2000) {
                preClickCount++
                if (preClickCount != 5) return
                // Reset after launching so another run of calls is needed, though the window start
                // stays at the old first call.
                preClickCount = 0
                ActivityUtils.startActivity(ApiConfigActivity::class.java)
            } else {
                preClickCount = 1
                preClickTime = nowClickTime
            }
        }
    }

    override fun setContentView(): Any {
        return R.layout.scf_activity_api_config
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(R.string.api_label_api_config_title)
        // The save item only opens the confirmation dialog, and returning true marks every menu
        // click as handled.
        mSlcToolbar.inflateMenu(R.menu.scf_menu_config_api)

        mSlcToolBarDelegate.setOnMenuItemClickListener Listener@{ item: MenuItem ->
            if (item.itemId == R.id.action_save) {
                showSaveRebootDialog()
            }
            true
        }
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()

        viewModel.showSearchingDialog.observe(this) { isShow: Boolean ->
            if (isShow) {
                // Dismissing this dialog stops the ViewModel's search loop. The key lets the later
                // false event close this same dialog.
                SlcPopup.createLoadingDialogOperate()
                    .setOnDismissListener { viewModel.cancelRecursionSearch() }
                    .setKey("autoSearch")
                    .show(SimpleLoadingBuilder(ActivityUtils.getTopActivity())
                        .setMessage(R.string.api_label_searching_service)
                        .create())
            } else LoadingUtils.dismissLoadingDialog("autoSearch")
        }

        // Carries the success or failure text of a finished search. It does not change any saved
        // setting.
        viewModel.showSearchEndDialog.observe(this) { msg: String? ->
            SlcPopup.createAlertDialogOperate()
                .show(AlertDialog.Builder(this)
                    .setTitle(R.string.label_prompt)
                    .setMessage(msg)
                    .setPositiveButton(R.string.action_i_know) { dialog: DialogInterface, which: Int ->
                        if (which == DialogInterface.BUTTON_POSITIVE) dialog.dismiss()
                    }.create())
        }
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        // Both variables are bound after the view exists, so layout expressions can reach the
        // ViewModel and call back into this activity.
        dataBinding.vm = viewModel
        dataBinding.hostActivity = this
    }

    fun selectConfigServiceMode() {
        // The chosen position is passed as the mode number, so mode values equal positions in this
        // array. The ViewModel indexes the same array to show the mode name.
        val configServiceMode = StringUtils.getStringArray(R.array.api_config_mode_1)
        SlcPopup.createAlertDialogOperate()
            .show(AlertDialog.Builder(this)
                .setItems(configServiceMode) { dialog: DialogInterface, which: Int ->
                    viewModel.setConfigServiceMode(which, configServiceMode[which])
                    dialog.dismiss()
                }
                .create())
    }

    private fun showSaveRebootDialog() {
        SlcPopup.createAlertDialogOperate()
            .show(AlertDialog.Builder(this)
                .setTitle(R.string.label_prompt)
                .setMessage(R.string.api_label_save_config_take_effect_hint)
                .setPositiveButton(R.string.action_continue) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    // save persists the settings and schedules an app relaunch.
                    viewModel.save()
                }
                .setNegativeButton(R.string.action_cancel) { dialog: DialogInterface, which: Int -> }
                .create())
    }

    /**
     * The superclass is not called, so back never closes the screen by itself. Save leads to the
     * reboot confirmation, Cancel does nothing, and the neutral option finishes without saving.
     */
    override fun onBackPressed() {
        SlcPopup.createAlertDialogOperate()
            .show(AlertDialog.Builder(this)
                .setTitle(R.string.label_prompt)
                .setMessage(R.string.api_label_save_config_hint)
                .setPositiveButton(R.string.action_save) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    showSaveRebootDialog()
                }
                .setNegativeButton(R.string.action_cancel) { dialog: DialogInterface, which: Int -> }
                .setNeutralButton(
                    R.string.action_exit_without_save
                ) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    finish()
                }
                .create())
    }
}
