/*
 * Screen for changing the password. show starts it from any Context, and onBindViewLater hands the
 * EditPassWordVm to the layout binding. The toolbar's save menu item then triggers the view
 * model's check.
 */
package android.slc.user.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityEditPassWordBinding;

public class EditPassWordActivity extends AppMvvmBaseToolBarActivity<UserActivityEditPassWordBinding, EditPassWordVm> {

    public static void show(Context context) {
        context.startActivity(new Intent(context, EditPassWordActivity.class));
    }

    @Override
    public Object setContentView() {
        return R.layout.user_activity_edit_pass_word;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        getDataBinding().setVm(viewModel);
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        mSlcToolBarDelegate.setTitle(R.string.user_label_edit_pass_word);
        mSlcToolbar.inflateMenu(R.menu.user_menu_edit_pass_word);
        mSlcToolBarDelegate.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                viewModel.editPassWord();
            }
            // After calling editPassWord the listener returns false for every item, the save item
            // included; other menu ids are ignored.
            return false;
        });
    }
}
