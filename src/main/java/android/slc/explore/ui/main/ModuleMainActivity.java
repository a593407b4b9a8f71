package android.slc.explore.ui.main;

import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.explore.R;
import android.slc.explore.databinding.ModuleActivityMainBinding;
import android.slc.explore.ui.fragment.MainExploreFragment;

/**
 * Host activity that places the explore fragment in its container.
 */
public class ModuleMainActivity extends AppMvvmBaseToolBarActivity<ModuleActivityMainBinding, AppBaseViewModel> {

    @Override
    public Object setContentView() {
        return R.layout.module_activity_main;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle("模块首页");
        // Uses add rather than replace, so a fragment is added only when the container
        // does not already hold a restored instance.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container_view) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view, new MainExploreFragment())
                    .commit();
        }
    }
}
