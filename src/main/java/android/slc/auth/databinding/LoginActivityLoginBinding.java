/*
 * Declares the binding type for the login_activity_login layout: final references to seven of its
 * views, plus the vm and owner-view variables that a subclass implements setters for. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * binding and returns it cast to this type.
 */
package android.slc.auth.databinding;

import android.slc.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout developersContentView;
    @NonNull
    public final FrameLayout flLoginTypeParent;
    @NonNull
    public final LinearLayout llPrivacyParent;
    @NonNull
    public final TextView tvPhoneLoginHint1;
    @NonNull
    public final TextView tvPhoneLoginHint2;
    @NonNull
    public final View vBottomSpace;
    @NonNull
    public final View vStartConfigApi;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass can register.
     */
    protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout developersContentView
        , FrameLayout flLoginTypeParent
        , LinearLayout llPrivacyParent
        , TextView tvPhoneLoginHint1
        , TextView tvPhoneLoginHint2
        , View vBottomSpace
        , View vStartConfigApi
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.developersContentView = developersContentView;
        this.flLoginTypeParent = flLoginTypeParent;
        this.llPrivacyParent = llPrivacyParent;
        this.tvPhoneLoginHint1 = tvPhoneLoginHint1;
        this.tvPhoneLoginHint2 = tvPhoneLoginHint2;
        this.vBottomSpace = vBottomSpace;
        this.vStartConfigApi = vStartConfigApi;
    }
    /**
     * Getters return the stored fields directly; only the subclass setters decide whether a change
     * triggers a rebind.
     */
    public abstract void setVm(@Nullable android.slc.auth.ui.login.LoginVm vm);
    @Nullable
    public android.slc.auth.ui.login.LoginVm getVm() {
        return mVm;
    }
    public abstract void setOwnerView(@Nullable android.slc.auth.ui.login.LoginActivity OwnerView);
    @Nullable
    public android.slc.auth.ui.login.LoginActivity getOwnerView() {
        return mOwnerView;
    }

    /**
     * The fields are protected so the concrete setters can assign them.
     */
    @Bindable
    protected android.slc.auth.ui.login.LoginActivity mOwnerView;
    @Bindable
    protected android.slc.auth.ui.login.LoginVm mVm;
    @NonNull
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout resolves to a binding of this type.
        return (LoginActivityLoginBinding)inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return (LoginActivityLoginBinding)inflateInternal(inflater, R.layout.login_activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static LoginActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view of this layout; the same cast rule as inflate applies.
        return (LoginActivityLoginBinding)bind(bindingComponent, view, R.layout.login_activity_login);
    }
}
