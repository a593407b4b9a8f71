/*
 * Entry point for the act_activity_publics_recy_item_recy layout. Like its sibling item binding,
 * it declares no view fields. Both inflate paths reach ViewDataBinding.inflateInternal with that
 * layout id. The bind paths wrap an already inflated root through ViewDataBinding.bind.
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

public abstract class ActActivityPublicsRecyItemRecyBinding extends ViewDataBinding {
    /**
     * Only forwards to the base class. The subclass passes 0, because it observes no fields.
     */
    protected ActActivityPublicsRecyItemRecyBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActActivityPublicsRecyItemRecyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form adds the default component and delegates. attachToRoot decides
        // whether root becomes the parent or only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActActivityPublicsRecyItemRecyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActActivityPublicsRecyItemRecyBinding>inflateInternal(inflater, R.layout.act_activity_publics_recy_item_recy, root, attachToRoot, component);
    }

    @NonNull
    public static ActActivityPublicsRecyItemRecyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActActivityPublicsRecyItemRecyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false, so the returned root is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActActivityPublicsRecyItemRecyBinding>inflateInternal(inflater, R.layout.act_activity_publics_recy_item_recy, null, false, component);
    }

    @NonNull
    public static ActActivityPublicsRecyItemRecyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActActivityPublicsRecyItemRecyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an act_activity_publics_recy_item_recy layout for this cast to
        // hold.
        return (ActActivityPublicsRecyItemRecyBinding)ViewDataBinding.bind(component, view, R.layout.act_activity_publics_recy_item_recy);
    }
}
