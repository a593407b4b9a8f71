/*
 * Resolves colours either from a colour resource through ContextCompat or from a theme attribute
 * through SlcAttrUtils.
 */
package android.slc.commonlibrary.util.compat;

import android.content.Context;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 颜色工具
 */
public class SlcColorUtils {

    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColorByAttrResId(Context context, @AttrRes int attr) {
        return SlcAttrUtils.getColor(context, attr);
    }
}
