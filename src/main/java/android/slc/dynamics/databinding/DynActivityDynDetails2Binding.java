/*
 * Declares the typed binding for dyn_activity_dyn_details2, which has no id views and no
 * variables, so it exposes only the root view through the base class. Static inflate and bind
 * methods create the binding for that layout, using the default DataBindingComponent unless a
 * component is passed.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dyn_activity_dyn_details2, holding one final reference per view with an id.
 */
public abstract class DynActivityDynDetails2Binding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; there are no view fields to set.
     */
    protected DynActivityDynDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DynActivityDynDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; root and attachToRoot act as they do in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynActivityDynDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DynActivityDynDetails2Binding>inflateInternal(inflater, R.layout.dyn_activity_dyn_details2, root, attachToRoot, component);
    }

    @NonNull
    public static DynActivityDynDetails2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynActivityDynDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root itself.
        return ViewDataBinding.<DynActivityDynDetails2Binding>inflateInternal(inflater, R.layout.dyn_activity_dyn_details2, null, false, component);
    }

    public static DynActivityDynDetails2Binding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynActivityDynDetails2Binding bind(@NonNull View view, @Nullable Object component) {
        return (DynActivityDynDetails2Binding)bind(component, view, R.layout.dyn_activity_dyn_details2);
    }
}
