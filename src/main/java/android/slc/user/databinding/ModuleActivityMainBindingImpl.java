/*
 * Concrete binding for module_activity_main that resolves its three tagged views and its root,
 * then keeps an empty rebind cycle. The constructor fills a four-slot array through mapBindings,
 * passes slots 1 to 3 to the base class, keeps slot 0 as the ConstraintLayout root and calls
 * invalidateAll. executeBindings later takes and clears the flags without touching any view.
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
 * Binding for the shared module_activity_main layout, as hosted by the modular entry of the user module.
 * No variables.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class ModuleActivityMainBindingImpl extends ModuleActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so the three ids take slots 1 to 3 and the array needs
        // 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.slc.user.R.id.appBarLayout, 1);
        sViewsWithIds.put(android.slc.user.R.id.toolBar, 2);
        sViewsWithIds.put(android.slc.user.R.id.fragment_container_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModuleActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: app bar is slot 1,
        // fragment container slot 3, toolbar slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once the view is held in a field.
        this.mboundView0.setTag(null);
        // Marks the root with this binding so the binding can be found from the view later.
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
        // The layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x2 in the constructor, because field initializers run after the superclass
     * constructor and before the call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
