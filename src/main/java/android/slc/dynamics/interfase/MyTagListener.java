/*
 * Callback that hands one loaded UserIdentityEntity to its implementer.
 */
package android.slc.dynamics.interfase;

import android.slc.activity.entity.UserIdentityEntity;

public interface MyTagListener {
    void onUserTagLoaded(UserIdentityEntity data);
}
