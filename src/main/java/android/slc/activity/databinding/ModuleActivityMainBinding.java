/*
 * Binds the module_activity_main layout, exposing its fragmentContainerView LinearLayout and
 * carrying one ModularMainActivity variable named ownerView. The static inflate and bind overloads
 * all delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * module_activity_main id, using DataBindingUtil.getDefaultComponent() when no component is given.
 * The setter is abstract, so storing the activity and starting a rebind is left to the concrete
 * subclass.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.slc.activity.ui.main.ModularMainActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ModuleActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fragmentContainerView;

    @Bindable
    protected ModularMainActivity mOwnerView;

    protected ModuleActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

    public abstract void setOwnerView(@Nullable ModularMainActivity ownerView);

    @Nullable
    public ModularMainActivity getOwnerView() {
        // Returns the field as stored, so it is null before setOwnerView is called or after null
        // is passed to it.
        return mOwnerView;
    }

    @NonNull
    public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
        // A null root and false return the tree unattached, and the caller places getRoot()
        // itself.
        return ViewDataBinding.<ModuleActivityMainBinding>inflateInternal(inflater, R.layout.module_activity_main, null, false, component);
    }

    @NonNull
    public static ModuleActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.module_activity_main);
    }
}
