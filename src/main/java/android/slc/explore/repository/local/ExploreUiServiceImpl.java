/*
 * Exposes the explore module's screens to other modules through the ExploreUiService interface.
 * Through @AutoService, callers that load that interface reach this class. getMainExpFragment
 * builds a new MainExploreFragment on every call, and the other methods return Activity classes
 * for the caller to put into its own Intents.
 */
package android.slc.explore.repository.local;

import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.dynamics.ui.main.WebsiteActivity;
import android.slc.explore.ui.activity.ActivityDetailActivity;
import android.slc.explore.ui.fragment.MainExploreFragment;
import android.slc.explore.ui.list.my.ExpMyListtActivity;
import android.slc.explore.ui.list.my.ExpPoiDetailActivity;
import android.slc.explore.ui.mention.DynMentionActivity;
import android.slc.explore.ui.poi.PoiSelectActivity;

import androidx.fragment.app.Fragment;

import com.google.auto.service.AutoService;

/**
 * The annotation processor writes a ServiceLoader entry for ExploreUiService, which relies on the
 * implicit public no-argument constructor of this class.
 */
@AutoService(ExploreUiService.class)
public class ExploreUiServiceImpl implements ExploreUiService {

    @Override
    public Fragment getMainExpFragment() {
        // A new instance is returned on every call, so each host gets its own fragment and state
        // is not shared between hosts.
        return new MainExploreFragment();
    }

    @Override
    public Class<?> getExpMyListActivity() {
        return ExpMyListtActivity.class;
    }

    @Override
    public Class<?> getPoiSelectActivity() {
        return PoiSelectActivity.class;
    }

    @Override
    public Class<?> getWebsiteActivity() {
        return WebsiteActivity.class;
    }

    @Override
    public Class<?> getDynMenActivity() {
        return DynMentionActivity.class;
    }

    @Override
    public Class<?> getPoiDetailActivity() {
        return ExpPoiDetailActivity.class;
    }

    @Override
    public Class<?> getActivityDetail() {
        return ActivityDetailActivity.class;
    }
}
