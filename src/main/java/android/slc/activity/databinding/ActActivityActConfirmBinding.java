/*
 * Holds the views of the act_activity_act_confirm layout in final fields, plus an
 * ActiveV2ConfirmVm in mVm for the layout's binding expressions. The static inflate and bind
 * methods create an instance either by inflating that layout or by wrapping a view that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component to
 * the overload that takes one. The component-taking overloads are deprecated, so callers are
 * expected to use the shorter ones. setVm is abstract, and getVm returns whatever mVm currently
 * holds, which may be null.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.slc.activity.ui.create.ActiveV2ConfirmVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActActivityActConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView actCreateTitle;

  @NonNull
  public final CheckBox actGroupCb;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout developersContentView;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final ImageView ivCircle3;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final View timelineTrack;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @Bindable
  protected ActiveV2ConfirmVm mVm;

  /**
   * Receives views already resolved from the root, so every field is set once here and never
   * reassigned. _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its
   * tracking of observable local fields.
   */
  protected ActActivityActConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actCreateTitle, CheckBox actGroupCb, CoordinatorLayout coordinatorLayout,
      ImageView coverImage, LinearLayout developersContentView, ImageView ivCircle1,
      ImageView ivCircle2, ImageView ivCircle3, ImageView ivDate, ImageView ivLocation,
      LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, View timelineTrack, TextView tvDesc1,
      TextView tvDesc2, TextView tvDesc3, TextView tvDisclaimer, TextView tvFinish,
      TextView tvMainTitle, TextView tvTime1, TextView tvTime2, TextView tvTime3, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCreateTitle = actCreateTitle;
    this.actGroupCb = actGroupCb;
    this.coordinatorLayout = coordinatorLayout;
    this.coverImage = coverImage;
    this.developersContentView = developersContentView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivDate = ivDate;
    this.ivLocation = ivLocation;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.timelineTrack = timelineTrack;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDisclaimer = tvDisclaimer;
    this.tvFinish = tvFinish;
    this.tvMainTitle = tvMainTitle;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * getVm only returns mVm, so an implementation must store the model there for it to be read
   * back.
   */
  public abstract void setVm(@Nullable ActiveV2ConfirmVm vm);

  @Nullable
  public ActiveV2ConfirmVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActActivityActConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActActivityActConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached, and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ActActivityActConfirmBinding>inflateInternal(inflater, R.layout.act_activity_act_confirm, null, false, component);
  }

  @NonNull
  public static ActActivityActConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the same delegation pattern as the single-argument inflate, only keeping the
    // caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActActivityActConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters for the view.
    return ViewDataBinding.<ActActivityActConfirmBinding>inflateInternal(inflater, R.layout.act_activity_act_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivityActConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActActivityActConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast assumes the
    // result has this type, so view must come from this layout.
    return (ActActivityActConfirmBinding)bind(component, view, R.layout.act_activity_act_confirm);
  }
}
