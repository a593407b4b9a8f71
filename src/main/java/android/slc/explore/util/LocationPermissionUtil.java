/*
 * Offers four static helpers that take an Activity: two report permission and device-location
 * state, and two open a settings page. None of them requests a permission or waits for a result.
 */
package android.slc.explore.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

/**
 * Whether the app may locate the user and the device's location is on, and the settings pages
 * that change either.
 */
public class LocationPermissionUtil {

    public static boolean hasLocationPermission(Activity activity) {
        // Either grant is enough, so a user who allowed only approximate location counts as
        // permitted.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE);
        // A missing location service reads as disabled instead of throwing.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    public static void openAppPermissionSettings(Activity activity) {
        // The package: URI built from this app's name opens the app's own details page, where its
        // permissions are changed.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void openSystemLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
