/*
 * Declares the settings screen's binding type, with two bindable variables, a SettingsVm and a
 * UserShareVm, and the eight identified views of user_activity_settings as final fields. The
 * concrete binding supplies both setters, while the getters only return what was last stored,
 * which is null before any set. The inflate and bind overloads all resolve to inflateInternal or
 * bind with the user_activity_settings layout, and the shorter ones pass DataBindingUtil's default
 * component.
 */
package android.slc.user.databinding;

import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.user.R;
import android.slc.user.ui.settings.SettingsVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final AppCompatImageView ivRealName;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout layoutUserinfo;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSex;

  @Bindable
  protected SettingsVm mVm;

  /**
   * Set through its own abstract setter, separately from mVm; null until set.
   */
  @Bindable
  protected UserShareVm mUserShareVm;

  /**
   * Receives views already located by the concrete binding and stores each in its field;
   * _localFieldCount is the number of observable slots the binding will watch.
   */
  protected UserActivitySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnEdit, Button btnExit, AppCompatImageView ivRealName,
      ShapeableImageView ivUserAvatar, ConstraintLayout layoutUserinfo, CoordinatorLayout main,
      AppCompatTextView tvNickName, AppCompatTextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnExit = btnExit;
    this.ivRealName = ivRealName;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutUserinfo = layoutUserinfo;
    this.main = main;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
  }

  public abstract void setVm(@Nullable SettingsVm vm);

  @Nullable
  public SettingsVm getVm() {
    return mVm;
  }

  public abstract void setUserShareVm(@Nullable UserShareVm userShareVm);

  @Nullable
  public UserShareVm getUserShareVm() {
    return mUserShareVm;
  }

  @NonNull
  public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; with attachToRoot true, the tree is
   * added under root.
   */
  @NonNull
  @Deprecated
  public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivitySettingsBinding>inflateInternal(inflater, R.layout.user_activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root's layout params from a container are not applied, and the
   * caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivitySettingsBinding>inflateInternal(inflater, R.layout.user_activity_settings, null, false, component);
  }

  @NonNull
  public static UserActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which should be the root of a user_activity_settings layout.
   */
  @NonNull
  @Deprecated
  public static UserActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivitySettingsBinding)bind(component, view, R.layout.user_activity_settings);
  }
}
