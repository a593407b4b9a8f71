/*
 * Gives typed access to the user list layout, whose single handle is the FrameLayout
 * developersContentView. It also provides static factories that inflate user_activity_user_list or
 * attach to an inflated view. With no variables, the binding does no data work, and
 * UserActivityUserListBindingImpl only captures the views.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_user_list, the host of the user list fragments. No variables.
 */
public abstract class UserActivityUserListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout developersContentView;

    /**
     * _localFieldCount is passed through unchanged; the subclass gives 0 because nothing is
     * observed.
     */
    protected UserActivityUserListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout developersContentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.developersContentView = developersContentView;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, and uses DataBindingUtil's
     * default component.
     */
    @NonNull
    public static UserActivityUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityUserListBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_user_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add the returned root view.
     */
    @NonNull
    public static UserActivityUserListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserActivityUserListBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_user_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from user_activity_user_list, using the default component.
     */
    public static UserActivityUserListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityUserListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (UserActivityUserListBinding)bind(component, view, android.slc.user.R.layout.user_activity_user_list);
    }
}
