/*
 * Binding for the act_fragment_act_list layout. It exposes one FrameLayout, flContent, which
 * serves as a content host. All inflate and bind overloads go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They return this
 * abstract type.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActFragmentActListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;

    /**
     * Stores flContent in a final field. The subclass passes the root view itself as this
     * argument.
     */
    protected ActFragmentActListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
    }

    @NonNull
    public static ActFragmentActListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFragmentActListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_fragment_act_list and returns the binding typed by the type
        // argument.
        return ViewDataBinding.<ActFragmentActListBinding>inflateInternal(inflater, R.layout.act_fragment_act_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActFragmentActListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFragmentActListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false leaves the root detached and without parent layout parameters.
        return ViewDataBinding.<ActFragmentActListBinding>inflateInternal(inflater, R.layout.act_fragment_act_list, null, false, component);
    }

    @NonNull
    public static ActFragmentActListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFragmentActListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an act_fragment_act_list layout.
        return (ActFragmentActListBinding)ViewDataBinding.bind(component, view, R.layout.act_fragment_act_list);
    }
}
