/*
 * Tracks pending work in the bit set mDirtyFlags. Setting vm or ownerView, or a change to the
 * observed vm.showPasswordLessLogin, sets a bit and asks for a rebind. executeBindings later takes
 * and clears the set, and applies only the parts whose bits were set. Both click listeners route
 * to _internalCallbackOnClick by a source id. It reads mVm or mOwnerView at click time, so a later
 * setter takes effect without rewiring. Every read or write of mDirtyFlags is done inside
 * synchronized (this).
 */
package android.slc.auth.databinding;

import android.slc.auth.BR;
import android.slc.auth.R;
import android.slc.auth.generated.callback.OnClickListener;
import android.slc.auth.ui.login.LoginActivity;
import android.slc.auth.ui.login.LoginVm;
import android.slc.commonlibrary.util.compat.SlcViewUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binds vm.showPasswordLessLogin to the one-key button's visibility; the button calls
 * ownerView.showPasswordLessLogin() and vStartConfigApi calls vm.startConfigApi().
 */
public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding
        implements OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 3 to 8 here, with 0 to 2
        // found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.developersContentView, 3);
        sViewsWithIds.put(R.id.tv_phone_login_hint1, 4);
        sViewsWithIds.put(R.id.tv_phone_login_hint2, 5);
        sViewsWithIds.put(R.id.fl_login_type_parent, 6);
        sViewsWithIds.put(R.id.ll_privacy_parent, 7);
        sViewsWithIds.put(R.id.v_bottom_space, 8);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final MaterialButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.showPasswordLessLogin
        flag 1 (0x2L): ownerView
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/

    public LoginActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: slot 0, which onFieldChange handles for
        // showPasswordLessLogin.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[8]
            , (View) bindings[1]
            );
        // The root and the button at slot 2 are held here because the parent binding has no field
        // for them. setTag(null) clears the tag the layout used to find each view.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.vStartConfigApi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x8 is set. It still makes executeBindings run both blocks, because 0x8 &
                // 0xd is non-zero.
                mDirtyFlags = 0x8L;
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
        if (BR.ownerView == variableId) {
            setOwnerView((LoginActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an id this layout does not declare, so the caller can tell the
            // variable was ignored.
            return variableSet;
    }

    public void setOwnerView(@Nullable LoginActivity ownerView) {
        this.mOwnerView = ownerView;
        synchronized (this) {
            // 0x2 is tested by neither block in executeBindings. The owner is only read when a
            // click arrives, so nothing needs redrawing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ownerView);
        super.requestRebind();
    }
    public void setVm(@Nullable LoginVm vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x4 is inside mask 0xd, so a new vm makes the next pass re-read
            // showPasswordLessLogin and move the observer to the new vm's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateRegistration(0, …) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowPasswordLessLogin((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPasswordLessLogin(ObservableBoolean VmShowPasswordLessLogin, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all. Only that id marks 0x1; any other
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // then sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean vmShowPasswordLessLogin = null;
        boolean vmShowPasswordLessLoginGet = false;
        int vmShowPasswordLessLoginSlcViewUtilsGetVisibleByBool = 0;
        LoginVm vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8: a value change, a new vm, or a full invalidate. Example: after
        // setVm the flags are 0x4, 0x4 & 0xd = 0x4, so the visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                // read vm.showPasswordLessLogin
                vmShowPasswordLessLogin = vm != null ? vm.getShowPasswordLessLogin() : null;
                // Replaces whatever was observed in slot 0 with this field. When vm is null, the
                // null removes the old observer.
                updateRegistration(0, vmShowPasswordLessLogin);
                // With no vm or no field, false is passed on to getVisibleByBool.
                if (vmShowPasswordLessLogin != null) {
                    vmShowPasswordLessLoginGet = vmShowPasswordLessLogin.get();
                }
                // read SlcViewUtils.getVisibleByBool(vm.showPasswordLessLogin.get())
                vmShowPasswordLessLoginSlcViewUtilsGetVisibleByBool = SlcViewUtils.getVisibleByBool(vmShowPasswordLessLoginGet);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Wired only when 0x8 is set: ids 2 and 1 here are the cases in
            // _internalCallbackOnClick.
            this.mboundView2.setOnClickListener(mCallback2);
            this.vStartConfigApi.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(vmShowPasswordLessLoginSlcViewUtilsGetVisibleByBool);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 comes from vStartConfigApi and id 2 from the one-key button. Each case does nothing
        // while its target is null.
        switch(sourceId) {
            case 1: {
                LoginVm vm = mVm;
                if (vm != null) {
                    vm.startConfigApi();
                }
                break;
            }
            case 2: {
                LoginActivity ownerView = mOwnerView;
                if (ownerView != null) {
                    ownerView.showPasswordLessLogin();
                }
                break;
            }
        }
    }
}
