/*
 * Declares the binding for the login_activity_login2 layout, holding final references to fourteen
 * views and bindable fields for a Login2Vm and its Login2Activity owner, with setVm and
 * setOwnerView left abstract. The static inflate and bind methods create or attach an instance for
 * that layout, using DataBindingUtil's default component unless one is passed.
 */
package android.slc.auth.databinding;

import android.slc.auth.R;
import android.slc.auth.ui.login2.Login2Activity;
import android.slc.auth.ui.login2.Login2Vm;
import android.slc.base.ui.widget.verify.SeparatedEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoginActivityLogin2Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbConsentPrivacy;

    @NonNull
    public final RelativeLayout clCaptchaView;

    @NonNull
    public final ConstraintLayout developersContentView;

    @NonNull
    public final SeparatedEditText etCaptcha;

    @NonNull
    public final LinearLayout flLoginTypeParent;

    @NonNull
    public final View grayBackground;

    @NonNull
    public final EditText loginEdit;

    @NonNull
    public final ImageView loginXEdit;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPhoneLoginHint1;

    @NonNull
    public final TextView tvPhoneLoginHint2;

    @NonNull
    public final View vBottomSpace;

    @NonNull
    public final View vStartConfigApi;

    @NonNull
    public final WebView webView;

    /**
     * Returned as is by getVm, so it may be null.
     */
    @Bindable
    protected Login2Vm mVm;

    @Bindable
    protected Login2Activity mOwnerView;

    /**
     * The local field count tells the base class how many observable slots to reserve; views are
     * stored in the order given, so arguments must follow this exact order.
     */
    protected LoginActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbConsentPrivacy, RelativeLayout clCaptchaView, ConstraintLayout developersContentView,
        SeparatedEditText etCaptcha, LinearLayout flLoginTypeParent, View grayBackground, EditText loginEdit,
        ImageView loginXEdit, TextView tvAgreement, TextView tvPhoneLoginHint1, TextView tvPhoneLoginHint2,
        View vBottomSpace, View vStartConfigApi, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbConsentPrivacy = cbConsentPrivacy;
        this.clCaptchaView = clCaptchaView;
        this.developersContentView = developersContentView;
        this.etCaptcha = etCaptcha;
        this.flLoginTypeParent = flLoginTypeParent;
        this.grayBackground = grayBackground;
        this.loginEdit = loginEdit;
        this.loginXEdit = loginXEdit;
        this.tvAgreement = tvAgreement;
        this.tvPhoneLoginHint1 = tvPhoneLoginHint1;
        this.tvPhoneLoginHint2 = tvPhoneLoginHint2;
        this.vBottomSpace = vBottomSpace;
        this.vStartConfigApi = vStartConfigApi;
        this.webView = webView;
    }

    public abstract void setVm(@Nullable Login2Vm vm);

    @Nullable
    public Login2Vm getVm() {
        return mVm;
    }

    public abstract void setOwnerView(@Nullable Login2Activity ownerView);

    @Nullable
    public Login2Activity getOwnerView() {
        return mOwnerView;
    }

    /**
     * Uses the default component; with attachToRoot true, the inflated views are added to root.
     */
    @NonNull
    public static LoginActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates login_activity_login2 and returns its binding; this overload is marked
        // deprecated.
        return ViewDataBinding.<LoginActivityLogin2Binding>inflateInternal(inflater, R.layout.login_activity_login2, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the views come back detached for the caller to place.
        return ViewDataBinding.<LoginActivityLogin2Binding>inflateInternal(inflater, R.layout.login_activity_login2, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static LoginActivityLogin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from login_activity_login2.
        return (LoginActivityLogin2Binding)bind(component, view, R.layout.login_activity_login2);
    }
}
