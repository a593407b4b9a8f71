/*
 * Declares the typed view holder for the activity_other_home layout. Each public final field keeps
 * one view from that layout, and mVm keeps the bound OtherHomeVm. Every static inflate and bind
 * method resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_other_home,
 * which build the concrete subclass that fills these fields through the protected constructor.
 * Callers set the model with setVm, which the subclass implements, and read it back with getVm.
 * Because the fields are final, the view references stay fixed for the life of the binding object.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.slc.dynamics.ui.main.OtherHomeVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOtherHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final QMUIButton btnFinish;

  @NonNull
  public final RelativeLayout clMeContent;

  @NonNull
  public final QMUIButton editorialMaterial;

  @NonNull
  public final TextView friendTg;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final RelativeLayout infoCard;

  @NonNull
  public final LinearLayout infoNameTl;

  /**
   * Root of the layout; ActivityOtherHomeBindingImpl passes the view at binding slot 0 here.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final CoordinatorLayout nvScroll;

  @NonNull
  public final ShapeableImageView onLine;

  @NonNull
  public final ImageView realName;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final QMUIButton releaseBlackout;

  @NonNull
  public final LinearLayout returnIcon;

  @NonNull
  public final RecyclerView rvMelistLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton siliao;

  @NonNull
  public final TextView topFriendTg;

  @NonNull
  public final ShapeableImageView topHead;

  @NonNull
  public final TextView topName;

  @NonNull
  public final ImageView topRealNameLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout unableDisplay;

  @NonNull
  public final TextView userTag;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayout websitRl;

  @NonNull
  public final TextView websiteCardDescribe;

  @NonNull
  public final FlexboxLayout websiteFlexboxLayout;

  @NonNull
  public final ImageView websiteForword;

  @NonNull
  public final TextView websiteTopDescribe;

  @NonNull
  public final FlexboxLayout websiteTopFlexboxLayout;

  @NonNull
  public final ShapeableImageView websiteTopHead;

  @NonNull
  public final TextView websiteTopName;

  @NonNull
  public final RelativeLayout websiteTopTooblar;

  /**
   * Bindable model shared with the subclass, which assigns it in setVm before marking its bindings
   * dirty; it is null until setVm is called, so getVm returns null before then.
   */
  @Bindable
  protected OtherHomeVm mVm;

  /**
   * Takes the views in a fixed parameter order that a subclass must match when it casts its
   * bindings array; _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * tracks, which is 2 in ActivityOtherHomeBindingImpl.
   */
  protected ActivityOtherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, QMUIButton btnFinish, RelativeLayout clMeContent,
      QMUIButton editorialMaterial, TextView friendTg, LinearLayout info,
      RelativeLayout infoCard, LinearLayout infoNameTl, ConstraintLayout main, MapView mapview,
      CoordinatorLayout nvScroll, ShapeableImageView onLine, ImageView realName,
      SmartRefreshLayout refreshLayout, QMUIButton releaseBlackout, LinearLayout returnIcon,
      RecyclerView rvMelistLayout, NestedScrollView scrollView, MaterialButton siliao,
      TextView topFriendTg, ShapeableImageView topHead, TextView topName, ImageView topRealNameLogo,
      TextView tvTitle, LinearLayout unableDisplay, TextView userTag, LinearLayout view1,
      View viewBg, LinearLayout websitRl, TextView websiteCardDescribe,
      FlexboxLayout websiteFlexboxLayout, ImageView websiteForword, TextView websiteTopDescribe,
      FlexboxLayout websiteTopFlexboxLayout, ShapeableImageView websiteTopHead,
      TextView websiteTopName, RelativeLayout websiteTopTooblar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnFinish = btnFinish;
    this.clMeContent = clMeContent;
    this.editorialMaterial = editorialMaterial;
    this.friendTg = friendTg;
    this.info = info;
    this.infoCard = infoCard;
    this.infoNameTl = infoNameTl;
    this.main = main;
    this.mapview = mapview;
    this.nvScroll = nvScroll;
    this.onLine = onLine;
    this.realName = realName;
    this.refreshLayout = refreshLayout;
    this.releaseBlackout = releaseBlackout;
    this.returnIcon = returnIcon;
    this.rvMelistLayout = rvMelistLayout;
    this.scrollView = scrollView;
    this.siliao = siliao;
    this.topFriendTg = topFriendTg;
    this.topHead = topHead;
    this.topName = topName;
    this.topRealNameLogo = topRealNameLogo;
    this.tvTitle = tvTitle;
    this.unableDisplay = unableDisplay;
    this.userTag = userTag;
    this.view1 = view1;
    this.viewBg = viewBg;
    this.websitRl = websitRl;
    this.websiteCardDescribe = websiteCardDescribe;
    this.websiteFlexboxLayout = websiteFlexboxLayout;
    this.websiteForword = websiteForword;
    this.websiteTopDescribe = websiteTopDescribe;
    this.websiteTopFlexboxLayout = websiteTopFlexboxLayout;
    this.websiteTopHead = websiteTopHead;
    this.websiteTopName = websiteTopName;
    this.websiteTopTooblar = websiteTopTooblar;
  }

  /**
   * Left to the subclass, which in ActivityOtherHomeBindingImpl stores mVm, sets dirty bit 0x4 and
   * schedules a rebind so that every view tied to the model is refreshed.
   */
  public abstract void setVm(@Nullable OtherHomeVm vm);

  @Nullable
  public OtherHomeVm getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is true the
   * inflated views are added to root.
   */
  @NonNull
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end either here or in the two-argument variant below; inflateInternal
   * inflates R.layout.activity_other_home and returns the binding for its root view.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherHomeBinding>inflateInternal(inflater, R.layout.activity_other_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherHomeBinding>inflateInternal(inflater, R.layout.activity_other_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_other_home layout, because bind looks up the
   * binding class by that layout id.
   */
  public static ActivityOtherHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding returned for R.layout.activity_other_home is of this type.
   */
  @Deprecated
  public static ActivityOtherHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherHomeBinding)bind(component, view, R.layout.activity_other_home);
  }
}
