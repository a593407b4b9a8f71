/*
 * Declares the binding type for the description edit screen. It exposes the edit text etNewDesc
 * and one bindable variable, userShareVm. The subclass fills the edit text from the user held by
 * userShareVm and refreshes it when that user changes. Nothing in the binding copies typed text
 * back into the user object. The inflate and bind overloads resolve to ViewDataBinding with the
 * user_activity_edit_desc layout id.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_edit_desc: the edit text starts with userShareVm.userOf.get().info.
 */
public abstract class UserActivityEditDescBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etNewDesc;
    // variables
    @Bindable
    @Nullable
    protected android.slc.bizapi.user.domain.UserShareVm mUserShareVm;

    protected UserActivityEditDescBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etNewDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set from the mapped views before the first binding pass.
        this.etNewDesc = etNewDesc;
    }

    /**
     * Subclasses store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm userShareVm);

    @Nullable
    public android.slc.bizapi.user.domain.UserShareVm getUserShareVm() {
        // Returns the stored value, or null before any set.
        return mUserShareVm;
    }

    @NonNull
    public static UserActivityEditDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityEditDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the given component and attaches to root only when attachToRoot is true.
        return ViewDataBinding.<UserActivityEditDescBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_desc, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityEditDescBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityEditDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the root.
        return ViewDataBinding.<UserActivityEditDescBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_desc, null, false, component);
    }

    public static UserActivityEditDescBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityEditDescBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout.
        return (UserActivityEditDescBinding)bind(component, view, android.slc.user.R.layout.user_activity_edit_desc);
    }
}
