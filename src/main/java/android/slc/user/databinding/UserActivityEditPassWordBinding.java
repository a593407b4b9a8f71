/*
 * Declares the public binding for the edit-password layout: the coordinator root and the
 * developersContentView container as fields, the EditPassWordVm variable, and static factories
 * that inflate or bind that layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding. The concrete setVm behaviour lives in the generated subclass.
 */
package android.slc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserActivityEditPassWordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout developersContentView;
    // variables
    @Bindable
    protected android.slc.user.ui.EditPassWordVm mVm;


    /**
     * _localFieldCount is how many observable slots the base class keeps for listener
     * registration; the subclass passes 3.
     */
    protected UserActivityEditPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.constraintlayout.widget.ConstraintLayout developersContentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.developersContentView = developersContentView;
    }
    public abstract void setVm(@Nullable android.slc.user.ui.EditPassWordVm Vm);
    @Nullable
    public android.slc.user.ui.EditPassWordVm getVm() {
        return mVm;
    }

    @NonNull
    public static UserActivityEditPassWordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached to any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityEditPassWordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityEditPassWordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (UserActivityEditPassWordBinding)ViewDataBinding.inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_pass_word, null, false, component);
    }
    @NonNull
    @Deprecated
    public static UserActivityEditPassWordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (UserActivityEditPassWordBinding)ViewDataBinding.inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_pass_word, root, attachToRoot, component);
    }
    /**
     * Binds to an already-inflated view of this layout rather than inflating a new one.
     */
    public static UserActivityEditPassWordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivityEditPassWordBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (UserActivityEditPassWordBinding)bind(component, view, android.slc.user.R.layout.user_activity_edit_pass_word);
    }
}
