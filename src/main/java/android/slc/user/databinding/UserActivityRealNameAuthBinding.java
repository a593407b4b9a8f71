/*
 * Declares the typed binding for the real-name authentication layout, holding four views as final
 * fields, a return image, two edit fields and a tip text, plus a bindable RealNameAuthVm that a
 * subclass sets through setVm. Static inflate overloads build the layout from
 * R.layout.user_activity_real_name_auth, and bind overloads attach to a view that already holds
 * it; the forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package android.slc.user.databinding;

import android.slc.user.R;
import android.slc.user.ui.auth.RealNameAuthVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserActivityRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authImgReturn;

  @NonNull
  public final AppCompatEditText authUserCard;

  @NonNull
  public final AppCompatEditText authUserReal;

  @NonNull
  public final AppCompatTextView tip;

  @Bindable
  protected RealNameAuthVm mVm;

  /**
   * Receives views the subclass already found and stores them unchanged; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected UserActivityRealNameAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authImgReturn, AppCompatEditText authUserCard,
      AppCompatEditText authUserReal, AppCompatTextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authImgReturn = authImgReturn;
    this.authUserCard = authUserCard;
    this.authUserReal = authUserReal;
    this.tip = tip;
  }

  public abstract void setVm(@Nullable RealNameAuthVm vm);

  @Nullable
  public RealNameAuthVm getVm() {
    // Null until a subclass stores a model in mVm.
    return mVm;
  }

  @NonNull
  public static UserActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<UserActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.user_activity_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.user_activity_real_name_auth, null, false, component);
  }

  public static UserActivityRealNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityRealNameAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (UserActivityRealNameAuthBinding)bind(component, view, R.layout.user_activity_real_name_auth);
  }
}
