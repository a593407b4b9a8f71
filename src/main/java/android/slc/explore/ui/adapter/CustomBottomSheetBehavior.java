/*
 * Bottom-sheet behavior with a switch that stops it from reacting to touches. While the flag is
 * set, both the intercept and the touch callbacks return false, so the sheet neither starts nor
 * continues a drag. Touches then stay with the child views. The caller must clear the flag to give
 * dragging back to the sheet.
 */
package android.slc.explore.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CustomBottomSheetBehavior<V extends ViewGroup> extends BottomSheetBehavior<V> {

    /**
     * Set only through setRecyclerViewScrolling; it starts false, so by default the sheet behaves
     * like a plain BottomSheetBehavior.
     */
    private boolean isRecyclerViewScrolling = false;

    public CustomBottomSheetBehavior() {
        super();
    }

    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (isRecyclerViewScrolling) {
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (isRecyclerViewScrolling) {
            return false;
        }
        return super.onTouchEvent(parent, child, event);
    }

    public void setRecyclerViewScrolling(boolean scrolling) {
        isRecyclerViewScrolling = scrolling;
    }
}
