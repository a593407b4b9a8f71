/*
 * Holds one DynamicsService instance, created through SlcNu when the class initializes.
 */
package android.slc.bizapi.dynamics.repository.remote;

import android.slc.or.SlcNu;

public class DynamicsRepository {
    private static DynamicsService dynamicsService = SlcNu.getInstance().create(DynamicsService.class);

}
