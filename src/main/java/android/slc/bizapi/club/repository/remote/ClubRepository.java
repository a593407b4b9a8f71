/*
 * Holds one ClubService instance, created through SlcNu when the class initializes.
 */
package android.slc.bizapi.club.repository.remote;

import android.slc.or.SlcNu;

public class ClubRepository {
    private static ClubService clubService = SlcNu.getInstance().create(ClubService.class);
}
