/*
 * Attaches list dividers to a RecyclerView through the recyclerviewdivider library. Each overload
 * ends in the DividerBuilder overload, which builds the decoration and adds it to the view. The
 * shorter overloads fill in a default color from R.color.uiDivider and a default thickness of
 * 0.5dp converted to pixels. First and last dividers stay hidden unless the caller passes false
 * for the matching ignore flag. Each call builds a new decoration, so calling twice on the same
 * view adds a second one.
 */
package android.slc.base.ui.utils;

import android.content.Context;
import android.slc.base.R;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.fondesa.recyclerviewdivider.DividerDecoration;

public class ItemDecorationUtils {

    /**
     * Uses every default: default color and size, with the first and last dividers hidden.
     */
    public static void addItemDecorationByRecyclerView(RecyclerView recyclerView) {
        addItemDecorationByRecyclerView(recyclerView, getDefColor(recyclerView.getContext()),
                getDefSize());
    }

    public static void addItemDecorationByRecyclerView(RecyclerView recyclerView, int color,
                                                       int size) {
        addItemDecorationByRecyclerView(recyclerView, color, size, true);
    }

    public static void addItemDecorationByRecyclerView(RecyclerView recyclerView, int color,
                                                       int size, boolean ignoreFirstItem) {
        // ignoreLastItem defaults to true, so the last divider is hidden.
        addItemDecorationByRecyclerView(recyclerView, color, size, ignoreFirstItem, true);
    }

    public static void addItemDecorationByRecyclerView(RecyclerView recyclerView,
                                                       boolean ignoreFirstItem) {
        addItemDecorationByRecyclerView(recyclerView, getDefColor(recyclerView.getContext())
                ,
                getDefSize(), ignoreFirstItem, true);
    }

    public static void addItemDecorationByRecyclerView(RecyclerView recyclerView,
                                                       boolean ignoreFirstItem,
                                                       boolean ignoreLastItem) {
        addItemDecorationByRecyclerView(recyclerView, getDefColor(recyclerView.getContext())
                ,
                getDefSize(), ignoreFirstItem, ignoreLastItem);
    }


    /**
     * color is a resolved color int, not a resource id, and size is in pixels, matching what
     * getDefColor and getDefSize produce.
     */
    public static void addItemDecorationByRecyclerView(RecyclerView recyclerView, int color,
                                                       int size, boolean ignoreFirstItem,
                                                       boolean ignoreLastItem) {
        DividerBuilder dividerBuilder = DividerDecoration.builder(recyclerView.getContext())
                .color(color)
                .size(size);
        if (!ignoreFirstItem) {
            dividerBuilder.showFirstDivider();
        }
        if (!ignoreLastItem) {
            dividerBuilder.showLastDivider();
        }
        // Passes false so the color and size set above are not overwritten by the defaults.
        addItemDecorationByRecyclerView(recyclerView, dividerBuilder, false);
    }


    public static void addItemDecorationByRecyclerView(RecyclerView recyclerView,
                                                       DividerBuilder dividerBuilder,
                                                       boolean isSetDefStyle) {
        // When true, the defaults replace any color and size the caller already put on the
        // builder.
        if (isSetDefStyle) {
            dividerBuilder.color(getDefColor(recyclerView.getContext()))
                    .size(getDefSize());
        }
        DividerDecoration dividerDecoration = dividerBuilder
                .build();
        dividerDecoration.addTo(recyclerView);
    }

    /**
     * Returns an unbuilt builder with default styling, so a caller can add options and then pass
     * it to the builder overload with isSetDefStyle false.
     */
    public static DividerBuilder getDefStyleDividerBuilder(RecyclerView recyclerView) {
        return DividerDecoration.builder(recyclerView.getContext())
                .color(getDefColor(recyclerView.getContext()))
                .size(getDefSize());
    }

    private static int getDefColor(Context context) {
        return ContextCompat.getColor(context, R.color.uiDivider);
    }

    private static int getDefSize() {
        // Converted for the current screen density; at density 2.0, 0.5dp becomes 1px.
        return SizeUtils.dp2px(0.5f);
    }
}
