/*
 * Linear layout manager whose smooth scrolls can be made near-instant. A flag set through
 * setIsFirst is copied into a fresh scroller on every smoothScrollToPosition call. That scroller
 * then uses either a tiny per-pixel time or the stock scrolling speed.
 */
package android.slc.message.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class MsgLayoutManager extends LinearLayoutManager {
    /**
     * Starts as true, so smooth scrolls jump almost at once until setIsFirst(false) is called. A
     * later change affects only scrolls started after it.
     */
    private boolean isFirst = true;

    public void setIsFirst (boolean isFirst) {
        this.isFirst = isFirst;
    }

    public MsgLayoutManager (Context context) {
        super(context);
    }

    public MsgLayoutManager (Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MsgLayoutManager (Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition (RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerviewSmoothScroller linearSmoothScroller = new RecyclerviewSmoothScroller(recyclerView.getContext());
        // The flag is copied when the scroll starts, so changing it during a running scroll does
        // not alter that scroll.
        linearSmoothScroller.isFirst = this.isFirst;
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);

    }

    private static class RecyclerviewSmoothScroller extends LinearSmoothScroller {
        public boolean isFirst = true;

        public RecyclerviewSmoothScroller (Context context) {
            super(context);
        }


        @Override
        protected float calculateSpeedPerPixel (DisplayMetrics displayMetrics) {
            // The value is milliseconds per pixel. At 0.00001, a 10,000-pixel scroll takes about
            // 0.1 ms, while the stock rate depends on screen density.
            return isFirst ? 0.00001F : super.calculateSpeedPerPixel(displayMetrics);
        }
    }
}
