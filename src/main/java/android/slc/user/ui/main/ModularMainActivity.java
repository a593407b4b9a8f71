package android.slc.user.ui.main;

import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.user.R;
import android.slc.user.databinding.ModuleActivityMainBinding;
import android.slc.user.ui.MyFragment;

public class ModularMainActivity extends AppMvvmBaseToolBarActivity<ModuleActivityMainBinding, AppBaseViewModel> {

    @Override
    public Object setContentView() {
        return R.layout.module_activity_main;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        //panggil toolbar delegate untuk modular
        mSlcToolBarDelegate.setTitle("模块首页");
        // Puts a new MyFragment into an empty fragment_container_view with a plain add, so the page shows
        // that fragment under the toolbar titled just above.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container_view) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_view, new MyFragment()).commit();
        }
    }
}
