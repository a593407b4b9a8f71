/*
 * Exposes the FrameLayout inside user_activity_dept_list and the ways to obtain a binding for it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in the base bind lookup. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The layout has no variables, so the class adds nothing
 * else.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_dept_list, the host of the department list fragments. No variables.
 */
public abstract class UserActivityDeptListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout developersContentView;

    protected UserActivityDeptListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout developersContentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Filled by the subclass from the mapped views, so the field is set before any binding
        // pass.
        this.developersContentView = developersContentView;
    }

    @NonNull
    public static UserActivityDeptListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityDeptListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityDeptListBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_dept_list, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityDeptListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityDeptListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<UserActivityDeptListBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_dept_list, null, false, component);
    }

    public static UserActivityDeptListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityDeptListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding class the lookup creates for view.
        return (UserActivityDeptListBinding)bind(component, view, android.slc.user.R.layout.user_activity_dept_list);
    }
}
