/*
 * Gives callers a typed handle on the fragment_inspiration layout. Its public final fields expose
 * the ViewPager2 and the TabLayout, and a subclass constructor sets each of them once. The inflate
 * overloads create the views and the binding together, while bind wraps a view that is already
 * inflated. The shorter overloads supply DataBindingUtil's default component and delegate to the
 * deprecated forms that take a component explicitly.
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
 * Binding for R.layout.fragment_inspiration, holding one final reference per view with an id.
 */
public abstract class FragmentInspirationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 inspirationVip;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * The pager and the tab layout arrive already cast by the subclass. _localFieldCount is passed
     * on to ViewDataBinding to size its table of observed fields.
     */
    protected FragmentInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager2.widget.ViewPager2 inspirationVip,
            com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inspirationVip = inspirationVip;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false makes the inflater use the parent's layout
        // params without adding the view to it.
        return ViewDataBinding.<FragmentInspirationBinding>inflateInternal(inflater, R.layout.fragment_inspiration, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so the caller is responsible for attaching the
        // returned root view.
        return ViewDataBinding.<FragmentInspirationBinding>inflateInternal(inflater, R.layout.fragment_inspiration, null, false, component);
    }

    public static FragmentInspirationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInspirationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from fragment_inspiration instead of inflating a new
        // one.
        return (FragmentInspirationBinding)bind(component, view, R.layout.fragment_inspiration);
    }
}
