/*
 * Declares the binding for the dyn_history_recy_item layout. It gives public handles to an
 * included activity_include_meorit binding, a selection-state image and a view named transparent,
 * and holds two bindable values, fromtype and item. The setters are abstract, so the subclass
 * decides how each value reaches the views, while the getters return the stored fields. Every
 * static inflate and bind method ends in ViewDataBinding with this layout's resource id, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package android.slc.dynamics.databinding;

import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DynHistoryRecyItemBinding extends ViewDataBinding {

    /**
     * The binding of the included layout; the subclass pushes item and fromtype into it during
     * executeBindings.
     */
    @NonNull
    public final ActivityIncludeMeoritBinding includeMeList;

    @NonNull
    public final AppCompatImageView ivSelectState;

    @NonNull
    public final View transparent;

    /**
     * Holds the last value passed to setFromtype. getFromtype returns it, and the subclass reads
     * it when it binds.
     */
    @Bindable
    protected String mFromtype;

    @Bindable
    protected PersonalInfo.ListDTO mItem;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 1, one slot for the included binding.
     */
    protected DynHistoryRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityIncludeMeoritBinding includeMeList, AppCompatImageView ivSelectState,
        View transparent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeMeList = includeMeList;
        this.ivSelectState = ivSelectState;
        this.transparent = transparent;
    }

    public abstract void setFromtype(@Nullable String Fromtype);

    @Nullable
    public String getFromtype() {
        return mFromtype;
    }

    public abstract void setItem(@Nullable PersonalInfo.ListDTO Item);

    @Nullable
    public PersonalInfo.ListDTO getItem() {
        return mItem;
    }

    @NonNull
    public static DynHistoryRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynHistoryRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DynHistoryRecyItemBinding>inflateInternal(inflater, R.layout.dyn_history_recy_item, root, attachToRoot, component);
    }

    @NonNull
    public static DynHistoryRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynHistoryRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DynHistoryRecyItemBinding>inflateInternal(inflater, R.layout.dyn_history_recy_item, null, false, component);
    }

    public static DynHistoryRecyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynHistoryRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from dyn_history_recy_item instead of inflating
        // a new one.
        return (DynHistoryRecyItemBinding)bind(component, view, R.layout.dyn_history_recy_item);
    }
}
