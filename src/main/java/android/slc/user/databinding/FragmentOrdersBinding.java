/*
 * Holds the RecyclerView, the SmartRefreshLayout and the text view tvEmpty of fragment_orders.
 * Static factories inflate that layout or wrap an existing view, passing DataBindingUtil's default
 * component where none is given.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_orders: one page of orders with pull to refresh. No variables.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Receives the views already cast from the mapped array, together with the count of observed
     * fields the subclass watches.
     */
    protected FragmentOrdersBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // For a fragment, pass the container with attachToRoot false: the root takes layout
        // parameters from it without being added, and the fragment adds the view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, android.slc.user.R.layout.fragment_orders, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root gets no layout parameters from a container.
        return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, android.slc.user.R.layout.fragment_orders, null, false, component);
    }

    public static FragmentOrdersBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_orders; the deprecated form casts the
        // result, which requires the binding for that view to be of this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrdersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentOrdersBinding)bind(component, view, android.slc.user.R.layout.fragment_orders);
    }
}
