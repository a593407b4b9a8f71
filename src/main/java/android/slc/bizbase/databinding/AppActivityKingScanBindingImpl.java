/*
 * Concrete binding for the scan layout. Its static table maps view ids to slots, and the
 * constructor uses mapBindings to locate the views and pass them to the parent. It then tags the
 * root and schedules a first binding. A long of dirty flags tracks pending work. Bit 0 is reserved
 * for vm, and bit 1 is set by invalidateAll.
 */
package android.slc.bizbase.databinding;

import android.slc.bizbase.BR;
import android.slc.bizbase.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppActivityKingScanBindingImpl extends AppActivityKingScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The ids here fill slots 1 and 2, which the private constructor reads
        // back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.viewfinderView, 2);
    }

    public AppActivityKingScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppActivityKingScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (com.king.view.viewfinderview.ViewfinderView) bindings[2]
            );
        // Clears the marker tag on the root layout, then setRootTag records this binding on the
        // root so later lookups of that view return it.
        this.developersContentView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is queued as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), the bit the flag map below labels null, not the vm bit.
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
        // BR.vm is the only variable id accepted. Any other id leaves variableSet false so the
        // caller can tell it was ignored.
        if (BR.vm == variableId) {
            setVm((android.slc.component.zxinglite.KingScanVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable android.slc.component.zxinglite.KingScanVm Vm) {
        // Only stores the model. No dirty bit is set and no rebind is requested, because the
        // layout has no expressions reading vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields and nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so executing simply clears the flags, making
            // hasPendingBindings return false.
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
