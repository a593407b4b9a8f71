/*
 * Holds the views of one order row and keeps the data-binding rebind cycle running without any
 * bound values. The constructor maps the inflated tree into a nine-slot array, hands slots 1 to 8
 * to the base class and keeps slot 0 as the root, then calls invalidateAll, which schedules
 * executeBindings. executeBindings only takes and clears the dirty flags. So hasPendingBindings
 * stays true from each invalidation until that pass runs.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_orders_layout, one order row. OrdersAdapter looks the views up by id; no variables.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class ItemOrdersLayoutBindingImpl extends ItemOrdersLayoutBinding {

    /**
     * Null because the row includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, so the highest slot, 8, gives the array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.slc.user.R.id.tv_item_order_num, 1);
        sViewsWithIds.put(android.slc.user.R.id.iv_item_order_num_copy, 2);
        sViewsWithIds.put(android.slc.user.R.id.tv_item_order_status, 3);
        sViewsWithIds.put(android.slc.user.R.id.tv_item_order_content, 4);
        sViewsWithIds.put(android.slc.user.R.id.tv_item_order_time, 5);
        sViewsWithIds.put(android.slc.user.R.id.tv_item_order_address, 6);
        sViewsWithIds.put(android.slc.user.R.id.iv_item_order_avatar, 7);
        sViewsWithIds.put(android.slc.user.R.id.tv_item_order_nick_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrdersLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slot numbers match sViewsWithIds: for example, bindings[7] is the avatar image and
     * bindings[1] the order-number text. The local field count of 0 means no observable is ever
     * registered.
     */
    private ItemOrdersLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping, now that the root is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced during construction. Field initializers run right after
     * the superclass constructor, and the constructor body then calls invalidateAll, which sets
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
