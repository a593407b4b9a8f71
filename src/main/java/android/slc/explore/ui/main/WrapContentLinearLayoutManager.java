/*
 * Makes a RecyclerView's height the sum of its item heights, measuring every item on each measure
 * pass rather than only the visible ones, while the width is taken from the given width size. With
 * no items, the height is 0.
 */
package android.slc.explore.ui.main;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int count = getItemCount();
        int totalHeight = 0;
        for (int i = 0; i < count; i++) {
            try {
                View view = recycler.getViewForPosition(i);
                if (view != null) {
                    // Each child is measured with no space already used, and its measured height
                    // is added to the total.
                    measureChild(view, 0, 0);
                    totalHeight += view.getMeasuredHeight();
                }
            } catch (Exception e) {
                // An item that throws is logged and skipped, so it adds nothing to the total
                // height.
                e.printStackTrace();
            }
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), totalHeight);
    }
}
