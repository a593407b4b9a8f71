/*
 * Declares the binding for the dyn_website_recy_item layout. It gives a public handle to an
 * included activity_include_meorit binding and holds one bindable value, item. setItem is
 * abstract, so a subclass decides how the item is stored and bound, while getItem returns the
 * field as it stands. Every static inflate and bind method ends in ViewDataBinding with this
 * layout's resource id, and the overloads without a component use DataBindingUtil's default.
 */
package android.slc.dynamics.databinding;

import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DynWebsiteRecyItemBinding extends ViewDataBinding {

    /**
     * The binding of the included layout, passed in by the subclass constructor.
     */
    @NonNull
    public final ActivityIncludeMeoritBinding includeMeList;

    /**
     * Holds the last value given to setItem, which getItem returns.
     */
    @Bindable
    protected PersonalInfo.ListDTO mItem;

    protected DynWebsiteRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityIncludeMeoritBinding includeMeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeMeList = includeMeList;
    }

    public abstract void setItem(@Nullable PersonalInfo.ListDTO Item);

    @Nullable
    public PersonalInfo.ListDTO getItem() {
        return mItem;
    }

    @NonNull
    public static DynWebsiteRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynWebsiteRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DynWebsiteRecyItemBinding>inflateInternal(inflater, R.layout.dyn_website_recy_item, root, attachToRoot, component);
    }

    @NonNull
    public static DynWebsiteRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned root is not attached, and the caller must add it to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynWebsiteRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DynWebsiteRecyItemBinding>inflateInternal(inflater, R.layout.dyn_website_recy_item, null, false, component);
    }

    public static DynWebsiteRecyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynWebsiteRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from dyn_website_recy_item instead of inflating
        // a new one.
        return (DynWebsiteRecyItemBinding)bind(component, view, R.layout.dyn_website_recy_item);
    }
}
