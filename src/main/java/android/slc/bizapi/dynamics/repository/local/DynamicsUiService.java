/*
 * Lets callers fetch the dynamics main Fragment and the Activity classes for its screens.
 */
package android.slc.bizapi.dynamics.repository.local;

import androidx.fragment.app.Fragment;

public interface DynamicsUiService {
    Fragment getMainDynamicsFragment();

    Class<?> getDynamicsDetailsActivity();

    Class<?> getDynamicsPublishActivity();

    Class<?> getDynMyListActivity();

    Class<?> getMainSearchActivity();

    Class<?> getActFgActivity();

    Class<?> getQrcodeActivity();

}
