/*
 * Declares the binding type for user_activity_edit_area. It has no exposed views and no variables,
 * only the static inflate and bind entry points. Every inflate overload resolves to
 * inflateInternal with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers reach the root through the base class, since no
 * field holds a view.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_edit_area, which has only its toolbar. No variables.
 */
public abstract class UserActivityEditAreaBinding extends ViewDataBinding {

    // views

    protected UserActivityEditAreaBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        // The count is passed through from the subclass, which gives zero.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static UserActivityEditAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityEditAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityEditAreaBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_area, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityEditAreaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityEditAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root
        // wherever it is needed.
        return ViewDataBinding.<UserActivityEditAreaBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_area, null, false, component);
    }

    public static UserActivityEditAreaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityEditAreaBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up view with this layout id to get or create its binding.
        return (UserActivityEditAreaBinding)bind(component, view, android.slc.user.R.layout.user_activity_edit_area);
    }
}
