/*
 * Declares the typed binding for dyn_activity_dyn_details. It exposes the layout's
 * CoordinatorLayout, RecyclerView and SwipeRefreshLayout as final fields, each set once in the
 * constructor. It has no variables. Static inflate and bind methods create the binding for this
 * layout, using the default DataBindingComponent unless a component is passed.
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
 * Binding for R.layout.dyn_activity_dyn_details, holding one final reference per view with an id.
 */
public abstract class DynActivityDynDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores the three views in parameter order; _localFieldCount goes to the base class as the
     * number of observed fields.
     */
    protected DynActivityDynDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static DynActivityDynDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; attachToRoot true adds the view to root, as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynActivityDynDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DynActivityDynDetailsBinding>inflateInternal(inflater, R.layout.dyn_activity_dyn_details, root, attachToRoot, component);
    }

    @NonNull
    public static DynActivityDynDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynActivityDynDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root is returned unattached, and its XML layout params are not
        // applied.
        return ViewDataBinding.<DynActivityDynDetailsBinding>inflateInternal(inflater, R.layout.dyn_activity_dyn_details, null, false, component);
    }

    public static DynActivityDynDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynActivityDynDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DynActivityDynDetailsBinding)bind(component, view, R.layout.dyn_activity_dyn_details);
    }
}
