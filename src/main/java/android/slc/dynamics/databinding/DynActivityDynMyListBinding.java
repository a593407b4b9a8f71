/*
 * Gives callers a typed handle on the my-list activity layout. Two public final fields expose the
 * content FrameLayout and the toolbar, and a subclass constructor sets each of them once. The
 * inflate overloads build the views and the binding together, while bind wraps a view that is
 * already inflated. The shorter overloads supply DataBindingUtil's default component and delegate
 * to the deprecated forms that take a component explicitly.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dyn_activity_dyn_my_list, holding one final reference per view with an id.
 */
public abstract class DynActivityDynMyListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout developersContentView;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolBar;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
     * fields. The implementation passes 0 because this layout observes nothing.
     */
    protected DynActivityDynMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout developersContentView,
            com.google.android.material.appbar.MaterialToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.developersContentView = developersContentView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static DynActivityDynMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynActivityDynMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false lets the inflater take layout params from the
        // parent without adding the view to it.
        return ViewDataBinding.<DynActivityDynMyListBinding>inflateInternal(inflater, R.layout.dyn_activity_dyn_my_list, root, attachToRoot, component);
    }

    @NonNull
    public static DynActivityDynMyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynActivityDynMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null and attachToRoot is false, the layout is inflated detached,
        // so the caller must add the root view to a hierarchy itself.
        return ViewDataBinding.<DynActivityDynMyListBinding>inflateInternal(inflater, R.layout.dyn_activity_dyn_my_list, null, false, component);
    }

    public static DynActivityDynMyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynActivityDynMyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from dyn_activity_dyn_my_list instead of inflating a
        // new one.
        return (DynActivityDynMyListBinding)bind(component, view, R.layout.dyn_activity_dyn_my_list);
    }
}
