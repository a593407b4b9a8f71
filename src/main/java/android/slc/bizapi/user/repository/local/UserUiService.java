/*
 * Lets callers obtain user-area screens and a service as classes, a fragment or an intent without
 * depending on the types that supply them.
 */
package android.slc.bizapi.user.repository.local;

import android.content.Context;
import android.content.Intent;
import android.slc.core.ui.fragment.MvvmFragment;

public interface UserUiService {
    MvvmFragment<?> getMyFragment();

    Class<?> getMyQrcodeActivity();

    Class<?> getQrcodeActivity();

    Class<?> getRealNameActivity();

    Class<?> getOrderDetailActivity();

    Class<?> getUsageTimeService();

    Intent getUserInfoIntent(Context context);

    Class<?> getAdolescentActivity();
}
