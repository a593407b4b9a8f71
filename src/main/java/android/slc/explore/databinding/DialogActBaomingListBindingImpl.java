/*
 * Concrete binding for dialog_act_baoming_list. The constructor maps three views found by id and
 * the LinearLayout root into a four-slot array once, then passes the three views to the base
 * class. With no variables or expressions, the rebind cycle tracks one bit. invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it without touching any view.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogActBaomingListBindingImpl extends DialogActBaomingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the id'd views and slot 0 the root, hence the count 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ll_baoming_back, 1);
        sViewsWithIds.put(R.id.tv_baoming_title_number, 2);
        sViewsWithIds.put(R.id.rv_baoming, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // ViewDataBinding.includedLayouts ignored, pass-in sIncludes instead

    public DialogActBaomingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogActBaomingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3, the list, is passed before slot 2, the
        // title text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so the binding counts as pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports pending work only while a dirty bit is set.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
