/*
 * Concrete binding for activity_exp_my_listt. The constructor maps five views by id, plus the
 * ConstraintLayout root, into a six-slot array and passes them to the base class in its parameter
 * order. The vm variable can be set directly or by id through setVariable. Nothing reads it during
 * binding, so the rebind cycle only moves dirty bits: invalidateAll sets flag 1, requestRebind
 * schedules executeBindings, and executeBindings resets all flags to 0.
 */
package android.slc.explore.databinding;

import android.slc.explore.BR;
import android.slc.explore.R;
import android.slc.explore.ui.list.my.ExpMyListtVm;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityExpMyListtBindingImpl extends ActivityExpMyListtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run from 1; slot 0 is the root, hence the count 6 passed to mapBindings.
        sViewsWithIds.put(R.id.exp_my_list_null, 1);
        sViewsWithIds.put(R.id.go_location_mark, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recycler_lv, 4);
        sViewsWithIds.put(R.id.rlMapRoot, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // ViewDataBinding.includedLayouts ignored, pass-in sIncludes instead

    public ActivityExpMyListtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExpMyListtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order; for example, the RecyclerView
        // sits in slot 4 but is the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and leaves flag 0, the vm bit, clear.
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
        boolean variableSet = true;
        // BR.vm is the only id accepted; any other id is ignored and the call returns false.
        if (BR.vm == variableId) {
            setVm((ExpMyListtVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ExpMyListtVm vm) {
        // Only stores the model: no dirty flag is set and no rebind is requested, so a new vm
        // changes no view.
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
