/*
 * Gives callers a typed handle on the fragment_all layout. Its public final fields expose the
 * RecyclerView and the SmartRefreshLayout, and a subclass constructor sets each of them once. The
 * inflate overloads create the views and the binding together, while bind wraps a view that is
 * already inflated. The shorter overloads supply DataBindingUtil's default component and delegate
 * to the deprecated forms.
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
 * Binding for R.layout.fragment_all, holding one final reference per view with an id.
 */
public abstract class FragmentAllBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAll;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout slOnRefresh;

    /**
     * The views arrive already cast by the subclass, which takes them out of the array that
     * mapBindings fills. _localFieldCount is passed on to size the table of observed fields.
     */
    protected FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvAll,
            com.scwang.smart.refresh.layout.SmartRefreshLayout slOnRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAll = rvAll;
        this.slOnRefresh = slOnRefresh;
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, the inflater uses the parent's layout
        // params but does not add the view to it.
        return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root view.
        return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, null, false, component);
    }

    public static FragmentAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_all, without inflating anything
        // new.
        return (FragmentAllBinding)bind(component, view, R.layout.fragment_all);
    }
}
