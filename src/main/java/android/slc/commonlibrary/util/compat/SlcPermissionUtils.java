/*
 * Reports whether the app holds a named permission by comparing ContextCompat's check result with
 * PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
 */
package android.slc.commonlibrary.util.compat;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class SlcPermissionUtils {

    /**
     * App是否有权限
     */
    public static boolean checkSelfPermission(Context context, String permissionName) {
        int per = ContextCompat.checkSelfPermission(context, permissionName);
        return per == PackageManager.PERMISSION_GRANTED;
    }

}
