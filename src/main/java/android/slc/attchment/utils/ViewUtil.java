package android.slc.attchment.utils;

import android.slc.base.Constants;
import android.view.View;

/**
 * View helpers shared by the modules.
 */
public class ViewUtil {
    private static long lastClickTime;

    /**
     * True for a click that comes within MIN_CLICK_DELAY_TIME of the last accepted one; such a
     * click should be dropped.
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < Constants.Time.MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void gone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public static void visible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
