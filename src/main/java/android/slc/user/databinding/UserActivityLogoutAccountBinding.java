/*
 * Declares the public binding for the logout-account layout. The userActivityCountEdit text view
 * and the useredit edit text are exposed as fields, and a SettingsVm and a UserShareVm are the
 * layout's bindable variables. Static inflate and bind overloads build or wrap the
 * user_activity_logout_account layout; the versions without a component pass DataBindingUtil's
 * default component to the deprecated ones, which delegate to ViewDataBinding. The setters are
 * abstract and left to a generated subclass.
 */
package android.slc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserActivityLogoutAccountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView userActivityCountEdit;
    @NonNull
    public final android.widget.EditText useredit;
    // variables
    @Bindable
    @Nullable
    protected android.slc.user.ui.settings.SettingsVm mVm;
    @Bindable
    @Nullable
    protected android.slc.bizapi.user.domain.UserShareVm mUserShareVm;


    /**
     * The view arguments come from the subclass's mapped view array and are kept as public final
     * fields for direct access.
     */
    protected UserActivityLogoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView userActivityCountEdit
        , android.widget.EditText useredit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userActivityCountEdit = userActivityCountEdit;
        this.useredit = useredit;
    }
    /**
     * getVm and getUserShareVm return only what the subclass stored through these setters, or null
     * before any call.
     */
    public abstract void setVm(@Nullable android.slc.user.ui.settings.SettingsVm Vm);
    @Nullable
    public android.slc.user.ui.settings.SettingsVm getVm() {
        return mVm;
    }
    public abstract void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm UserShareVm);
    @Nullable
    public android.slc.bizapi.user.domain.UserShareVm getUserShareVm() {
        return mUserShareVm;
    }

    @NonNull
    public static UserActivityLogoutAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and unattached, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityLogoutAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityLogoutAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (UserActivityLogoutAccountBinding)ViewDataBinding.inflateInternal(inflater, android.slc.user.R.layout.user_activity_logout_account, null, false, component);
    }
    @NonNull
    @Deprecated
    public static UserActivityLogoutAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (UserActivityLogoutAccountBinding)ViewDataBinding.inflateInternal(inflater, android.slc.user.R.layout.user_activity_logout_account, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than creating new views.
     */
    public static UserActivityLogoutAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivityLogoutAccountBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (UserActivityLogoutAccountBinding)bind(component, view, android.slc.user.R.layout.user_activity_logout_account);
    }
}
