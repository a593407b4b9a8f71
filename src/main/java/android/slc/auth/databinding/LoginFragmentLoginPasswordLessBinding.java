/*
 * Declares the vm variable of login_fragment_login_password_less and offers ways to get the
 * binding. The inflate overloads build the views from that layout, and bind wraps a view already
 * inflated from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). A subclass implements setVm to store mVm and request a
 * rebind.
 */
package android.slc.auth.databinding;

import android.slc.auth.R;
import android.slc.auth.ui.onekey.LoginPasswordLessVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for login_fragment_login_password_less: no view fields, only the vm variable.
 */
public abstract class LoginFragmentLoginPasswordLessBinding extends ViewDataBinding {
  /**
   * Read through getVm; it stays null until a subclass's setVm stores a value.
   */
  @Bindable
  protected LoginPasswordLessVm mVm;

  protected LoginFragmentLoginPasswordLessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass registers, passed through
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable LoginPasswordLessVm vm);

  @Nullable
  public LoginPasswordLessVm getVm() {
    return mVm;
  }

  @NonNull
  public static LoginFragmentLoginPasswordLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentLoginPasswordLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; root may be null only when attachToRoot
    // is false.
    return ViewDataBinding.<LoginFragmentLoginPasswordLessBinding>inflateInternal(inflater, R.layout.login_fragment_login_password_less, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentLoginPasswordLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentLoginPasswordLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LoginFragmentLoginPasswordLessBinding>inflateInternal(inflater, R.layout.login_fragment_login_password_less, null, false, component);
  }

  public static LoginFragmentLoginPasswordLessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentLoginPasswordLessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of login_fragment_login_password_less.
    return (LoginFragmentLoginPasswordLessBinding)bind(component, view, R.layout.login_fragment_login_password_less);
  }
}
