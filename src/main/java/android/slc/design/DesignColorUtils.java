/*
 * Color helpers: a lazily built palette of eight UI colors read from resources, and functions that
 * give white, black or any color an alpha measured in sixteenths, packed into an ARGB int by hand.
 */
package android.slc.design;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

public class DesignColorUtils {
    /**
     * Filled on the first getUiColorArray call from that call's context and reused after that;
     * every caller gets the same array instance, so a write to it is seen by all.
     */
    private static int[] uiColorArray;
    /**
     * Denominator of the alpha scale, so level 16 means fully opaque.
     */
    private static final float colorLevel16 = 16F;

    public static int[] getUiColorArray(Context context) {
        if (null == uiColorArray) {
            uiColorArray = new int[]{
                    ContextCompat.getColor(context, R.color.ui_color_blue1),
                    ContextCompat.getColor(context, R.color.ui_color_orange2),
                    ContextCompat.getColor(context, R.color.ui_color_red1),
                    ContextCompat.getColor(context, R.color.ui_color_green1),
                    ContextCompat.getColor(context, R.color.ui_color_blue2),
                    ContextCompat.getColor(context, R.color.ui_color_green2),
                    ContextCompat.getColor(context, R.color.ui_color_orange1),
                    ContextCompat.getColor(context, R.color.ui_color_purple1)
            };
        }
        return uiColorArray;
    }


    /**
     * 获取白色在指定level下的颜色
     */
    public static int getWhiteLevel16(int level) {
        return getColorLevel16(Color.WHITE, level);
    }


    /**
     * 获取黑色在指定level下的颜色
     */
    public static int getBlackLevel16(int level) {
        return getColorLevel16(Color.BLACK, level);
    }


    /**
     * 获取指定颜色根据level获取对应透明度的颜色
     */
    public static int getColorLevel16(int color, int level) {
        // Alpha is level/16 of 255, truncated: level 8 gives 127 (0x7F), level 16 gives 255 and
        // level 0 gives 0. The input color's own alpha is dropped. Levels outside 0..16 fall
        // outside the 0..255 alpha range.
        return argb((int) ((level / colorLevel16) * 255F), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int argb(
            int alpha,
            int red,
            int green,
            int blue) {
        // No masking is applied, so each component must already be in 0..255 or its bits spill
        // into the neighbouring channel.
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }
}
