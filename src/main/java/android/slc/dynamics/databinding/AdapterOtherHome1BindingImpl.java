/*
 * Passes the item and fromtype values on to the included activity_include_meorit1 binding. The
 * root LinearLayout sits in slot 0 and the included binding in slot 1, and the include is
 * registered as a contained binding so its changes reach onFieldChange. Each setter records a
 * dirty bit and requests a rebind, and invalidateAll, hasPendingBindings and setLifecycleOwner all
 * reach into the include as well. executeBindings forwards whichever values are dirty, then runs
 * the include's own bindings.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterOtherHome1BindingImpl extends AdapterOtherHome1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 2 is the total slot count; setIncludes(0, ...) places the include inside slot 0, the
        // root, with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"activity_include_meorit1"},
            new int[] {1},
            new int[] {R.layout.activity_include_meorit1});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterOtherHome1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterOtherHome1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: the contained include binding, which arrives as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.slc.dynamics.databinding.ActivityIncludeMeorit1Binding) bindings[1]
            );
        // Registers the include as contained, so its changes come back through onFieldChange case
        // 0.
        setContainedBinding(this.includeMeList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xa and 0xc, so the next pass forwards both values; the
                // include is invalidated too, so its own views rebind.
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
        // Also reports the include's pending work, so the answer covers both bindings.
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
            // 0x2 marks item dirty; mask 0xa combines item with the full invalidate.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setFromtype(@Nullable java.lang.String Fromtype) {
        this.mFromtype = Fromtype;
        synchronized(this) {
            // 0x4 marks fromtype dirty; mask 0xc combines fromtype with the full invalidate.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fromtype);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        includeMeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMeList((android.slc.dynamics.databinding.ActivityIncludeMeorit1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMeList(android.slc.dynamics.databinding.ActivityIncludeMeorit1Binding IncludeMeList, int fieldId) {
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

        if ((dirtyFlags & 0xaL) != 0) {

            this.includeMeList.setItem(item);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeMeList.setFromtype(fromtype);
        }
        // Runs after the setters above, so the include binds with the values just forwarded; it
        // runs on every pass, even when neither mask matched.
        executeBindingsOn(includeMeList);
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
