/*
 * Shows the change-mobile screen: it inflates its layout, sets the toolbar title and binds the
 * settings view model, leaving any behaviour to what the layout binds to that view model.
 */
package android.slc.user.ui.settings.account_safe;

import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityChangeMobileBinding;
import android.slc.user.ui.settings.SettingsVm;

/**
 * 更换手机号
 */
public class ChangeMobileActivity extends AppMvvmBaseToolBarActivity<UserActivityChangeMobileBinding, SettingsVm> {

    @Override
    public Object setContentView() {
        return R.layout.user_activity_change_mobile;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle(R.string.user_label_change_mobile);

        getDataBinding().setVm(viewModel);

    }
}
