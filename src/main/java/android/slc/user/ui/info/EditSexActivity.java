/*
 * Edits the user's sex as a choice of 1 or 2 held in the binding's currentSelect. It is
 * preselected from the stored value "1" or "2", the two items set it when clicked, and save sends
 * it to saveSex as a string.
 */
package android.slc.user.ui.info;

import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityEditSexBinding;

/**
 * 性别编辑
 *
 */
public class EditSexActivity extends AppMvvmBaseToolBarActivity<UserActivityEditSexBinding, UserInfoVm> {

    @Override
    public Object setContentView() {
        return R.layout.user_activity_edit_sex;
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
        mSlcToolBarDelegate.setTitle(R.string.user_label_edit_sex);

        mSlcToolbar.inflateMenu(R.menu.user_common_menu_save);
        mSlcToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                // Concatenating with "" turns the selection 2 into "2", the same string codes that
                // are read back below.
                viewModel.saveSex("" + getDataBinding().getCurrentSelect());
            }
            return false;
        });
        getDataBinding().setVm(viewModel);

        String storeSex = UserShareVm.getInstance().getUser().getSex();
        // Only the exact strings "1" and "2" preselect an item. Any other stored value leaves the
        // binding's default selection.
        if ("1".equals(storeSex)) {
            getDataBinding().setCurrentSelect(1);
        }
        if ("2".equals(storeSex)) {
            getDataBinding().setCurrentSelect(2);
        }

        getDataBinding().itemMan.setOnClickListener(v -> getDataBinding().setCurrentSelect(1));
        getDataBinding().itemWoman.setOnClickListener(v -> getDataBinding().setCurrentSelect(2));
    }
}
