/*
 * Declares the typed binding for the adapter_other_home layout. It exposes the binding of the
 * included meorit layout and an item value. Its static inflate and bind methods create the
 * concrete binding for that layout. The overloads that take no component fall back to
 * DataBindingUtil's default DataBindingComponent, so callers normally use those forms.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.adapter_other_home, holding one final reference per view with an id.
 */
public abstract class AdapterOtherHomeBinding extends ViewDataBinding {
    /**
     * Binding of the layout included in this one; callers reach the included views through it
     * rather than through the root view.
     */
    @NonNull
    public final android.slc.dynamics.databinding.ActivityIncludeMeoritBinding includeMeList;

    @Bindable
    protected android.slc.bizapi.user.entity.PersonalInfo.ListDTO mItem;

    protected AdapterOtherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.slc.dynamics.databinding.ActivityIncludeMeoritBinding includeMeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeMeList = includeMeList;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind, which hands the value on
     * to includeMeList.
     */
    public abstract void setItem(@Nullable android.slc.bizapi.user.entity.PersonalInfo.ListDTO item);

    @Nullable
    public android.slc.bizapi.user.entity.PersonalInfo.ListDTO getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterOtherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOtherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates inflation of this fixed layout to ViewDataBinding; root and attachToRoot
        // behave as they do in LayoutInflater.inflate.
        return ViewDataBinding.<AdapterOtherHomeBinding>inflateInternal(inflater, R.layout.adapter_other_home, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOtherHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOtherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root is returned unattached, and its XML layout params
        // are not resolved against any parent.
        return ViewDataBinding.<AdapterOtherHomeBinding>inflateInternal(inflater, R.layout.adapter_other_home, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static AdapterOtherHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOtherHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterOtherHomeBinding)bind(component, view, R.layout.adapter_other_home);
    }
}
