/*
 * Declares the binding for the dyn_mylist_recy_item layout. It gives a public handle to an
 * included activity_include_meorit binding and holds three bindable values: fromtype, activity and
 * item. The setters are abstract, so the subclass controls how each value is stored and bound,
 * while the getters return the fields as they stand. Every static inflate and bind method ends in
 * ViewDataBinding with this layout's resource id, and the shorter forms use DataBindingUtil's
 * default component.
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

public abstract class DynMylistRecyItemBinding extends ViewDataBinding {

    /**
     * The binding of the included layout; the subclass pushes item and fromtype into it when it
     * binds.
     */
    @NonNull
    public final ActivityIncludeMeoritBinding includeMeList;

    /**
     * Holds the last value passed to setFromtype, which getFromtype returns.
     */
    @Bindable
    protected String mFromtype;

    /**
     * getActivity returns whatever setActivity last stored.
     */
    @Bindable
    protected PersonalInfo.ListDTO mActivity;

    @Bindable
    protected PersonalInfo.ListDTO mItem;

    /**
     * The subclass passes 1 as _localFieldCount, one observable slot for the included binding.
     */
    protected DynMylistRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityIncludeMeoritBinding includeMeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeMeList = includeMeList;
    }

    public abstract void setFromtype(@Nullable String Fromtype);

    @Nullable
    public String getFromtype() {
        return mFromtype;
    }

    public abstract void setActivity(@Nullable PersonalInfo.ListDTO Activity);

    @Nullable
    public PersonalInfo.ListDTO getActivity() {
        return mActivity;
    }

    public abstract void setItem(@Nullable PersonalInfo.ListDTO Item);

    @Nullable
    public PersonalInfo.ListDTO getItem() {
        return mItem;
    }

    @NonNull
    public static DynMylistRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynMylistRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DynMylistRecyItemBinding>inflateInternal(inflater, R.layout.dyn_mylist_recy_item, root, attachToRoot, component);
    }

    @NonNull
    public static DynMylistRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned root is not attached, and the caller must add it to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynMylistRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DynMylistRecyItemBinding>inflateInternal(inflater, R.layout.dyn_mylist_recy_item, null, false, component);
    }

    public static DynMylistRecyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynMylistRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from dyn_mylist_recy_item instead of inflating
        // a new one.
        return (DynMylistRecyItemBinding)bind(component, view, R.layout.dyn_mylist_recy_item);
    }
}
