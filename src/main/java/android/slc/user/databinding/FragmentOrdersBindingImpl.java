/*
 * Maps fragment_orders into FragmentOrdersBinding. The constructor collects the root FrameLayout
 * and three id views into an array, hands the list, the refresh layout and tvEmpty to the
 * superclass, keeps the root privately and schedules a first pass. No variables or observed fields
 * exist, so a pass only clears the dirty flags.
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
 * Binding for fragment_orders: one page of orders with pull to refresh. No variables.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class FragmentOrdersBindingImpl extends FragmentOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; refresh_layout takes 1, recycler_view 2 and tv_empty 3. The
        // superclass gets bindings[2] first because its constructor lists the RecyclerView first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.slc.user.R.id.refresh_layout, 1);
        sViewsWithIds.put(android.slc.user.R.id.recycler_view, 2);
        sViewsWithIds.put(android.slc.user.R.id.tv_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag after mapping so it is free for other code.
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
            // Nonzero from construction until the first pass clears the flags.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock so that changes made during a pass mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
