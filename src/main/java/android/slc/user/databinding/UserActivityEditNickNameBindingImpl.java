/*
 * Binds the edit-nickname layout, a root LinearLayoutCompat plus the etNewNickName edit text, to a
 * UserShareVm so that the edit text shows the nickname of the UserInfo held in userShareVm.userOf.
 * Setters and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock, re-registers the userOf observable in
 * slot 0 and writes the nickname. The constructor runs invalidateAll, so the first pass writes the
 * view even before any variable is set.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserActivityEditNickNameBindingImpl extends UserActivityEditNickNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public UserActivityEditNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-slot array: index 0 is the root layout
        // and index 1 the edit text. No id-only views or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserActivityEditNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds userShareVm.userOf in both
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // The tags the layout uses to locate bound views are cleared once the views are captured.
        this.etNewNickName.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, rather than OR-ing it, replaces the all-ones initial value. Since
                // 0x8 is in the 0xd mask, the next pass rewrites the text.
                mDirtyFlags = 0x8L;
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
        // Returns true only for the two variable ids this layout declares; any other id is
        // reported as not set.
        if (BR.vm == variableId) {
            setVm((android.slc.user.ui.info.UserInfoVm) variable);
        }
        else if (BR.userShareVm == variableId) {
            setUserShareVm((android.slc.bizapi.user.domain.UserShareVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mVm.
     */
    public void setVm(@Nullable android.slc.user.ui.info.UserInfoVm Vm) {
        this.mVm = Vm;
    }
    public void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm UserShareVm) {
        this.mUserShareVm = UserShareVm;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so replacing the share view model, including with null,
            // rereads userOf and rewrites the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userShareVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserShareVmUserOf((androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserShareVmUserOf(androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo> UserShareVmUserOf, int fieldId) {
        // Only a whole-object change (BR._all), as an ObservableField reports on set, marks bit
        // 0x1. Any other field id returns false, so no rebind follows.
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
            // Reading and zeroing the flags in one synchronized step means a change arriving
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userShareVm
        android.slc.bizapi.user.domain.UserShareVm userShareVm = mUserShareVm;
        // userShareVm.userOf
        androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo> userShareVmUserOf = null;
        // userShareVm.userOf.get()
        android.slc.bizapi.user.entity.UserInfo userShareVmUserOfGet = null;
        // userShareVm.userOf.get().nickName
        java.lang.String userShareVmUserOfGetNickName = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (userShareVm != null) {
                // read userShareVm.userOf
                userShareVmUserOf = userShareVm.userOf;
            }
            // Re-registering slot 0 on each pass moves the change listener to the current userOf
            // field, or drops it when userOf is null.
            updateRegistration(0, userShareVmUserOf);


            if (userShareVmUserOf != null) {
                // read userShareVm.userOf.get()
                userShareVmUserOfGet = userShareVmUserOf.get();
            }


            // A null anywhere along userShareVm, userOf or the UserInfo leaves the nickname null,
            // and the edit text is then given null text.
            if (userShareVmUserOfGet != null) {
                // read userShareVm.userOf.get().nickName
                userShareVmUserOfGetNickName = userShareVmUserOfGet.getNickName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewNickName, userShareVmUserOfGetNickName);
        }
    }
    // dirty flags: 0x1 userShareVm.userOf, 0x4 userShareVm, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
