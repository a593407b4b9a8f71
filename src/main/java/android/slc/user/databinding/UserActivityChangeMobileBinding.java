/*
 * Base type for the change-mobile binding. It carries one bindable variable, a settings view
 * model, and no view fields, so no view in the layout is reachable by name from this type. The
 * setter is abstract so the subclass decides how a new model is applied, and the getter returns
 * the stored field. All inflate overloads end in inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind with user_activity_change_mobile. When no component is passed, the default
 * binding component is used.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_change_mobile: the new number and the code are two-way bound to
vm.newMobile and vm.captcha; the code button sends a type 2 SMS and counts down.
 */
public abstract class UserActivityChangeMobileBinding extends ViewDataBinding {

    // views
    // variables
    @Bindable
    @Nullable
    protected android.slc.user.ui.settings.SettingsVm mVm;

    /**
     * Takes no views, because no view in the layout is exposed as a field.
     */
    protected UserActivityChangeMobileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Declared abstract so each subclass decides how a new vm is applied; null is accepted.
     */
    public abstract void setVm(@Nullable android.slc.user.ui.settings.SettingsVm vm);

    @Nullable
    public android.slc.user.ui.settings.SettingsVm getVm() {
        return mVm;
    }

    @NonNull
    public static UserActivityChangeMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityChangeMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot values pass straight through, so attaching happens during
        // inflation when requested.
        return ViewDataBinding.<UserActivityChangeMobileBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_change_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityChangeMobileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityChangeMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root itself.
        return ViewDataBinding.<UserActivityChangeMobileBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_change_mobile, null, false, component);
    }

    public static UserActivityChangeMobileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityChangeMobileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from user_activity_change_mobile.
        return (UserActivityChangeMobileBinding)bind(component, view, android.slc.user.R.layout.user_activity_change_mobile);
    }
}
