/*
 * The concrete binding for adapter_log_off_empty. The layout has no variables or expressions, so
 * the binding only keeps a dirty flag that tells the runtime whether a rebind is pending.
 * executeBindings just clears that flag. The flag starts with all bits set, and the constructor
 * narrows it to one bit through invalidateAll.
 */
package android.slc.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class AdapterLogOffEmptyBindingImpl extends AdapterLogOffEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final QMUILinearLayout boundView;

    public AdapterLogOffEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one view with no includes and no id'd children, so index 0 of the
        // array is the root QMUILinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdapterLogOffEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.boundView = (QMUILinearLayout) bindings[0];
        // Removes the tag the layout carried for view mapping, now that the view has been found.
        this.boundView.setTag(null);
        // Links this binding to the root so later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 marks everything stale, and requestRebind then schedules
            // executeBindings to run.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // The layout declares no variables, so nothing is stored and every id is reported as
            // accepted.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // With nothing to bind, this step only clears the flag, which makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
