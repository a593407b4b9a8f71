/*
 * Maps activity_stranger_set into ActivityStrangerSetBinding and handles its one variable. The
 * constructor fills an array with the root and ten id views, passes them typed to the superclass,
 * keeps the root LinearLayout privately and schedules a first pass. setVm is reached directly or
 * through setVariable with BR.vm. It stores the model, sets the 0x1 flag, notifies observers of
 * that property and requests a rebind; executeBindings then clears the flags and reads the model.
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
 * Binding for activity_stranger_set: the switch and the three duration boxes are driven from code.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class ActivityStrangerSetBindingImpl extends ActivityStrangerSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ten ids take slots 1 to 10; for example, checkBox1 at slot
        // 5 becomes the first superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.slc.user.R.id.stranger_switch, 1);
        sViewsWithIds.put(android.slc.user.R.id.line, 2);
        sViewsWithIds.put(android.slc.user.R.id.isconstra, 3);
        sViewsWithIds.put(android.slc.user.R.id.textView1, 4);
        sViewsWithIds.put(android.slc.user.R.id.checkBox1, 5);
        sViewsWithIds.put(android.slc.user.R.id.textView2, 6);
        sViewsWithIds.put(android.slc.user.R.id.checkBox2, 7);
        sViewsWithIds.put(android.slc.user.R.id.textView3, 8);
        sViewsWithIds.put(android.slc.user.R.id.checkBox3, 9);
        sViewsWithIds.put(android.slc.user.R.id.tv_warn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStrangerSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11: the ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityStrangerSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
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
        // Starts true and flips to false for any id other than BR.vm, so callers learn whether the
        // layout owns that variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for BR.vm.
            setVm((android.slc.user.ui.settings.SettingsVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable android.slc.user.ui.settings.SettingsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps a pending 0x2 full rebind set instead of narrowing it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that vm changed, separately from the view
        // rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setVm during the pass sets 0x1 again for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.user.ui.settings.SettingsVm vm = mVm;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
