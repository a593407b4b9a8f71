/*
 * Shows the nickname edit screen. It binds the view model and the shared user state to the layout,
 * and the save menu passes the entered text to saveNickName.
 */
package android.slc.user.ui.info;

import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityEditNickNameBinding;

/**
 * 昵称编辑
 *
 */
public class EditNickNameActivity extends AppMvvmBaseToolBarActivity<UserActivityEditNickNameBinding, UserInfoVm> {

    @Override
    public Object setContentView() {
        return R.layout.user_activity_edit_nick_name;
    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle(R.string.user_label_edit_nick_name);

        mSlcToolbar.inflateMenu(R.menu.user_common_menu_save);
        mSlcToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                viewModel.saveNickName(getDataBinding().etNewNickName.getText().toString());
            }
            return false;
        });
        // Both the view model and the shared user instance are set on the binding so the layout
        // can read from them.
        getDataBinding().setVm(viewModel);
        getDataBinding().setUserShareVm(UserShareVm.getInstance());
    }
}
