/*
 * Implements DynamicsUiService by mapping each lookup to a screen in this module. One method
 * builds a MainDynamicsFragment, and the rest return Activity classes that callers can put into an
 * Intent. Code that holds only the interface can open these screens without referring to their
 * classes directly.
 */
package android.slc.dynamics.repository.local;

import android.slc.bizapi.dynamics.repository.local.DynamicsUiService;
import android.slc.dynamics.ui.ActFgActivity;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.list.my.DynMyListActivity;
import android.slc.dynamics.ui.main.MainDynamicsFragment;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.dynamics.ui.search.MainSearchActivity;
import android.slc.dynamics.ui.search.QrcodeActivity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class DynamicsUiServiceImpl implements DynamicsUiService {

    @NonNull
    @Override
    public Fragment getMainDynamicsFragment() {
        // A new fragment is created on every call, so callers never get the same instance back.
        return new MainDynamicsFragment();
    }

    @NonNull
    @Override
    public Class<?> getDynamicsPublishActivity() {
        return DynamicsPublishActivity.class;
    }

    @NonNull
    @Override
    public Class<?> getDynMyListActivity() {
        return DynMyListActivity.class;
    }

    @NonNull
    @Override
    public Class<?> getMainSearchActivity() {
        return MainSearchActivity.class;
    }

    @NonNull
    @Override
    public Class<?> getDynamicsDetailsActivity() {
        return DtDetailsActivity.class;
    }

    @NonNull
    @Override
    public Class<?> getQrcodeActivity() {
        return QrcodeActivity.class;
    }

    @NonNull
    @Override
    public Class<?> getActFgActivity() {
        return ActFgActivity.class;
    }
}
