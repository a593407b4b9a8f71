/*
 * Binds the account-safety screen: it shows the masked phone of the current user and routes a tap
 * on the row in slot 2 to vm.onLogoutAccountClick. Setting either variable, or a change in
 * userShareVm.userOf reported through observable slot 0, sets bit 0x1 and schedules a rebind.
 * executeBindings then re-reads userOf, re-registers it and rewrites the phone text. The row's
 * click listener is attached only on a full rebind (0x2), and it looks up mVm when the tap
 * happens.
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
 * Binding for user_activity_account_safe: shows the masked bound phone and opens account deletion.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class UserActivityAccountSafeBindingImpl extends UserActivityAccountSafeBinding implements android.slc.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the phone row needs an id here. Slots 1 and 2 hold views found through binding
        // expressions and slot 0 is the root, giving an array size of 4.
        sViewsWithIds.put(android.slc.user.R.id.user_phone_linear, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UserActivityAccountSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot that updateRegistration(0,
        // ...) uses.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userPhoneTv.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is the case that _internalCallbackOnClick handles for this listener.
        mCallback1 = new android.slc.user.generated.callback.OnClickListener(this, 1);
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
        // Returns false for any id other than vm and userShareVm, so the caller can tell that the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((android.slc.user.ui.settings.SettingsVm) variable);
        }
        else if (BR.userShareVm == variableId) {
            setUserShareVm((android.slc.bizapi.user.domain.UserShareVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable android.slc.user.ui.settings.SettingsVm Vm) {
        this.mVm = Vm;
        // Both setters set the same bit 0x1, so setting vm also re-runs the phone text, even
        // though the text reads only userShareVm.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm UserShareVm) {
        this.mUserShareVm = UserShareVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userShareVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed value reports its whole value under BR._all.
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
        android.slc.user.ui.settings.SettingsVm vm = mVm;
        android.slc.bizapi.user.domain.UserShareVm userShareVm = mUserShareVm;
        // The mask 0x3 matches both a variable change and a full rebind. For example, with a
        // userShareVm whose userOf holds a user, the text becomes
        // DesensitizedUtil.mobilePhone(user.getPhone()). With no userShareVm, obs0 is null, slot 0
        // is unregistered and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo> obs0 = userShareVm == null ? null : userShareVm.userOf;
            // Registering on every pass moves the listener to the current userOf, so replacing
            // userShareVm stops updates from the old one.
            updateRegistration(0, obs0);
            android.slc.bizapi.user.entity.UserInfo user = obs0 == null ? null : obs0.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneTv, user == null ? null : android.slc.base.utils.DesensitizedUtil.mobilePhone(user.getPhone()));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 never changes, so it is set on full rebinds only, not on each variable
            // change.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                // Reading mVm at tap time means a later setVm takes effect without re-attaching
                // the listener. With no vm, the tap does nothing.
                if (vm != null) {
                    vm.onLogoutAccountClick();
                }
                break;
            }
        }
    }
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
