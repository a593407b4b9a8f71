/*
 * Implements UserUiService by handing out this module's screens: a new fragment instance, a ready
 * Intent for user info, or the Class objects of activities and a service. Callers get these
 * through the interface and start them with their own Context. The implementation holds no state,
 * so the methods can be called in any order.
 */
package android.slc.user.repository.local;

import android.content.Context;
import android.content.Intent;
import android.slc.bizapi.user.repository.local.UserUiService;
import android.slc.core.ui.fragment.MvvmFragment;
import android.slc.user.ui.MyFragment;
import android.slc.user.ui.adolescent.AdolescentActivity;
import android.slc.user.ui.adolescent.UsageTimeService;
import android.slc.user.ui.auth.RealNameAuthActivity;
import android.slc.user.ui.info.MyQrCodeActivity;
import android.slc.user.ui.info.UserInfoActivity;
import android.slc.user.ui.orders.OrderDetailsActivity;
import android.slc.user.ui.qrcode.ScanActivity;

import java.util.ServiceLoader;

public class UserUiServiceImpl implements UserUiService {
    /**
     * If no UserUiService provider is registered for ServiceLoader, iterator().next() throws
     * NoSuchElementException, before any fragment is created.
     */
    @Override
    public MvvmFragment<?> getMyFragment() {
        // Loads the first registered UserUiService; the result is not used
        ServiceLoader.load(UserUiService.class).iterator().next();
        // Each call builds a fresh fragment, so callers never share one instance.
        return new MyFragment();
    }

    @Override
    public Class<?> getQrcodeActivity() {
        return ScanActivity.class;
    }

    @Override
    public Class<?> getMyQrcodeActivity() {
        return MyQrCodeActivity.class;
    }

    @Override
    public Class<?> getRealNameActivity() {
        return RealNameAuthActivity.class;
    }

    @Override
    public Intent getUserInfoIntent(Context context) {
        // Builds an explicit Intent that names UserInfoActivity and takes its package from the
        // given context. The caller decides how and when to start it.
        return new Intent(context, UserInfoActivity.class);
    }

    @Override
    public Class<?> getAdolescentActivity() {
        return AdolescentActivity.class;
    }

    @Override
    public Class<?> getUsageTimeService() {
        // Returns only the service class. Starting or binding it, and supplying any extras, is
        // left to the caller.
        return UsageTimeService.class;
    }

    @Override
    public Class<?> getOrderDetailActivity() {
        return OrderDetailsActivity.class;
    }
}
