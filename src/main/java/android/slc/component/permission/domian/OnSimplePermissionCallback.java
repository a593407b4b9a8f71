/*
 * Permission callback whose denial handler does nothing by default, so implementers may leave
 * denial unhandled.
 */
package android.slc.component.permission.domian;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public interface OnSimplePermissionCallback extends OnPermissionCallback {

    @Override
    default void onDenied(List<String> permissions, boolean never) {
    }
}
