/*
 * Binds a history list item by passing its item and fromtype values down to the included
 * activity_include_meorit binding. The setters set a dirty bit and schedule a rebind.
 * executeBindings takes and clears the bits under the lock, pushes only the changed values into
 * the include, and then runs the include's own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each reach into the include as well, so the two bindings refresh, report
 * and observe together. The bits are 0x1 for an include change, 0x2 for item, 0x4 for fromtype and
 * 0x8 for a full rebind.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DynHistoryRecyItemBindingImpl extends DynHistoryRecyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has four slots. Slot 0, the root, holds one include of
        // activity_include_meorit, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_include_meorit"},
            new int[] {1},
            new int[] {R.layout.activity_include_meorit});
        // Slots 2 and 3 hold the views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_state, 2);
        sViewsWithIds.put(R.id.transparent, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DynHistoryRecyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DynHistoryRecyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be tracked as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.slc.dynamics.databinding.ActivityIncludeMeoritBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Makes this binding the container of the include, so any rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.includeMeList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets bit 0x8 alone. The include is invalidated too, so its views
                // are refreshed in the same pass.
                mDirtyFlags = 0x8L;
        }
        includeMeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts, because executeBindings flushes it.
        if (includeMeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException here.
        if (BR.item == variableId) {
            setItem((android.slc.bizapi.user.entity.PersonalInfo.ListDTO) variable);
        }
        else if (BR.fromtype == variableId) {
            setFromtype((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable android.slc.bizapi.user.entity.PersonalInfo.ListDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks item as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setFromtype(@Nullable java.lang.String Fromtype) {
        this.mFromtype = Fromtype;
        synchronized(this) {
            // Bit 0x4 marks fromtype as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fromtype);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this item.
        includeMeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMeList((android.slc.dynamics.databinding.ActivityIncludeMeoritBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMeList(android.slc.dynamics.databinding.ActivityIncludeMeoritBinding includeMeList, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1; any other field id is reported
        // as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.bizapi.user.entity.PersonalInfo.ListDTO item = mItem;
        java.lang.String fromtype = mFromtype;
        // item changed or full rebind
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, after only setItem the flags are 0x2. 0x2 & 0xa is nonzero, so item is
            // pushed, while 0x2 & 0xc is zero, so fromtype is left as it was.
            this.includeMeList.setItem(item);
        }
        // fromtype changed or full rebind
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeMeList.setFromtype(fromtype);
        }
        // Runs whatever the flags are, so the include applies its own dirty state, including the
        // values just pushed into it.
        executeBindingsOn(includeMeList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
