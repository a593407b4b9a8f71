/*
 * Resolves theme attributes through a context's theme, following references until it reaches a
 * final value.
 */
package android.slc.commonlibrary.util.compat;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 主题属性工具
 */
public class SlcAttrUtils {

    /**
     * 获取属性指向的资源id
     */
    public static int getResId(Context context, @AttrRes int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // Stays 0 when the attribute resolves to a literal value instead of a resource, or is
        // missing from the theme.
        return typedValue.resourceId;
    }

    /**
     * 以栈顶Activity的主题获取属性的颜色
     */
    public static int getColor(@AttrRes int attr) {
        // Falls back to the application context when no activity is on top of the stack.
        Context context = ActivityUtils.getTopActivity();
        return getColor(context == null ? Utils.getApp() : context, attr);
    }

    /**
     * 获取属性的颜色
     */
    public static int getColor(Context context, @AttrRes int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // A resource id means the attribute points at a colour or colour state list resource, and
        // its default colour is returned. Otherwise data already holds the literal colour.
        if (typedValue.resourceId != 0) {
            return context.getResources().getColorStateList(typedValue.resourceId, context.getTheme()).getDefaultColor();
        }
        return typedValue.data;
    }
}
