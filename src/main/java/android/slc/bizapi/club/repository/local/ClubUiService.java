/*
 * Interface through which callers obtain the club section's main Fragment.
 */
package android.slc.bizapi.club.repository.local;

import androidx.fragment.app.Fragment;

public interface ClubUiService {
    Fragment getMainClubFragment();
}
