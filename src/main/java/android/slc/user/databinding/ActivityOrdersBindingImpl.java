/*
 * Connects activity_orders to ActivityOrdersBinding. The constructor maps the root and two id
 * views into an array, passes the tab layout and pager to the superclass, keeps the root
 * LinearLayout privately and schedules a first pass. There are no variables or observed fields, so
 * a pass only clears the dirty flags.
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
 * Binding for activity_orders: the order tabs and their pager. No variables.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class ActivityOrdersBindingImpl extends ActivityOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the tab layout takes slot 1 and the pager slot 2, matching the
        // casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.slc.user.R.id.tb_orders_tab, 1);
        sViewsWithIds.put(android.slc.user.R.id.vp_orders, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3: two mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The root is kept here rather than as a public field of the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Always false, because the layout defines no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock so that changes made during the pass mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
