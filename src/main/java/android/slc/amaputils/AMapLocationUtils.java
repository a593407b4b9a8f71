package android.slc.amaputils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;

/**
 * Prepares the AMap location and search SDKs before a screen locates or searches: each refuses to
 * start until the app has declared that its privacy notice was shown and agreed to.
 */
public class AMapLocationUtils {
    public static void init(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }
}
