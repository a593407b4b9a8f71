/*
 * Holds the tab layout and pager of activity_orders, with static factories that either inflate
 * that layout or wrap an already inflated view. The overloads without a component pass the default
 * one from DataBindingUtil.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_orders: the order tabs and their pager. No variables.
 */
public abstract class ActivityOrdersBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.tabs.TabLayout tbOrdersTab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpOrders;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already cast from the mapped array.
     */
    protected ActivityOrdersBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tbOrdersTab
        , androidx.viewpager2.widget.ViewPager2 vpOrders
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbOrdersTab = tbOrdersTab;
        this.vpOrders = vpOrders;
    }

    @NonNull
    public static ActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityOrdersBinding>inflateInternal(inflater, android.slc.user.R.layout.activity_orders, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityOrdersBinding>inflateInternal(inflater, android.slc.user.R.layout.activity_orders, null, false, component);
    }

    public static ActivityOrdersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrdersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view inflated elsewhere from activity_orders; the cast requires the binding for
        // that view to be of this type.
        return (ActivityOrdersBinding)bind(component, view, android.slc.user.R.layout.activity_orders);
    }
}
