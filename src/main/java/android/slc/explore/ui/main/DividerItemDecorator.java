package android.slc.explore.ui.main;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The theme's list divider between the rows of a vertical list.
 */
public class DividerItemDecorator extends DividerItemDecoration {
    public DividerItemDecorator(Context context) {
        super(context, VERTICAL);
    }
}
