/*
 * Holds typed references to the views of the act_activity_act_details layout, plus an
 * ActiveDetailVm view model, and offers static factories that either inflate that layout or attach
 * to an already inflated copy of it. Every factory ends in a ViewDataBinding call that receives
 * R.layout.act_activity_act_details and a binding component, defaulting to
 * DataBindingUtil.getDefaultComponent(). The views are final and set once in the constructor. The
 * view model lives in the protected mVm field, which getVm reads and the abstract setVm leaves to
 * a subclass.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.slc.activity.ui.details.ActiveDetailVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public abstract class ActActivityActDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aceDetailsIcon1;

  @NonNull
  public final ImageView aceDetailsIcon2;

  @NonNull
  public final ImageView aceDetailsIcon3;

  @NonNull
  public final TextView actDetailsActivityDetail;

  @NonNull
  public final TextView actDetailsActivitySize;

  @NonNull
  public final TextView actDetailsActivityTime;

  @NonNull
  public final TextView activePoiName;

  @NonNull
  public final TextView btnAllMember;

  /**
   * Typed as a plain View, not a TextView or ImageView, so callers can only use View methods here,
   * such as click listeners and visibility.
   */
  @NonNull
  public final View btnGoChat;

  @NonNull
  public final ImageView btnGoNavigation;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final TextView btnQRCode;

  @NonNull
  public final TextView btnSignNow;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  /**
   * A ConstraintLayout Group has no drawing of its own; changing its visibility applies the change
   * to every view it references in the layout.
   */
  @NonNull
  public final Group dynamicGroup;

  @NonNull
  public final View emptyStatusView;

  @NonNull
  public final ImageView fnishImg;

  @NonNull
  public final View itemBg1;

  @NonNull
  public final View itemBg2;

  @NonNull
  public final View itemBg3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentBtn;

  @NonNull
  public final ImageView ivLikeBtn;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivSayHi;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final View layoutBg;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayout llBtnSign;

  /**
   * The AMap MapView needs the host's lifecycle events forwarded to it, such as onCreate with the
   * saved state, onResume, onPause and onDestroy, before the map renders and releases its
   * resources properly.
   */
  @NonNull
  public final MapView mvMapview;

  @NonNull
  public final NestedScrollView nsvBottomSheetView;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerMember;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView tvCommentBtn;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicCount;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvLikeBtn;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvShareBtn;

  @NonNull
  public final View viewStatus;

  @Bindable
  protected ActiveDetailVm mVm;

  /**
   * _localFieldCount is handed to the superclass unchanged and sets how many observable fields the
   * binding can track. The view arguments are stored in the order they are passed, so callers must
   * supply them in this exact order, or views of the same type, such as two TextViews, would be
   * swapped without any compile error.
   */
  protected ActActivityActDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aceDetailsIcon1, ImageView aceDetailsIcon2,
      ImageView aceDetailsIcon3, TextView actDetailsActivityDetail, TextView actDetailsActivitySize,
      TextView actDetailsActivityTime, TextView activePoiName, TextView btnAllMember, View btnGoChat,
      ImageView btnGoNavigation, TextView btnLook, TextView btnQRCode, TextView btnSignNow,
      ConstraintLayout clBottomSheet, Group dynamicGroup, View emptyStatusView, ImageView fnishImg,
      View itemBg1, View itemBg2, View itemBg3, ImageView ivAvatar, ImageView ivCommentBtn,
      ImageView ivLikeBtn, ImageView ivQRCode, ImageView ivSayHi, ImageView ivShareBtn,
      View layoutBg, View lineLeft, View lineRight, LinearLayout llBtnSign, MapView mvMapview,
      NestedScrollView nsvBottomSheetView, RecyclerView recyclerImage, RecyclerView recyclerMember,
      ImageView shareImg, TextView tvCommentBtn, TextView tvDateTime, TextView tvDynamicContent,
      TextView tvDynamicCount, TextView tvFinishCount, TextView tvLikeBtn, TextView tvNikeName,
      TextView tvSayHi, TextView tvShareBtn, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aceDetailsIcon1 = aceDetailsIcon1;
    this.aceDetailsIcon2 = aceDetailsIcon2;
    this.aceDetailsIcon3 = aceDetailsIcon3;
    this.actDetailsActivityDetail = actDetailsActivityDetail;
    this.actDetailsActivitySize = actDetailsActivitySize;
    this.actDetailsActivityTime = actDetailsActivityTime;
    this.activePoiName = activePoiName;
    this.btnAllMember = btnAllMember;
    this.btnGoChat = btnGoChat;
    this.btnGoNavigation = btnGoNavigation;
    this.btnLook = btnLook;
    this.btnQRCode = btnQRCode;
    this.btnSignNow = btnSignNow;
    this.clBottomSheet = clBottomSheet;
    this.dynamicGroup = dynamicGroup;
    this.emptyStatusView = emptyStatusView;
    this.fnishImg = fnishImg;
    this.itemBg1 = itemBg1;
    this.itemBg2 = itemBg2;
    this.itemBg3 = itemBg3;
    this.ivAvatar = ivAvatar;
    this.ivCommentBtn = ivCommentBtn;
    this.ivLikeBtn = ivLikeBtn;
    this.ivQRCode = ivQRCode;
    this.ivSayHi = ivSayHi;
    this.ivShareBtn = ivShareBtn;
    this.layoutBg = layoutBg;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.llBtnSign = llBtnSign;
    this.mvMapview = mvMapview;
    this.nsvBottomSheetView = nsvBottomSheetView;
    this.recyclerImage = recyclerImage;
    this.recyclerMember = recyclerMember;
    this.shareImg = shareImg;
    this.tvCommentBtn = tvCommentBtn;
    this.tvDateTime = tvDateTime;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicCount = tvDynamicCount;
    this.tvFinishCount = tvFinishCount;
    this.tvLikeBtn = tvLikeBtn;
    this.tvNikeName = tvNikeName;
    this.tvSayHi = tvSayHi;
    this.tvShareBtn = tvShareBtn;
    this.viewStatus = viewStatus;
  }

  /**
   * Abstract here, so what it stores and which views it refreshes depend on the concrete subclass
   * that inflate or bind returns.
   */
  public abstract void setVm(@Nullable ActiveDetailVm vm);

  /**
   * Returns null until a view model has been set, and again after setVm(null) if the subclass
   * stores that value.
   */
  @Nullable
  public ActiveDetailVm getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * provides the layout parameters for the new top-level view.
   */
  @NonNull
  public static ActActivityActDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityActDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an untyped Object. Passing null leaves inflateInternal
    // without any component.
    return ViewDataBinding.<ActActivityActDetailsBinding>inflateInternal(inflater, R.layout.act_activity_act_details, root, attachToRoot, component);
  }

  /**
   * With no parent given, the top-level view gets no layout parameters from a container, so its
   * own width and height attributes may not be applied until it is added somewhere.
   */
  @NonNull
  public static ActActivityActDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityActDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument version, with no parent and no attaching.
    return ViewDataBinding.<ActActivityActDetailsBinding>inflateInternal(inflater, R.layout.act_activity_act_details, null, false, component);
  }

  /**
   * The view must be the root of an already inflated act_activity_act_details layout, because
   * binding depends on the layout the view came from.
   */
  public static ActActivityActDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActivityActDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast here. The
    // layout id passed in tells it which binding class to build.
    return (ActActivityActDetailsBinding)bind(component, view, R.layout.act_activity_act_details);
  }
}
