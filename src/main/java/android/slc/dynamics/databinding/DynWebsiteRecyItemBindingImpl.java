/*
 * Binds a list row that holds one included layout and hands a single item on to it. setItem stores
 * the item and sets a flag; executeBindings later copies the item into the included binding and
 * then runs that binding's own pending work. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to the include, so the row and its child stay in step. In mDirtyFlags, 0x1
 * marks a change reported by the include, 0x2 marks a new item and 0x4 marks a full invalidation.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dyn_website_recy_item and stores item, passing the variables on to the included layouts.
 */
public class DynWebsiteRecyItemBindingImpl extends DynWebsiteRecyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the view in slot 0 (the root), uses layout
        // activity_include_meorit and takes slot 1. That is why mapBindings below gets an array
        // size of 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"activity_include_meorit"},
            new int[] {1},
            new int[] {R.layout.activity_include_meorit});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DynWebsiteRecyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DynWebsiteRecyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 gives one observed local field; field 0 is the included binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.slc.dynamics.databinding.ActivityIncludeMeoritBinding) bindings[1]
            );
        // Makes this binding the container of includeMeList, so rebind requests raised by the
        // include are routed through this binding.
        setContainedBinding(this.includeMeList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full refresh here also re-runs its own
        // bindings.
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
        // The row counts as pending while the include still has work, even when this binding's own
        // flags are zero.
        if (includeMeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((android.slc.bizapi.user.entity.PersonalInfo.ListDTO) variable);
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
            // The lock covers only the flag word; mItem is written just before it, outside the
            // lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a BR._all notice from the include sets bit 0x1; every other field id returns false
        // and leaves the flags alone.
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
        // The mask 0x6 covers a new item (0x2) and a full invalidation (0x4). For example, setItem
        // alone leaves 0x2, and 0x2 & 0x6 = 0x2, so the item is pushed to the include. An include
        // change alone leaves 0x1, and 0x1 & 0x6 = 0, so the item is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeMeList.setItem(item);
        }
        // Runs whatever the flags hold, so the include's own pending bindings execute in the same
        // pass.
        executeBindingsOn(includeMeList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
