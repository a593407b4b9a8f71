/*
 * Caps the list's measured height once a positive maximum is set. Below that cap, the list takes
 * the height of its content.
 */
package android.slc.mp.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its content up to a maximum height.
 */
public class SlcMpMaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public SlcMpMaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        // The new cap only applies on the next measure pass, so a layout is requested at once.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Zero or a negative value keeps the parent's spec. A positive value replaces it entirely
        // with AT_MOST, so the list can be shorter than the cap but never taller, whatever the
        // parent allowed.
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
