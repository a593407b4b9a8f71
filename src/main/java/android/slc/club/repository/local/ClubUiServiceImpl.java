/*
 * Supplies a new MainClubFragment on each call to getMainClubFragment, so callers never share one
 * fragment instance.
 */
package android.slc.club.repository.local;

import android.slc.bizapi.club.repository.local.ClubUiService;
import android.slc.club.ui.main.MainClubFragment;

import androidx.fragment.app.Fragment;

public class ClubUiServiceImpl implements ClubUiService {
    @Override
    public Fragment getMainClubFragment() {
        return new MainClubFragment();
    }
}
