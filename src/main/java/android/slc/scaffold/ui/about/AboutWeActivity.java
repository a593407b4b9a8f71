/*
 * Screen for the about page, backed by AboutWeVm. show starts it, setContentView supplies the
 * layout resource, onBindView sets the toolbar title, and onBindViewLater hands the view model to
 * the layout binding.
 */
package android.slc.scaffold.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.scaffold.R;
import android.slc.scaffold.databinding.ScfActivityAboutWeBinding;

public class AboutWeActivity extends AppMvvmBaseToolBarActivity<ScfActivityAboutWeBinding, AboutWeVm> {
    /**
     * The intent carries no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity; Android
     * rejects this start from most non-Activity contexts.
     */
    public static void show( Context context) {
        Intent intent = new Intent(context, AboutWeActivity.class);
        context.startActivity(intent);
    }
    @Override
    public Object setContentView() {
        return R.layout.scf_activity_about_we;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        mSlcToolBarDelegate.setTitle(R.string.saf_label_about_we);
    }


    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        // Sets the layout's vm variable so that the layout's expressions can read appNameOf and
        // call the click handlers.
        getDataBinding().setVm(viewModel);
    }
}
