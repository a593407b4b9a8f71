/*
 * Declares the binding type for the nickname edit screen. It exposes the edit text etNewNickName
 * and holds two bindable variables: vm of type UserInfoVm, and userShareVm. Each variable has an
 * abstract setter for the subclass and a getter that returns the stored field. The static inflate
 * overloads inflate user_activity_edit_nick_name through ViewDataBinding.inflateInternal. The bind
 * overloads attach a binding to an existing view of that layout, and all overloads use the default
 * component when none is passed.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the nickname edit layout. It exposes the edit text and holds the vm and userShareVm variables.
 */
public abstract class UserActivityEditNickNameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etNewNickName;
    // variables
    @Bindable
    @Nullable
    protected android.slc.user.ui.info.UserInfoVm mVm;
    /**
     * Second variable, set independently of vm; either one may stay null.
     */
    @Bindable
    @Nullable
    protected android.slc.bizapi.user.domain.UserShareVm mUserShareVm;

    protected UserActivityEditNickNameBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etNewNickName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set from the mapped views before any binding pass runs.
        this.etNewNickName = etNewNickName;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setVm(@Nullable android.slc.user.ui.info.UserInfoVm vm);

    @Nullable
    public android.slc.user.ui.info.UserInfoVm getVm() {
        // Returns the last vm set, or null.
        return mVm;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm userShareVm);

    @Nullable
    public android.slc.bizapi.user.domain.UserShareVm getUserShareVm() {
        // Returns the last userShareVm set, or null.
        return mUserShareVm;
    }

    @NonNull
    public static UserActivityEditNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityEditNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityEditNickNameBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_nick_name, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityEditNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityEditNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root.
        return ViewDataBinding.<UserActivityEditNickNameBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_nick_name, null, false, component);
    }

    public static UserActivityEditNickNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityEditNickNameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Gets or creates the binding of an already inflated view of this layout.
        return (UserActivityEditNickNameBinding)bind(component, view, android.slc.user.R.layout.user_activity_edit_nick_name);
    }
}
