/*
 * Concrete binding for the passwordless login view that only locates its views. It maps four of
 * them by id into slots 1 to 4, keeps the FrameLayout root in slot 0, and stores vm and ownerView
 * without reading them. It tracks no observables, so executeBindings writes to no view and only
 * clears the pending mask.
 */
package android.slc.auth.databinding;

import android.slc.auth.BR;
import android.slc.auth.R;
import android.slc.auth.ui.login.LoginActivity;
import android.slc.auth.ui.login.LoginVm;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class LoginViewLoginPasswordLessBindingImpl extends LoginViewLoginPasswordLessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indexes the private constructor reads: 1
        // ConstraintLayout, 2 top space, 3 button, 4 bottom space.
        sViewsWithIds.put(R.id.developersContentView, 1);
        sViewsWithIds.put(R.id.v_top_space, 2);
        sViewsWithIds.put(R.id.btn_login_other_phone, 3);
        sViewsWithIds.put(R.id.v_bottom_space, 4);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    // Field contains variable indexes in `data.xml`
    // - vm
    // - ownerView
    // - view (no include)
    private long mDirtyFlags = -1L;

    public LoginViewLoginPasswordLessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginViewLoginPasswordLessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (View) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the only bit this class ever sets. hasPendingBindings reports true until
                // the next executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. The setters below set no dirty bit and request no rebind,
        // since executeBindings reads neither variable.
        if (BR.vm == variableId) {
            setVm((LoginVm) variable);
        }
        else if (BR.ownerView == variableId) {
            setOwnerView((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LoginVm vm) {
        this.mVm = vm;
    }
    public void setOwnerView(@Nullable LoginActivity ownerView) {
        this.mOwnerView = ownerView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only resets the mask, which makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
