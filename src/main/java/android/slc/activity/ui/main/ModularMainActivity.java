/*
 * Shows the module's home screen, with a toolbar titled 模块首页. The activity passes itself to the
 * binding as owner view. Each of the two public handlers starts one screen through the view
 * delegate.
 */
package android.slc.activity.ui.main;

import android.slc.activity.R;
import android.slc.activity.databinding.ModuleActivityMainBinding;
import android.slc.activity.ui.create.ActiveCreateActivity;
import android.slc.activity.ui.list.ActListShelfActivity;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.vm.AppBaseViewModel;

public class ModularMainActivity extends AppMvvmBaseToolBarActivity<ModuleActivityMainBinding, AppBaseViewModel> {
    @Override
    public Object setContentView() {
        return R.layout.module_activity_main;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle("模块首页");
        getDataBinding().setOwnerView(this);
    }

    /*-------------------------------- 点击事件分界线 --------------------------------*/
    public void onCreateActivity() {
        // This opens ActiveCreateActivity, whereas the create page reported by
        // ActivityUiServiceImpl is ActiveTabActivity.
        getVmViewDelegate().startActivity(ActiveCreateActivity.class);
    }

    public void onShowSimpleList() {
        getVmViewDelegate().startActivity(ActListShelfActivity.class);
    }
}
