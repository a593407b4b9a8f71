/*
 * Implements the description binding. It watches the ObservableField userShareVm.userOf in local
 * slot 0 and writes the info of the user it holds into etNewDesc. Setting userShareVm marks flag
 * 0x1, and a set on userOf reaches onFieldChange and marks the same flag. Either way the next pass
 * re-registers slot 0 on the current field and resets the text. No text watcher is attached, so
 * edits stay in the view.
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
 * Binding for user_activity_edit_desc: the edit text starts with userShareVm.userOf.get().info.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class UserActivityEditDescBindingImpl extends UserActivityEditDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityEditDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the edit text, are both found by their binding tags, hence no id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UserActivityEditDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which is used for userOf.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The edit text also carried a binding tag, so it is cleared like the root's.
        this.etNewDesc.setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-rebind bit, which fills the text.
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
        boolean variableSet = true;
        // Only BR.userShareVm is accepted; any other id returns false.
        if (BR.userShareVm == variableId) {
            setUserShareVm((android.slc.bizapi.user.domain.UserShareVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm UserShareVm) {
        this.mUserShareVm = UserShareVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property before the rebind is requested.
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
        android.slc.bizapi.user.domain.UserShareVm userShareVm = mUserShareVm;
        // A full rebind (0x2) also falls inside 0x3, so the first pass fills the text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo> obs0 = userShareVm == null ? null : userShareVm.userOf;
            // Moving slot 0 to the new vm's userOf drops the observation of the previous field,
            // and a null vm empties the slot.
            updateRegistration(0, obs0);
            android.slc.bizapi.user.entity.UserInfo user = obs0 == null ? null : obs0.get();
            // For example, a null userShareVm or a userOf holding null gives null and clears the
            // edit text, while a user whose info is set shows that info. A pass triggered by a
            // later change to userOf replaces any text typed since then.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewDesc, user == null ? null : user.getInfo());
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
