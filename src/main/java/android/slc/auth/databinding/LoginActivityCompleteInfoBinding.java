/*
 * Holds typed references to the views of the login_activity_complete_info layout together with its
 * bindable CompleteInfoVm, and offers static inflate and bind entry points. The inflate overloads
 * create the view tree through ViewDataBinding.inflateInternal. bind wraps an existing view via
 * the module's mapper, whose tag check throws if the view came from another layout. The concrete
 * setVm lives in a subclass that the mapper instantiates.
 */
package android.slc.auth.databinding;

import android.slc.auth.R;
import android.slc.auth.ui.register.CompleteInfoVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoginActivityCompleteInfoBinding extends ViewDataBinding {
  public final Button btnNext;

  public final LinearLayout clickTime;

  public final ConstraintLayout developersContentView;

  public final NestedScrollView flLoginTypeParent;

  public final TextView tvPhoneLoginHint1;

  public final TextView tvPhoneLoginHint2;

  public final View vBottomSpace;

  public final View vBottomSpace2;

  /**
   * Not assigned in this class; a subclass's setVm is expected to store it so that getVm can
   * return it.
   */
  @Bindable
  protected CompleteInfoVm mVm;

  protected LoginActivityCompleteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, LinearLayout clickTime, ConstraintLayout developersContentView,
      NestedScrollView flLoginTypeParent, TextView tvPhoneLoginHint1, TextView tvPhoneLoginHint2,
      View vBottomSpace, View vBottomSpace2) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clickTime = clickTime;
    this.developersContentView = developersContentView;
    this.flLoginTypeParent = flLoginTypeParent;
    this.tvPhoneLoginHint1 = tvPhoneLoginHint1;
    this.tvPhoneLoginHint2 = tvPhoneLoginHint2;
    this.vBottomSpace = vBottomSpace;
    this.vBottomSpace2 = vBottomSpace2;
  }

  public abstract void setVm(CompleteInfoVm vm);

  public CompleteInfoVm getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater semantics and adds the
   * inflated view to root when true.
   */
  @NonNull
  public static LoginActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.login_activity_complete_info, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated detached (null root, attachToRoot false), so the caller
   * must add binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static LoginActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.login_activity_complete_info, null, false, component);
  }

  @NonNull
  public static LoginActivityCompleteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityCompleteInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns a LoginActivityCompleteInfoBindingImpl for this
    // layout id; a view with no tag or a different tag throws instead of binding.
    return (LoginActivityCompleteInfoBinding)bind(component, view, R.layout.login_activity_complete_info);
  }
}
