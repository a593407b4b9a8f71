/*
 * Integer flags for choosing a side drawable of a TextView; DRAWABLE_NONE marks that no side
 * applies.
 */
package android.slc.commonlibrary.util.constants;

/**
 * 用于获取 {@link android.widget.TextView#getCompoundDrawables()} 的 四周的Drawable常量标记
 *
 */
public class SlcDrawableConstants {

    /**
     * 用于{@link android.widget.TextView#getCompoundDrawables()},代表按照标记标识,获取四角的Drawable数组
     */
    public static final int DRAWABLE_LEFT = 1;

    /**
     * 表示无效的角标
     */
    public static final int DRAWABLE_NONE = -1;

    /**
     * 用于{@link android.widget.TextView#getCompoundDrawables()},代表按照标记标识,获取四角的Drawable数组
     */
    public static final int DRAWABLE_RIGHT = 0;

    /**
     * LEFT, TOP, RIGHT and BOTTOM are 0 to 3, matching the index order of the array from
     * getCompoundDrawables.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;


}
