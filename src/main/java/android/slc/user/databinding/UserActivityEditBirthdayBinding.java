/*
 * Declares the binding type for the birthday edit screen. It exposes the row llEditMyBirthday and
 * the text tvNewBirthday so that calling code can work with them, and it holds one bindable
 * variable, userShareVm. The setter is left to the subclass, which marks the binding dirty and
 * notifies listeners; the getter only returns the stored value. The static inflate and bind
 * overloads all end in ViewDataBinding with the user_activity_edit_birthday layout id, and they
 * use the default component when none is given.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_edit_birthday: the date row is filled and opened from code.
 */
public abstract class UserActivityEditBirthdayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout llEditMyBirthday;
    /**
     * Exposed so that calling code can change its text directly.
     */
    @NonNull
    public final android.widget.TextView tvNewBirthday;
    // variables
    @Bindable
    @Nullable
    protected android.slc.bizapi.user.domain.UserShareVm mUserShareVm;

    protected UserActivityEditBirthdayBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout llEditMyBirthday
        , android.widget.TextView tvNewBirthday
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEditMyBirthday = llEditMyBirthday;
        this.tvNewBirthday = tvNewBirthday;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm userShareVm);

    @Nullable
    public android.slc.bizapi.user.domain.UserShareVm getUserShareVm() {
        // Returns the last value passed to setUserShareVm, or null.
        return mUserShareVm;
    }

    @NonNull
    public static UserActivityEditBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityEditBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the given component instead of the default one.
        return ViewDataBinding.<UserActivityEditBirthdayBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_birthday, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityEditBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityEditBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds the returned root itself.
        return ViewDataBinding.<UserActivityEditBirthdayBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_birthday, null, false, component);
    }

    public static UserActivityEditBirthdayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityEditBirthdayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Gets or creates the binding of an already inflated view of this layout.
        return (UserActivityEditBirthdayBinding)bind(component, view, android.slc.user.R.layout.user_activity_edit_birthday);
    }
}
