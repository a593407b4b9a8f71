/*
 * Shows the resident-area edit screen: it sets the title and adds a save menu whose save item only
 * shows a toast and closes the screen, without reading any input or calling the view model.
 */
package android.slc.user.ui.info;

import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityEditAreaBinding;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 常驻地址编辑
 *
 */
public class EditAreaActivity extends AppMvvmBaseToolBarActivity<UserActivityEditAreaBinding, UserInfoVm> {

    @Override
    public Object setContentView() {
        return R.layout.user_activity_edit_area;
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
        mSlcToolBarDelegate.setTitle(R.string.user_label_edit_area);

        mSlcToolbar.inflateMenu(R.menu.user_common_menu_save);
        mSlcToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                ToastUtils.showShort(R.string.user_label_save);
                finish();
            }
            // Returning false leaves the menu click unconsumed, even after the save item has been
            // handled.
            return false;
        });
    }
}
