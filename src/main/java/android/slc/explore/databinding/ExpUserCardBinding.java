/*
 * Gives typed access to the eighteen id'd views of the exp_user_card layout. The concrete subclass
 * casts them from its mapped array and passes them to the constructor in one fixed order. Most
 * views come in pairs, a base one and one with a Pop suffix, such as tvUserName and tvUserNamePop;
 * ivUserPicPop has no base partner, and container views such as clUserLayout, expUserScrollTopBar
 * and fmUserTD stand alone. Every static inflate or bind call resolves to R.layout.exp_user_card
 * through ViewDataBinding helpers, and overloads without a component parameter supply
 * DataBindingUtil's default component.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.slc.explore.view.ScrollTopBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for exp_user_card, the bottom sheet of another user on the map.
 */
public abstract class ExpUserCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserLayout;

  @NonNull
  public final LinearLayout expTopUserInfo;

  @NonNull
  public final View expUserFullBg;

  /**
   * Custom view type from android.slc.explore.view; the subclass's cast requires the layout to use
   * that class.
   */
  @NonNull
  public final ScrollTopBarLayout expUserScrollTopBar;

  @NonNull
  public final FrameLayout fmUserTD;

  @NonNull
  public final TextView friendTg;

  @NonNull
  public final TextView friendTgPop;

  @NonNull
  public final ImageView ivUserAuth;

  @NonNull
  public final ImageView ivUserAuthPop;

  /**
   * Declared as View rather than ImageView, as is ivUserOnLinePop, so callers get only View
   * methods.
   */
  @NonNull
  public final View ivUserOnLine;

  @NonNull
  public final View ivUserOnLinePop;

  @NonNull
  public final ImageView ivUserPicPop;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserInfoPop;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNamePop;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final TextView tvUserSignPop;

  /**
   * The eighteen view arguments arrive in the same order the subclass casts slots 1 to 18.
   * Swapping two of the same type would compile yet bind the wrong views.
   */
  protected ExpUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clUserLayout, LinearLayout expTopUserInfo, View expUserFullBg, ScrollTopBarLayout expUserScrollTopBar, FrameLayout fmUserTD, TextView friendTg, TextView friendTgPop, ImageView ivUserAuth, ImageView ivUserAuthPop, View ivUserOnLine, View ivUserOnLinePop, ImageView ivUserPicPop, TextView tvUserInfo, TextView tvUserInfoPop, TextView tvUserName, TextView tvUserNamePop, TextView tvUserSign, TextView tvUserSignPop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserLayout = clUserLayout;
    this.expTopUserInfo = expTopUserInfo;
    this.expUserFullBg = expUserFullBg;
    this.expUserScrollTopBar = expUserScrollTopBar;
    this.fmUserTD = fmUserTD;
    this.friendTg = friendTg;
    this.friendTgPop = friendTgPop;
    this.ivUserAuth = ivUserAuth;
    this.ivUserAuthPop = ivUserAuthPop;
    this.ivUserOnLine = ivUserOnLine;
    this.ivUserOnLinePop = ivUserOnLinePop;
    this.ivUserPicPop = ivUserPicPop;
    this.tvUserInfo = tvUserInfo;
    this.tvUserInfoPop = tvUserInfoPop;
    this.tvUserName = tvUserName;
    this.tvUserNamePop = tvUserNamePop;
    this.tvUserSign = tvUserSign;
    this.tvUserSignPop = tvUserSignPop;
  }

  @NonNull
  public static ExpUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpUserCardBinding>inflateInternal(inflater, R.layout.exp_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static ExpUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's XML layout parameters are not applied until it is
    // added somewhere.
    return ViewDataBinding.<ExpUserCardBinding>inflateInternal(inflater, R.layout.exp_user_card, null, false, component);
  }

  /**
   * Wraps a tree already inflated from exp_user_card instead of inflating a new one.
   */
  public static ExpUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpUserCardBinding)bind(component, view, R.layout.exp_user_card);
  }
}
