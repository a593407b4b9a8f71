/*
 * Holds the one button of the adapter_activity_empty layout and provides inflate and bind
 * factories for it. Each factory delegates to ViewDataBinding with the adapter_activity_empty id,
 * and the overloads without a component argument pass the default binding component.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterActivityEmptyBinding extends ViewDataBinding {
    @NonNull
    public final Button goActivityConvene;

    /**
     * goActivityConvene arrives already found by the concrete subclass and is stored once; it is
     * final, so the binding never points at a different button.
     */
    protected AdapterActivityEmptyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button goActivityConvene) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goActivityConvene = goActivityConvene;
    }

    @NonNull
    public static AdapterActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent(), so callers that need no custom
        // component avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterActivityEmptyBinding>inflateInternal(inflater, R.layout.adapter_activity_empty, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return the tree detached, and the caller adds
        // getRoot() to a container.
        return ViewDataBinding.<AdapterActivityEmptyBinding>inflateInternal(inflater, R.layout.adapter_activity_empty, null, false, component);
    }

    @NonNull
    public static AdapterActivityEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterActivityEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from adapter_activity_empty.
        return (AdapterActivityEmptyBinding)ViewDataBinding.bind(component, view, R.layout.adapter_activity_empty);
    }
}
