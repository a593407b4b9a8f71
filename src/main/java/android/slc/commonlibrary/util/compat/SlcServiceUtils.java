/*
 * Wraps Service.startForeground across Android versions: one overload skips the call entirely
 * below API 26, and the other drops the foreground service type below API 29.
 */
package android.slc.commonlibrary.util.compat;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

public class SlcServiceUtils {

    public static void startForeground(Service service, int id, Notification notification) {
        // Below Android O the service is not promoted to the foreground at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        service.startForeground(id, notification);
    }

    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        // The typed call needs API 29. Below that it falls back to the untyped call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            service.startForeground(id, notification);
            return;
        }
        service.startForeground(id, notification, foregroundServiceType);
    }
}
