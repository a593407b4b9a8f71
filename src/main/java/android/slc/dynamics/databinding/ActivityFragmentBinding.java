/*
 * Abstract binding for activity_fragment, holding the RecyclerView with id rv_act_layout and the
 * SmartRefreshLayout with id sl_on_refresh. All static inflate and bind methods resolve to
 * ViewDataBinding with R.layout.activity_fragment; the short overloads supply DataBindingUtil's
 * default component, and those taking a component are deprecated.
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
 * Binding for R.layout.activity_fragment, holding one final reference per view with an id.
 */
public abstract class ActivityFragmentBinding extends ViewDataBinding {
    /**
     * The list view with id rv_act_layout, final and fixed for the life of this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvActLayout;

    /**
     * The refresh layout with id sl_on_refresh, which wraps the list in the layout.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout slOnRefresh;

    /**
     * Takes the views in declaration order, recycler first and refresh layout second; a subclass
     * must pass them in that order.
     */
    protected ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvActLayout,
            com.scwang.smart.refresh.layout.SmartRefreshLayout slOnRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvActLayout = rvActLayout;
        this.slOnRefresh = slOnRefresh;
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; prefer this over the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the inflated root gets no layout params from a
        // parent.
        return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, null, false, component);
    }

    public static ActivityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (ActivityFragmentBinding)bind(component, view, R.layout.activity_fragment);
    }
}
