/*
 * Abstract data-binding class for activity_order_details that holds final references to thirty-two
 * views of that layout and declares no bindable variables. Its static inflate and bind factories
 * all pass R.layout.activity_order_details to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library returns a concrete subclass that fills every field once
 * through the protected constructor. After that the fields are read-only handles, and the binding
 * itself holds no data.
 */
package android.slc.user.databinding;

import android.slc.user.R;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Each field below is final and assigned once in the constructor, so adding or removing a view
   * means changing both the field list and the constructor signature.
   */
  @NonNull
  public final ConstraintLayout clOrderDetailsAct;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivOrderDetailsAddressIcon;

  /**
   * Typed as the Material ShapeableImageView rather than a plain ImageView, so callers can reach
   * its shape-appearance methods without a cast.
   */
  @NonNull
  public final ShapeableImageView ivOrderDetailsAvatar;

  @NonNull
  public final ShapeableImageView ivOrderDetailsCover;

  @NonNull
  public final ImageView ivOrderDetailsDateIcon;

  @NonNull
  public final ImageView ivOrderDetailsNumCopy;

  @NonNull
  public final ImageView ivOrderDetailsPaymentNumCopy;

  @NonNull
  public final ImageView ivOrderDetailsRefundNumCopy;

  @NonNull
  public final FrameLayout llBtn;

  @NonNull
  public final LinearLayout llGoIm;

  @NonNull
  public final LinearLayout llOrderCancelInfo;

  @NonNull
  public final LinearLayout llOrderPaymentRefundInfo;

  /**
   * Typed as NestedScrollView, so callers can scroll it from code without casting.
   */
  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final TextView tvCancelSignNow;

  @NonNull
  public final TextView tvOrderDetailsAddress;

  @NonNull
  public final TextView tvOrderDetailsCancelDate;

  @NonNull
  public final TextView tvOrderDetailsNickName;

  @NonNull
  public final TextView tvOrderDetailsNum;

  @NonNull
  public final TextView tvOrderDetailsPaymentDate;

  @NonNull
  public final TextView tvOrderDetailsPaymentMethod;

  @NonNull
  public final TextView tvOrderDetailsPaymentNum;

  @NonNull
  public final TextView tvOrderDetailsPaymentPrice;

  @NonNull
  public final TextView tvOrderDetailsPlaceDate;

  @NonNull
  public final TextView tvOrderDetailsRefundDate;

  @NonNull
  public final TextView tvOrderDetailsRefundMoney;

  @NonNull
  public final TextView tvOrderDetailsRefundNum;

  @NonNull
  public final TextView tvOrderDetailsRefundTip;

  @NonNull
  public final TextView tvOrderDetailsStartDate;

  @NonNull
  public final TextView tvOrderDetailsTitle;

  @NonNull
  public final TextView tvOrderDetailsType;

  @NonNull
  public final TextView tvRefundTitle;

  /**
   * Thirty-two views arrive positionally in field order. Many share the types TextView or
   * ImageView, so a subclass that swaps two of them still compiles but binds the wrong views.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderDetailsAct, CoordinatorLayout coordinatorLayout,
      ImageView ivOrderDetailsAddressIcon, ShapeableImageView ivOrderDetailsAvatar,
      ShapeableImageView ivOrderDetailsCover, ImageView ivOrderDetailsDateIcon,
      ImageView ivOrderDetailsNumCopy, ImageView ivOrderDetailsPaymentNumCopy,
      ImageView ivOrderDetailsRefundNumCopy, FrameLayout llBtn, LinearLayout llGoIm,
      LinearLayout llOrderCancelInfo, LinearLayout llOrderPaymentRefundInfo, NestedScrollView ns,
      TextView tvCancelSignNow, TextView tvOrderDetailsAddress, TextView tvOrderDetailsCancelDate,
      TextView tvOrderDetailsNickName, TextView tvOrderDetailsNum, TextView tvOrderDetailsPaymentDate,
      TextView tvOrderDetailsPaymentMethod, TextView tvOrderDetailsPaymentNum,
      TextView tvOrderDetailsPaymentPrice, TextView tvOrderDetailsPlaceDate,
      TextView tvOrderDetailsRefundDate, TextView tvOrderDetailsRefundMoney,
      TextView tvOrderDetailsRefundNum, TextView tvOrderDetailsRefundTip,
      TextView tvOrderDetailsStartDate, TextView tvOrderDetailsTitle, TextView tvOrderDetailsType,
      TextView tvRefundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderDetailsAct = clOrderDetailsAct;
    this.coordinatorLayout = coordinatorLayout;
    this.ivOrderDetailsAddressIcon = ivOrderDetailsAddressIcon;
    this.ivOrderDetailsAvatar = ivOrderDetailsAvatar;
    this.ivOrderDetailsCover = ivOrderDetailsCover;
    this.ivOrderDetailsDateIcon = ivOrderDetailsDateIcon;
    this.ivOrderDetailsNumCopy = ivOrderDetailsNumCopy;
    this.ivOrderDetailsPaymentNumCopy = ivOrderDetailsPaymentNumCopy;
    this.ivOrderDetailsRefundNumCopy = ivOrderDetailsRefundNumCopy;
    this.llBtn = llBtn;
    this.llGoIm = llGoIm;
    this.llOrderCancelInfo = llOrderCancelInfo;
    this.llOrderPaymentRefundInfo = llOrderPaymentRefundInfo;
    this.ns = ns;
    this.tvCancelSignNow = tvCancelSignNow;
    this.tvOrderDetailsAddress = tvOrderDetailsAddress;
    this.tvOrderDetailsCancelDate = tvOrderDetailsCancelDate;
    this.tvOrderDetailsNickName = tvOrderDetailsNickName;
    this.tvOrderDetailsNum = tvOrderDetailsNum;
    this.tvOrderDetailsPaymentDate = tvOrderDetailsPaymentDate;
    this.tvOrderDetailsPaymentMethod = tvOrderDetailsPaymentMethod;
    this.tvOrderDetailsPaymentNum = tvOrderDetailsPaymentNum;
    this.tvOrderDetailsPaymentPrice = tvOrderDetailsPaymentPrice;
    this.tvOrderDetailsPlaceDate = tvOrderDetailsPlaceDate;
    this.tvOrderDetailsRefundDate = tvOrderDetailsRefundDate;
    this.tvOrderDetailsRefundMoney = tvOrderDetailsRefundMoney;
    this.tvOrderDetailsRefundNum = tvOrderDetailsRefundNum;
    this.tvOrderDetailsRefundTip = tvOrderDetailsRefundTip;
    this.tvOrderDetailsStartDate = tvOrderDetailsStartDate;
    this.tvOrderDetailsTitle = tvOrderDetailsTitle;
    this.tvOrderDetailsType = tvOrderDetailsType;
    this.tvRefundTitle = tvRefundTitle;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; a root that is given but not
    // attached still supplies layout parameters for the layout's root view.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component, producing a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root stays detached and parent-based layout
    // parameters are dropped.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_order_details; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding for R.layout.activity_order_details.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
