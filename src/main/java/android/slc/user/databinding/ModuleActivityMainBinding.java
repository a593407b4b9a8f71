/*
 * Declares the typed view fields of module_activity_main (the app bar, the fragment host and the
 * toolbar) and the static ways to obtain a binding for it. Every inflate overload ends in
 * inflateInternal with this layout id, and every bind overload ends in ViewDataBinding.bind with
 * the same id. When no component is passed, DataBindingUtil's default binding component is used.
 * The concrete subclass supplies the constructor arguments and the rebind logic.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the shared module_activity_main layout, as hosted by the modular entry of the user module.
No variables.
 */
public abstract class ModuleActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The three views
     * arrive already cast from the subclass's mapped array.
     */
    protected ModuleActivityMainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.fragment.app.FragmentContainerView fragmentContainerView
        , androidx.appcompat.widget.Toolbar toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.fragmentContainerView = fragmentContainerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ModuleActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps a globally set binding component in effect for this
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleActivityMainBinding>inflateInternal(inflater, android.slc.user.R.layout.module_activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container and the root comes back detached.
        return ViewDataBinding.<ModuleActivityMainBinding>inflateInternal(inflater, android.slc.user.R.layout.module_activity_main, null, false, component);
    }

    public static ModuleActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from module_activity_main.
        return (ModuleActivityMainBinding)bind(component, view, android.slc.user.R.layout.module_activity_main);
    }
}
