/*
 * Data binding for a layout whose only view is a root FrameLayout and whose one variable, vm, is
 * stored but bound to nothing. The dirty flags drive the rebind cycle. The constructor marks
 * everything dirty and requests a rebind, and hasPendingBindings reports true while any flag is
 * set. executeBindings clears the flags without touching a view.
 */
package android.slc.auth.databinding;

import android.slc.auth.BR;
import android.slc.auth.ui.onekey.LoginPasswordLessVm;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This layout binds no values. The vm is only stored, and no observable is watched.
 */
public class LoginFragmentLoginPasswordLessBindingImpl extends LoginFragmentLoginPasswordLessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    // Field contains variable indexes in `data.xml`
    // - vm
    // - view (no include)
    private long mDirtyFlags = -1L;

    public LoginFragmentLoginPasswordLessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 1 view. With no includes and no id table, the array holds
        // just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LoginFragmentLoginPasswordLessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, so onFieldChange never has a
        // field to react to.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the data binding tag the layout left on the root once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty flag so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and a value of another type under that id fails the cast. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((LoginPasswordLessVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LoginPasswordLessVm vm) {
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
