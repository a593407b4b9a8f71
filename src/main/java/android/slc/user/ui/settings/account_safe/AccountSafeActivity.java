/*
 * Shows the account-safety screen and binds the settings view model and the shared user view model
 * to its layout. A tap on the phone row opens a two-button dialog that quotes the phone number
 * shown in the layout. The change button closes the dialog and passes control to the view model's
 * change-mobile handler. Cancel only closes it.
 */
package android.slc.user.ui.settings.account_safe;

import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityAccountSafeBinding;
import android.slc.user.ui.settings.SettingsVm;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * 账号安全
 */
public class AccountSafeActivity extends AppMvvmBaseToolBarActivity<UserActivityAccountSafeBinding, SettingsVm> {


    @Override
    public Object setContentView() {
        return R.layout.user_activity_account_safe;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle(R.string.user_label_settings_account_safe);

        getDataBinding().setVm(viewModel);
        getDataBinding().setUserShareVm(UserShareVm.getInstance());

        // The row changes nothing itself; it only opens the dialog below.
        getDataBinding().userPhoneLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignInSuccess();
            }
        });


    }


    public void showSignInSuccess(){
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_all_view) {
            @Override
            public void onBind(CustomDialog dialog, View v) {

                TextView dialog_all_title = v.findViewById(R.id.dialog_all_title);
                TextView dialog_all_cancel = v.findViewById(R.id.dialog_all_cancel);
                TextView dialog_all_sure = v.findViewById(R.id.dialog_all_sure);

                // The number is read from the displayed text view when the dialog binds, so it
                // matches what the layout shows at that moment rather than a fresh value from the
                // user model.
                dialog_all_title.setText("当前绑定的手机号码为" + getDataBinding().userPhoneTv.getText().toString());
                dialog_all_cancel.setText("取消");
                dialog_all_sure.setText("更换");
                dialog_all_cancel.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                dialog_all_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the view model call, so it is gone
                        // whatever that handler does next.
                        dialog.dismiss();
                        //更换手机号
                        viewModel.onChangeMobileClick();
                    }
                });

            }

        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor));
    }


}
