/*
 * Obtains one ActivityService instance from SlcNu when the class initializes.
 */
package android.slc.bizapi.activity.repository.remote;

import android.slc.or.SlcNu;

public class ActivityRepository {
    private static ActivityService activityService = SlcNu.getInstance().create(ActivityService.class);
}
