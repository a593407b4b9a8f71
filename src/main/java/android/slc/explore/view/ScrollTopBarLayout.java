package android.slc.explore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The scrolling part of the user card. While isScroll is false it keeps touches from its content,
 * so a drag moves the bottom sheet that holds it; once set, the content scrolls.
 */
public class ScrollTopBarLayout extends LinearLayout {
    public boolean isScroll;

    public ScrollTopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !isScroll || super.onInterceptTouchEvent(ev);
    }
}
