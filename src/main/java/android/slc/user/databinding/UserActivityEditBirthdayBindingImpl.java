/*
 * Implements the birthday binding. mapBindings fills three slots: the root LinearLayout by its
 * tag, and the row and the text view by the ids listed in sViewsWithIds. userShareVm can be set
 * through setUserShareVm or setVariable, which mark flag 0x1 and request a rebind. Nothing is
 * observed (there are zero local fields) and the binding pass sets no view, so the views change
 * only when code uses the exposed fields.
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
 * Binding for user_activity_edit_birthday: the date row is filled and opened from code.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class UserActivityEditBirthdayBindingImpl extends UserActivityEditBirthdayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 match the order in which the constructor passes the views to the base
        // class.
        sViewsWithIds.put(android.slc.user.R.id.ll_edit_my_birthday, 1);
        sViewsWithIds.put(android.slc.user.R.id.tv_new_birthday, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityEditBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserActivityEditBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass with the full-rebind bit, and that pass only clears it.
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
        // Only BR.userShareVm is taken. Any other id returns false, and an object of another type
        // fails the cast.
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
        // Lets listeners on this binding's userShareVm property know the value changed, then
        // requests the pass.
        notifyPropertyChanged(BR.userShareVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags ends the pass, so hasPendingBindings turns false after it.
            mDirtyFlags = 0;
        }
        android.slc.bizapi.user.domain.UserShareVm userShareVm = mUserShareVm;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
