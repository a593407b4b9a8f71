/*
 * Exposes the account-safety screen's phone row and phone text as typed fields and holds two
 * bindable variables: a settings view model and a shared user view model. The setters are abstract
 * so the subclass can mark itself dirty and schedule a rebind whenever a variable changes, while
 * the getters just return the current field. Instances come from the inflate and bind overloads.
 * Each resolves to this layout id and, when no component is passed, to the default binding
 * component.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_account_safe: shows the masked bound phone and opens account deletion.
 */
public abstract class UserActivityAccountSafeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout userPhoneLinear;
    @NonNull
    public final android.widget.TextView userPhoneTv;
    // variables
    @Bindable
    @Nullable
    protected android.slc.user.ui.settings.SettingsVm mVm;
    /**
     * Both variables may be null. The subclass then shows no phone text and ignores taps on the
     * row.
     */
    @Bindable
    @Nullable
    protected android.slc.bizapi.user.domain.UserShareVm mUserShareVm;

    protected UserActivityAccountSafeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout userPhoneLinear
        , android.widget.TextView userPhoneTv
        ) {
        // _localFieldCount tells the base class how many observables the subclass may register;
        // the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.userPhoneLinear = userPhoneLinear;
        this.userPhoneTv = userPhoneTv;
    }

    /**
     * Declared abstract so the subclass can store the model, raise its dirty bit and request a
     * rebind in one step.
     */
    public abstract void setVm(@Nullable android.slc.user.ui.settings.SettingsVm vm);

    @Nullable
    public android.slc.user.ui.settings.SettingsVm getVm() {
        return mVm;
    }

    /**
     * Same contract as setVm; the subclass re-reads the user's phone from this model on the next
     * pass.
     */
    public abstract void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm userShareVm);

    @Nullable
    public android.slc.bizapi.user.domain.UserShareVm getUserShareVm() {
        return mUserShareVm;
    }

    @NonNull
    public static UserActivityAccountSafeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityAccountSafeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityAccountSafeBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_account_safe, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityAccountSafeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityAccountSafeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root itself.
        return ViewDataBinding.<UserActivityAccountSafeBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_account_safe, null, false, component);
    }

    public static UserActivityAccountSafeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityAccountSafeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result, so the view must come from user_activity_account_safe.
        return (UserActivityAccountSafeBinding)bind(component, view, android.slc.user.R.layout.user_activity_account_safe);
    }
}
