package android.slc.commonlibrary.util.compat;

import android.view.View;

/**
 * 视图的帮助工具类
 *
 */
public class SlcViewUtils {

    /**
     * 设置 控件 为可见
     *
     * @param view      目标控件
     * @param isVisible true 时 可见
     */
    public static void setVisible(View view, boolean isVisible) {
        int visible = getVisibleByBool(isVisible);
        view.setVisibility(visible);
    }

    public static void setGone(View view,boolean isGone) {
        int visible = getGoneByBool(isGone);
        view.setVisibility(visible);
    }


    public static int getGoneByBool(boolean isGone) {
        // GONE also removes the view from layout.
        return isGone ? View.GONE : View.VISIBLE;
    }


    /**
     * 通过布尔值获取可见性枚举
     *
     * @param isVisible true时 返回 {@link View#VISIBLE}
     * @return 可见性
     */
    public static int getVisibleByBool(boolean isVisible) {
        // INVISIBLE keeps the view's layout space. Use getGoneByBool when the space should
        // collapse too.
        return isVisible ? View.VISIBLE : View.INVISIBLE;
    }
}
