/*
 * Holds one ExploreService instance, created through SlcNu when the class initializes.
 */
package android.slc.bizapi.explore.repository.remote;

import android.slc.or.SlcNu;

public class ExploreRepository {
    private static ExploreService exploreService = SlcNu.getInstance().create(ExploreService.class);
}
