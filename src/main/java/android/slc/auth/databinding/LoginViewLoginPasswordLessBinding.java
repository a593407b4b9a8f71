/*
 * Typed handle for the login_view_login_password_less layout. It holds four view references set at
 * construction, plus a LoginVm and a LoginActivity kept as bindable variables whose setters a
 * subclass must supply. The static inflate and bind methods create an instance for that layout or
 * attach one to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package android.slc.auth.databinding;

import android.slc.auth.R;
import android.slc.auth.ui.login.LoginActivity;
import android.slc.auth.ui.login.LoginVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LoginViewLoginPasswordLessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLoginOtherPhone;

  @NonNull
  public final ConstraintLayout developersContentView;

  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vTopSpace;

  @Bindable
  protected LoginVm mVm;

  @Bindable
  protected LoginActivity mOwnerView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is handed to
   * ViewDataBinding unchanged.
   */
  protected LoginViewLoginPasswordLessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnLoginOtherPhone,
      ConstraintLayout developersContentView, View vBottomSpace, View vTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOtherPhone = btnLoginOtherPhone;
    this.developersContentView = developersContentView;
    this.vBottomSpace = vBottomSpace;
    this.vTopSpace = vTopSpace;
  }

  public abstract void setVm(@Nullable LoginVm vm);

  @Nullable
  public LoginVm getVm() {
    return mVm;
  }

  public abstract void setOwnerView(@Nullable LoginActivity ownerView);

  @Nullable
  public LoginActivity getOwnerView() {
    return mOwnerView;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static LoginViewLoginPasswordLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginViewLoginPasswordLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginViewLoginPasswordLessBinding>inflateInternal(inflater, R.layout.login_view_login_password_less, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static LoginViewLoginPasswordLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginViewLoginPasswordLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginViewLoginPasswordLessBinding>inflateInternal(inflater, R.layout.login_view_login_password_less, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast expects that view to come from
   * login_view_login_password_less.
   */
  @NonNull
  public static LoginViewLoginPasswordLessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginViewLoginPasswordLessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginViewLoginPasswordLessBinding)bind(component, view, R.layout.login_view_login_password_less);
  }
}
