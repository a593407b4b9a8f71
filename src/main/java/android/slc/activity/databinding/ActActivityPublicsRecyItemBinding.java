/*
 * Entry point for the act_activity_publics_recy_item layout. It exposes no view fields, so callers
 * get only the root and what the base binding provides. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActActivityPublicsRecyItemBinding extends ViewDataBinding {
    /**
     * Passes straight to the base class. The subclass supplies 0 as the count of locally observed
     * fields.
     */
    protected ActActivityPublicsRecyItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActActivityPublicsRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so the four-argument overload below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActActivityPublicsRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActActivityPublicsRecyItemBinding>inflateInternal(inflater, R.layout.act_activity_publics_recy_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActActivityPublicsRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActActivityPublicsRecyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the root is made without parent layout parameters and stays
        // detached.
        return ViewDataBinding.<ActActivityPublicsRecyItemBinding>inflateInternal(inflater, R.layout.act_activity_publics_recy_item, null, false, component);
    }

    @NonNull
    public static ActActivityPublicsRecyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActActivityPublicsRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (ActActivityPublicsRecyItemBinding)ViewDataBinding.bind(component, view, R.layout.act_activity_publics_recy_item);
    }
}
