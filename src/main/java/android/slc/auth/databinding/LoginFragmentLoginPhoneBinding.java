/*
 * Abstract base of the binding for login_fragment_login_phone. It holds the three views that carry
 * ids (the consent checkbox, the captcha field and the agreement text) and stores the vm and
 * ownerView variables, whose setters a subclass supplies. Every static inflate and bind method
 * goes through ViewDataBinding with this layout's id, so the object handed back is that subclass.
 * The getters only read the stored fields, which stay null until the matching setter runs.
 */
package android.slc.auth.databinding;

import android.slc.auth.R;
import android.slc.auth.ui.login.LoginPhoneFragment;
import android.slc.auth.ui.login.LoginPhoneVm;
import android.slc.base.ui.widget.verify.SeparatedEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for login_fragment_login_phone: the consent checkbox, the captcha field and the
 * agreement text, with the LoginPhoneVm and LoginPhoneFragment variables.
 */
public abstract class LoginFragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbConsentPrivacy;

  @NonNull
  public final SeparatedEditText etCaptcha;

  @NonNull
  public final TextView tvAgreement;

  @Bindable
  protected LoginPhoneVm mVm;

  @Bindable
  protected LoginPhoneFragment mOwnerView;

  protected LoginFragmentLoginPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbConsentPrivacy, SeparatedEditText etCaptcha,
      TextView tvAgreement) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConsentPrivacy = cbConsentPrivacy;
    this.etCaptcha = etCaptcha;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setVm(@Nullable LoginPhoneVm vm);

  @Nullable
  public LoginPhoneVm getVm() {
    return mVm;
  }

  public abstract void setOwnerView(@Nullable LoginPhoneFragment ownerView);

  @Nullable
  public LoginPhoneFragment getOwnerView() {
    return mOwnerView;
  }

  @NonNull
  public static LoginFragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads pass the default DataBindingComponent; the deprecated
    // ones let a caller give its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.login_fragment_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not resolved against any parent.
    return ViewDataBinding.<LoginFragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.login_fragment_login_phone, null, false, component);
  }

  public static LoginFragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from login_fragment_login_phone; the generic result is
    // then cast to this type.
    return (LoginFragmentLoginPhoneBinding)bind(component, view, R.layout.login_fragment_login_phone);
  }
}
