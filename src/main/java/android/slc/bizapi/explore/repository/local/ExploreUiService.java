/*
 * Lets callers fetch the explore main Fragment and the Activity classes for its screens.
 */
package android.slc.bizapi.explore.repository.local;

import androidx.fragment.app.Fragment;

public interface ExploreUiService {
    Fragment getMainExpFragment();

    Class<?> getPoiDetailActivity();

    Class<?> getPoiSelectActivity();

    Class<?> getWebsiteActivity();

    Class<?> getActivityDetail();

    Class<?> getExpMyListActivity();

    Class<?> getDynMenActivity();
}
