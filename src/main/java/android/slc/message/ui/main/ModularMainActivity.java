/*
 * Standalone host activity that inflates the module's main layout, sets the toolbar title and
 * places the main message fragment in the fragment container.
 */
package android.slc.message.ui.main;

import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.message.R;
import android.slc.message.databinding.ModuleActivityMainBinding;

public class ModularMainActivity extends AppMvvmBaseToolBarActivity<ModuleActivityMainBinding, AppBaseViewModel> {

    @Override
    public Object setContentView () {
        return R.layout.module_activity_main;
    }

    @Override
    public void onBindViewLater () {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle("模块首页");
        // Skips adding a second fragment when the activity is recreated, because the fragment
        // manager has already restored the earlier one into the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container_view) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view, new MainMessageFragment())
                    .commit();
        }
    }
}
