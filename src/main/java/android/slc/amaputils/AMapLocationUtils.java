package android.slc.amaputils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

/**
 * Prepares the AMap location SDK before a screen locates: the SDK refuses to start a client until
 * the app has declared that its privacy notice was shown and agreed to.
 */
public class AMapLocationUtils {
    public static void init(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }
}
