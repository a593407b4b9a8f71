/*
 * Gives callers a typed handle on the fragment_dyn_history_listt layout, which exposes no views by
 * id and no variables. The inflate overloads create the views and the binding together, while bind
 * wraps a view that is already inflated. The shorter overloads supply DataBindingUtil's default
 * component and delegate to the deprecated forms that take a component explicitly.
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
 * Binding for R.layout.fragment_dyn_history_listt, holding one final reference per view with an id.
 */
public abstract class FragmentDynHistoryListtBinding extends ViewDataBinding {
    /**
     * Takes no view parameters because this layout has no views with ids to expose; only the count
     * of observed fields is passed on.
     */
    protected FragmentDynHistoryListtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDynHistoryListtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDynHistoryListtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false makes the inflater use the parent's layout
        // params without adding the view.
        return ViewDataBinding.<FragmentDynHistoryListtBinding>inflateInternal(inflater, R.layout.fragment_dyn_history_listt, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDynHistoryListtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDynHistoryListtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentDynHistoryListtBinding>inflateInternal(inflater, R.layout.fragment_dyn_history_listt, null, false, component);
    }

    public static FragmentDynHistoryListtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDynHistoryListtBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from fragment_dyn_history_listt, without inflating a new
        // one.
        return (FragmentDynHistoryListtBinding)bind(component, view, R.layout.fragment_dyn_history_listt);
    }
}
