// Stand-in for the unserved fondesa recycler-view-divider library: called members only.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A line of the given colour and size between the items of a vertical list, and before the first or after the last when asked. */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final DividerBuilder builder;
    private final Paint paint = new Paint();

    DividerDecoration(DividerBuilder builder) {
        this.builder = builder;
        paint.setColor(builder.color);
    }

    public static DividerBuilder builder(Context context) {
        return new DividerBuilder(context);
    }

    public void addTo(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
        recyclerView.addItemDecoration(this);
    }

    private boolean before(int position) {
        return position == 0 && builder.showFirst;
    }

    private boolean after(int position, int count) {
        return position < count - 1 || builder.showLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        // Space goes only above and below, as for a vertical list; the library also handles
        // horizontal and grid lists.
        outRect.set(0, before(position) ? builder.size : 0, 0, after(position, state.getItemCount()) ? builder.size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            if (before(position)) c.drawRect(child.getLeft(), child.getTop() - builder.size, child.getRight(), child.getTop(), paint);
            if (after(position, state.getItemCount())) c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + builder.size, paint);
        }
    }
}
