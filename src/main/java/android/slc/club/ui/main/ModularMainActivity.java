/*
 * Hosts MainClubFragment in the module_activity_main container under a toolbar titled 模块首页, adding
 * it in onBindViewLater after the base class has bound the views.
 */
package android.slc.club.ui.main;

import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.club.R;
import android.slc.club.databinding.ModuleActivityMainBinding;

public class ModularMainActivity extends AppMvvmBaseToolBarActivity<ModuleActivityMainBinding, AppBaseViewModel> {
    @Override
    public Object setContentView() {
        return R.layout.module_activity_main;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle("模块首页");
        // After recreation the fragment manager restores the fragment itself, so adding only when
        // the container is empty avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container_view) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view, new MainClubFragment())
                    .commit();
        }
    }

}
