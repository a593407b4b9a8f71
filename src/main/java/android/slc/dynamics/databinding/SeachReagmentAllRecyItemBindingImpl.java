/*
 * Binds a list row whose root LinearLayout holds one included layout and a divider. The row's two
 * variables, fromtype and item, are not drawn by its own views; they are copied into the included
 * binding, which does the drawing. Each setter stores its value, sets a dirty bit and schedules a
 * rebind. executeBindings later reads and clears the bits under the lock, forwards only what
 * changed, and then runs the child's bindings at once. The bits are 0x1 for a change in the
 * included binding, 0x2 for fromtype, 0x4 for item and 0x8 for a full invalidation.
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
 * Holds the views of seach_reagment_all_recy_item and stores fromtype, item, passing the variables on to the included layouts.
 */
public class SeachReagmentAllRecyItemBindingImpl extends SeachReagmentAllRecyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Slot 0 is the root, which contains the included
        // activity_include_meorit layout in slot 1. Slot 2 is the v_line view, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"activity_include_meorit"},
            new int[] {1},
            new int[] {R.layout.activity_include_meorit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SeachReagmentAllRecyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in slot order; the
        // private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeachReagmentAllRecyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields. Field 0 is the included binding, and its
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.slc.dynamics.databinding.ActivityIncludeMeoritBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeMeList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view, so the tag does not linger on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-invalidation bit alone, so the first
        // pass forwards both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 stands for every variable, and executeBindings
                // tests it together with each variable's own bit.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are redrawn in the same pass.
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
        // Pending work in the included layout counts as pending here, because this binding runs
        // the child's bindings itself.
        if (includeMeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fromtype == variableId) {
            setFromtype((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setItem((android.slc.bizapi.user.entity.PersonalInfo.ListDTO) variable);
        }
        else {
            // Returning false tells the caller that this variable id does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromtype(@Nullable java.lang.String Fromtype) {
        this.mFromtype = Fromtype;
        synchronized(this) {
            // Marks only fromtype as dirty, leaving item untouched until its own setter runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fromtype);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable android.slc.bizapi.user.entity.PersonalInfo.ListDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Only a change of the whole included binding marks bit 0x1 and returns true, which asks
        // for a rebind. A change to one specific property returns false and is left to the child.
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
        java.lang.String fromtype = mFromtype;
        android.slc.bizapi.user.entity.PersonalInfo.ListDTO item = mItem;
        // 0xa is 0x2 | 0x8. For example, after only setFromtype the flags are 0x2. Then 0x2 & 0xa
        // is nonzero, so fromtype is forwarded, while 0x2 & 0xc is zero, so item is not resent.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeMeList.setFromtype(fromtype);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeMeList.setItem(item);
        }
        // Runs the child's pending bindings now rather than on its own schedule, so the forwarded
        // values appear in this same pass.
        executeBindingsOn(includeMeList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
