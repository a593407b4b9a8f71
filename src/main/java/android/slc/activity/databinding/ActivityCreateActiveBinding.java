/*
 * Entry point for the activity_create_active layout. It exposes no view fields, so only the root
 * and the base binding's features are available. Every overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateActiveBinding extends ViewDataBinding {
    /**
     * Only forwards to the base class. No view references are kept here.
     */
    protected ActivityCreateActiveBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCreateActiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. When attachToRoot is false, root only supplies layout
        // parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateActiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_create_active and returns the binding, typed by the
        // type argument.
        return ViewDataBinding.<ActivityCreateActiveBinding>inflateInternal(inflater, R.layout.activity_create_active, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateActiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the root detached and without parent layout parameters.
        return ViewDataBinding.<ActivityCreateActiveBinding>inflateInternal(inflater, R.layout.activity_create_active, null, false, component);
    }

    @NonNull
    public static ActivityCreateActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateActiveBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_create_active layout for this cast to
        // hold.
        return (ActivityCreateActiveBinding)ViewDataBinding.bind(component, view, R.layout.activity_create_active);
    }
}
