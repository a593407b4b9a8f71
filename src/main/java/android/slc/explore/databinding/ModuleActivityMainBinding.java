/*
 * Declares the base binding type for the module_activity_main layout, exposing its
 * FragmentContainerView. An instance comes either from inflating the layout or from binding a view
 * that is already inflated. Each factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component, and those pass the layout ID to ViewDataBinding's
 * internal inflate or bind to get the binding.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ModuleActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    /**
     * Called by the generated subclass with the container view taken from its bindings array; the
     * local field count goes straight to ViewDataBinding.
     */
    protected ModuleActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

    @NonNull
    public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach flag unchanged, adding only the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // The cast to ModuleActivityMainBinding happens through the type argument, so the layout
        // ID must be module_activity_main.
        return ViewDataBinding.<ModuleActivityMainBinding>inflateInternal(inflater, R.layout.module_activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ModuleActivityMainBinding>inflateInternal(inflater, R.layout.module_activity_main, null, false, component);
    }

    public static ModuleActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleActivityMainBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The layout ID tells the base bind which binding type to create for the given view, and
        // the result is cast to this type.
        return (ModuleActivityMainBinding)bind(component, view, R.layout.module_activity_main);
    }
}
