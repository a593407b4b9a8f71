/*
 * Concrete binding for the browser-history screen that only resolves views. mapBindings fills a
 * ten-slot array: slot 0 holds the LinearLayout root and slots 1 to 9 come from the ids below. The
 * constructor passes the nine views to the base class and calls invalidateAll. executeBindings
 * later takes and clears the dirty flags and sets nothing, so all behaviour comes from callers
 * using the view fields.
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
 * Binding for user_activity_browser_history: header, the history list and the multi-select bar.
 * No variables.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class UserActivityBrowserHistoryBindingImpl extends UserActivityBrowserHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids take slots 1 to 9 after the root's slot 0, which is why the array size is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.slc.user.R.id.reback, 1);
        sViewsWithIds.put(android.slc.user.R.id.user_manage, 2);
        sViewsWithIds.put(android.slc.user.R.id.sl_on_refresh, 3);
        sViewsWithIds.put(android.slc.user.R.id.recyclerview, 4);
        sViewsWithIds.put(android.slc.user.R.id.history_rla, 5);
        sViewsWithIds.put(android.slc.user.R.id.ll_select_all, 6);
        sViewsWithIds.put(android.slc.user.R.id.select_all, 7);
        sViewsWithIds.put(android.slc.user.R.id.tv_all, 8);
        sViewsWithIds.put(android.slc.user.R.id.delete_dyn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityBrowserHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserActivityBrowserHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical field order, so the slot indexes jump:
        // deleteDyn is slot 9 and reback is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag once the root is held in a field.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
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
        // No observables are registered, so this never reports a change.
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
     * Overwritten to 0x2 by invalidateAll during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
