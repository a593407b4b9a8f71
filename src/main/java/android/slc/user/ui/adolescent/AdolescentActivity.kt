/*
 * Shows the adolescent-mode screen, whose single button reflects the shared user real-name info.
 * The activity observes UserShareVm's userRealInfo. When realStatus is 0, the button is greyed,
 * made unclickable and labelled from minorModeFlag; otherwise it gets its active look back.
 * Tapping the button opens a dialog that asks for real-name verification, and its confirm button
 * leads to RealNameAuthActivity.
 */
package android.slc.user.ui.adolescent

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.user.R
import android.slc.user.databinding.ActivityAdolescentBinding
import android.slc.user.ui.auth.RealNameAuthActivity
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class AdolescentActivity :
    AppMvvmBaseToolBarActivity<ActivityAdolescentBinding, AdolescentViewModel>() {
    override fun setContentView(): Int? {
        return R.layout.activity_adolescent
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        dataBinding?.vm = viewModel
        mSlcToolBarDelegate?.setTitle("青少年模式")
        // Keeps a reference to the activity, because inside the anonymous OnBindView below this
        // refers to the binder, not the activity.
        val activity=this
        UserShareVm.getInstance().userRealInfo.observe(this) {
            // Example: realStatus 0 with minorModeFlag "1" shows the enabled-mode label, and any
            // other flag shows the prompt to turn the mode on.
            if (it.realStatus == 0) {
                dataBinding?.tvCancelSignNow?.setBackgroundResource(R.drawable.btn_adolescent_off_bg)
                dataBinding?.tvCancelSignNow?.setTextColor(Color.parseColor("#BFBFBF"))
                dataBinding?.tvCancelSignNow?.setClickable(false)
                dataBinding?.tvCancelSignNow?.text =
                        if (it.minorModeFlag == "1") "青少年模式已开启" else "开启青少年模式"
            } else {
                dataBinding?.tvCancelSignNow?.setBackgroundResource(R.drawable.btn_adolescent_on_bg)
                dataBinding?.tvCancelSignNow?.setTextColor(getColor(android.R.color.black))
                dataBinding?.tvCancelSignNow?.setClickable(true)

            }

        }
        dataBinding?.tvCancelSignNow?.setOnClickListener {
            // The same verification dialog is shown whatever the current user state is.
            CustomDialog.show(
                object :
                    OnBindView<CustomDialog>(android.slc.dynamics.R.layout.dynamics_dialog_all_view) {
                    override fun onBind(dialog: CustomDialog, v: View) {
                        var dialog_all_title:TextView=v.findViewById(android.slc.dynamics.R.id.dialog_all_title)
                        var dialog_all_cancel:TextView=v.findViewById(android.slc.dynamics.R.id.dialog_all_cancel)
                        var dialog_all_sure:TextView=v.findViewById(android.slc.dynamics.R.id.dialog_all_sure)
                        dialog_all_title.text="青少年模式需要先完成实名认证哦，快去认证吧!"
                        dialog_all_cancel.text="暂不认证"
                        dialog_all_sure.text="立即认证"
                        dialog_all_cancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog_all_sure.setOnClickListener{
                            // The dialog is dismissed first, so the new activity is not started
                            // with the dialog still shown.
                            dialog.dismiss()
                            startActivity(Intent(activity,RealNameAuthActivity::class.java))
                        }
                    }
                }
            ).setMaskColor(ColorUtils.getColor(android.slc.dynamics.R.color.dialogMaskerColor))
        }
    }
}
