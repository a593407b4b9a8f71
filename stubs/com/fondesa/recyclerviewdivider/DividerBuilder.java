// Stand-in for the unserved fondesa recycler-view-divider library: called members only.
package com.fondesa.recyclerviewdivider;

import android.content.Context;

public class DividerBuilder {
    final Context context;
    /**
     * Defaults to transparent 0; the library falls back to the theme's divider instead.
     */
    int color;
    int size = 1;
    boolean showFirst;
    boolean showLast;

    DividerBuilder(Context context) {
        this.context = context;
    }

    public DividerBuilder color(int color) {
        this.color = color;
        return this;
    }

    public DividerBuilder size(int size) {
        this.size = size;
        return this;
    }

    public DividerBuilder showFirstDivider() {
        showFirst = true;
        return this;
    }

    public DividerBuilder showLastDivider() {
        showLast = true;
        return this;
    }

    public DividerDecoration build() {
        return new DividerDecoration(this);
    }
}
