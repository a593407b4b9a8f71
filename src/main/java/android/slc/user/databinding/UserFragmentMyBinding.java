/*
 * Binds the user_fragment_my layout to Java code: an abstract ViewDataBinding that exposes each
 * view in that layout as a final field and holds two bindable view models, MyUserVm and
 * UserShareVm. Callers get an instance from the static inflate or bind factories. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload that takes one, and those overloads resolve the layout through ViewDataBinding. Setting
 * the view models is left abstract, so a concrete subclass decides how they reach the views.
 */
package android.slc.user.databinding;

import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.user.R;
import android.slc.user.ui.MyUserVm;
import android.slc.user.ui.view.UserGuideListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserFragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView dsdsds;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final LinearLayout jsApiDemoBtn;

  @NonNull
  public final ConstraintLayout layoutUserinfo;

  @NonNull
  public final LinearLayoutCompat llConfig;

  @NonNull
  public final LinearLayout llMenuList;

  @NonNull
  public final LinearLayout llWalletList;

  @NonNull
  public final AppCompatEditText loadUrlEt;

  @NonNull
  public final AppCompatTextView tesUrlGo;

  @NonNull
  public final AppCompatTextView tvAuthGuideTitle;

  @NonNull
  public final AppCompatTextView tvBankListGuideDesc;

  @NonNull
  public final AppCompatTextView tvBankListGuideTitle;

  @NonNull
  public final AppCompatTextView tvEditInfoGuideDesc;

  @NonNull
  public final AppCompatTextView tvEditInfoGuideTitle;

  @NonNull
  public final AppCompatTextView tvGuideDesc;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvUserDesc;

  @NonNull
  public final RelativeLayout userFragmentTopRel;

  @NonNull
  public final UserGuideListView userGuide;

  /**
   * Read back by getVm. Because setVm is abstract, this class never writes the field itself.
   */
  @Bindable
  protected MyUserVm mVm;

  @Bindable
  protected UserShareVm mUserShareVm;

  /**
   * Passes the binding component, root view and local field count unchanged to ViewDataBinding,
   * then stores each view argument in its matching final field. The views are matched by name, so
   * swapping two arguments of the same type would silently bind the wrong view.
   */
  protected UserFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ImageView dsdsds, ImageView ivSetting,
      ShapeableImageView ivUserAvatar, LinearLayout jsApiDemoBtn, ConstraintLayout layoutUserinfo,
      LinearLayoutCompat llConfig, LinearLayout llMenuList, LinearLayout llWalletList,
      AppCompatEditText loadUrlEt, AppCompatTextView tesUrlGo, AppCompatTextView tvAuthGuideTitle,
      AppCompatTextView tvBankListGuideDesc, AppCompatTextView tvBankListGuideTitle,
      AppCompatTextView tvEditInfoGuideDesc, AppCompatTextView tvEditInfoGuideTitle,
      AppCompatTextView tvGuideDesc, AppCompatTextView tvNickName, AppCompatTextView tvUserDesc,
      RelativeLayout userFragmentTopRel, UserGuideListView userGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.dsdsds = dsdsds;
    this.ivSetting = ivSetting;
    this.ivUserAvatar = ivUserAvatar;
    this.jsApiDemoBtn = jsApiDemoBtn;
    this.layoutUserinfo = layoutUserinfo;
    this.llConfig = llConfig;
    this.llMenuList = llMenuList;
    this.llWalletList = llWalletList;
    this.loadUrlEt = loadUrlEt;
    this.tesUrlGo = tesUrlGo;
    this.tvAuthGuideTitle = tvAuthGuideTitle;
    this.tvBankListGuideDesc = tvBankListGuideDesc;
    this.tvBankListGuideTitle = tvBankListGuideTitle;
    this.tvEditInfoGuideDesc = tvEditInfoGuideDesc;
    this.tvEditInfoGuideTitle = tvEditInfoGuideTitle;
    this.tvGuideDesc = tvGuideDesc;
    this.tvNickName = tvNickName;
    this.tvUserDesc = tvUserDesc;
    this.userFragmentTopRel = userFragmentTopRel;
    this.userGuide = userGuide;
  }

  /**
   * Accepts null, which clears the model the layout reads from.
   */
  public abstract void setVm(@Nullable MyUserVm vm);

  @Nullable
  public MyUserVm getVm() {
    return mVm;
  }

  public abstract void setUserShareVm(@Nullable UserShareVm userShareVm);

  @Nullable
  public UserShareVm getUserShareVm() {
    return mUserShareVm;
  }

  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: root, when given, supplies layout params for the inflated
   * hierarchy, and attachToRoot true also adds that hierarchy to root. root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.user_fragment_my and returns the binding ViewDataBinding builds for
    // it, typed through the generic call rather than a cast.
    return ViewDataBinding.<UserFragmentMyBinding>inflateInternal(inflater, R.layout.user_fragment_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the hierarchy comes back detached and without parent layout
    // params, the same as the one-argument inflate.
    return ViewDataBinding.<UserFragmentMyBinding>inflateInternal(inflater, R.layout.user_fragment_my, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The view should come from
   * user_fragment_my.
   */
  @NonNull
  public static UserFragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast can succeed only because the layout id passed here makes ViewDataBinding produce a
    // binding of this layout's type.
    return (UserFragmentMyBinding)bind(component, view, R.layout.user_fragment_my);
  }
}
