/*
 * Declares the typed binding for the dt_act_layout_dialog_act_sign_up_now layout. It holds one
 * final public reference per view with an id, each set once in the constructor, and offers static
 * inflate and bind entry points. It declares no variables, so callers reach the dialog's views
 * only through these fields. Overloads without a component use the default DataBindingComponent.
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
 * Binding for R.layout.dt_act_layout_dialog_act_sign_up_now, holding one final reference per view with an id.
 */
public abstract class DtActLayoutDialogActSignUpNowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.Button btnNowSignUp;

    @NonNull
    public final android.widget.LinearLayout llUncheck;

    @NonNull
    public final android.widget.RelativeLayout rlCheck;

    @NonNull
    public final android.widget.TextView tvActDate;

    @NonNull
    public final android.widget.TextView tvActLocation;

    @NonNull
    public final android.widget.TextView tvActLocationDetail;

    @NonNull
    public final android.widget.TextView tvActPolicy;

    @NonNull
    public final android.widget.TextView tvEndData;

    /**
     * Receives views already looked up by the implementation, in exactly this parameter order.
     * Several parameters share the TextView type, so swapping two of them would still compile but
     * would wire the wrong views to the fields.
     */
    protected DtActLayoutDialogActSignUpNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnCancel,
            android.widget.Button btnNowSignUp,
            android.widget.LinearLayout llUncheck,
            android.widget.RelativeLayout rlCheck,
            android.widget.TextView tvActDate,
            android.widget.TextView tvActLocation,
            android.widget.TextView tvActLocationDetail,
            android.widget.TextView tvActPolicy,
            android.widget.TextView tvEndData) {
        // _localFieldCount is the number of observed fields the base class tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnNowSignUp = btnNowSignUp;
        this.llUncheck = llUncheck;
        this.rlCheck = rlCheck;
        this.tvActDate = tvActDate;
        this.tvActLocation = tvActLocation;
        this.tvActLocationDetail = tvActLocationDetail;
        this.tvActPolicy = tvActPolicy;
        this.tvEndData = tvEndData;
    }

    @NonNull
    public static DtActLayoutDialogActSignUpNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DtActLayoutDialogActSignUpNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DtActLayoutDialogActSignUpNowBinding>inflateInternal(inflater, R.layout.dt_act_layout_dialog_act_sign_up_now, root, attachToRoot, component);
    }

    @NonNull
    public static DtActLayoutDialogActSignUpNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DtActLayoutDialogActSignUpNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the result is unattached, and its root layout params from XML are not
        // applied.
        return ViewDataBinding.<DtActLayoutDialogActSignUpNowBinding>inflateInternal(inflater, R.layout.dt_act_layout_dialog_act_sign_up_now, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static DtActLayoutDialogActSignUpNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DtActLayoutDialogActSignUpNowBinding bind(@NonNull View view, @Nullable Object component) {
        return (DtActLayoutDialogActSignUpNowBinding)bind(component, view, R.layout.dt_act_layout_dialog_act_sign_up_now);
    }
}
