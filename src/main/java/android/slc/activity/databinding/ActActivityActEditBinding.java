/*
 * Declares the binding type for the act_activity_act_edit layout. It exposes the root
 * CoordinatorLayout and a ConstraintLayout container as fields, and provides static inflate and
 * bind factories. Each factory passes that layout id to ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActActivityActEditBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout flFragmentContainer;

    /**
     * ViewDataBinding uses _localFieldCount to size its table of observable registrations. The two
     * view fields are set once here and never change.
     */
    protected ActActivityActEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout
        , ConstraintLayout flFragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.flFragmentContainer = flFragmentContainer;
    }
    public static ActActivityActEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActActivityActEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new views are added to root. When it is false, root is
        // used only for layout parameters, as with LayoutInflater.
        return (ActActivityActEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_activity_act_edit, root, attachToRoot, bindingComponent);
    }

    public static ActActivityActEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActActivityActEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActActivityActEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_activity_act_edit,
            null, false, bindingComponent);
    }

    public static ActActivityActEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActActivityActEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ActActivityActEditBinding)bind(bindingComponent, view, android.slc.activity.R.layout.act_activity_act_edit);
    }
}
