/*
 * Concrete binding for activity_adolescent that gathers the inflated views into an array, hands
 * them to the abstract parent's constructor and tracks rebinding through a single dirty-flag
 * field. invalidateAll sets the flags and asks the library to rebind; executeBindings later clears
 * them, and hasPendingBindings reports whether that has happened yet. The vm variable is only
 * stored, since executeBindings reads no view-model values and no observable fields are watched.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.slc.user.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAdolescentBindingImpl extends ActivityAdolescentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so
     * the ids take slots 1 through 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_adolescent_top, 1);
        sViewsWithIds.put(R.id.tv_adolescent_title, 2);
        sViewsWithIds.put(R.id.cl_adolescent_tip_1, 3);
        sViewsWithIds.put(R.id.iv_adolescent_tip_1, 4);
        sViewsWithIds.put(R.id.tv_adolescent_content1, 5);
        sViewsWithIds.put(R.id.cl_adolescent_tip_2, 6);
        sViewsWithIds.put(R.id.iv_adolescent_tip_2, 7);
        sViewsWithIds.put(R.id.tv_adolescent_content2, 8);
        sViewsWithIds.put(R.id.cl_adolescent_tip_3, 9);
        sViewsWithIds.put(R.id.iv_adolescent_tip_3, 10);
        sViewsWithIds.put(R.id.tv_adolescent_content3, 11);
        sViewsWithIds.put(R.id.cl_adolescent_tip_4, 12);
        sViewsWithIds.put(R.id.iv_adolescent_tip_4, 13);
        sViewsWithIds.put(R.id.tv_adolescent_content4, 14);
        sViewsWithIds.put(R.id.llBtn, 15);
        sViewsWithIds.put(R.id.tvCancelSignNow, 16);
    }

    public ActivityAdolescentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 17 covers the root in slot 0 plus the sixteen id slots registered
        // above; it must exceed the largest slot number, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityAdolescentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
        );
        // Clears the layout tag on the root view now that mapBindings has read it; setRootTag then
        // stores this binding on the root so the library can find it again from the view.
        this.main.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees fully built state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending; this one replaces the all-ones
                // value the field starts with.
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
        // Only the vm id is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((android.slc.user.ui.adolescent.AdolescentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable android.slc.user.ui.adolescent.AdolescentViewModel Vm) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from the view model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
