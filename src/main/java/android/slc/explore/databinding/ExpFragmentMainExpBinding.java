/*
 * Declares the binding type for the exp_fragment_main_exp layout: many final view references, two
 * nullable bindings for included layouts, and a bindable MainExploreVm. The constructor takes
 * every view from a subclass and stores each one in the field of the same name. setVm is abstract,
 * so the subclass records the model and schedules any rebind. Static inflate and bind factories
 * pass the layout id and a component to the base class and cast the result to this type.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.slc.explore.ui.main.MainExploreVm;
import android.slc.explore.ui.main.WaveView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;

/**
 * Each field is final and set once in the constructor, so a view reference never changes during
 * the life of a binding. Callers use these fields rather than looking views up by id.
 */
public abstract class ExpFragmentMainExpBinding extends ViewDataBinding {
  /**
   * Each field's type is the view class declared in the layout, so changing a view class there
   * changes the field type and every caller that uses it.
   */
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
  public final TextView actDetailsActivitySizeS;

  @NonNull
  public final TextView actDetailsActivityTime;

  @NonNull
  public final FrameLayout actShareFt;

  @NonNull
  public final TextView activePoiName;

  @NonNull
  public final ImageView btnDdTitleAddress;

  @NonNull
  public final ImageView btnGoNavigation;

  /**
   * btnLook is a LinearLayout, not a Button, so only ViewGroup and View API such as click
   * listeners applies to it.
   */
  @NonNull
  public final LinearLayout btnLook;

  @NonNull
  public final ImageView btnNavigationAddress;

  /**
   * btnPrivacyOpen, btnQRCode, btnSignNow and btnStartOpen are TextViews, and the other btn fields
   * are ImageViews or a LinearLayout. None is a Button, so code must use TextView, ImageView or
   * View methods.
   */
  @NonNull
  public final TextView btnPrivacyOpen;

  @NonNull
  public final TextView btnQRCode;

  @NonNull
  public final TextView btnSignNow;

  @NonNull
  public final TextView btnStartOpen;

  @NonNull
  public final ConstraintLayout clDidianLayout;

  @NonNull
  public final FrameLayout clHuodongLayout;

  @NonNull
  public final ConstraintLayout clLocationPmRoot;

  @NonNull
  public final ConstraintLayout clPrivacySwRoot;

  @NonNull
  public final ConstraintLayout constar;

  @NonNull
  public final ConstraintLayout cstComplete;

  @NonNull
  public final ConstraintLayout cstFinish;

  @NonNull
  public final ImageView expBackImg;

  @NonNull
  public final TextView expDdTitleDistance;

  /**
   * ShapeableImageView extends ImageView, so the usual ImageView calls work on it.
   */
  @NonNull
  public final ShapeableImageView expHeadImg;

  @NonNull
  public final TextView expMianAddres;

  @NonNull
  public final ConstraintLayout expMianConstr;

  @NonNull
  public final TextView expMianDistance;

  @NonNull
  public final TextView expMianName;

  @NonNull
  public final TabLayout expMianTab;

  @NonNull
  public final ViewPager2 expMianVip;

  @NonNull
  public final ImageView expSeach;

  @Nullable
  public final ExpUserCardBinding expUserRoot;

  @NonNull
  public final NestedScrollView hdNTSL;

  @NonNull
  public final RelativeLayout hdTvBtn;

  @Nullable
  public final ItemActivityListBinding ilShareInfo;

  /**
   * itemBg1, the line fields and viewStatus are plain Views, so only View API such as visibility
   * and background applies to them.
   */
  @NonNull
  public final View itemBg1;

  @NonNull
  public final ImageView ivAShare;

  @NonNull
  public final ImageView ivLocalDd;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineLeftComplete;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View lineRightComplete;

  @NonNull
  public final LinearLayout llBtnSign;

  @NonNull
  public final MapView mapview;

  /**
   * MaterialSwitch is a CompoundButton, so isChecked and setOnCheckedChangeListener are available
   * on it.
   */
  @NonNull
  public final MaterialSwitch msAyStartSw;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final CardView myLocationCV;

  @NonNull
  public final LinearLayout noMainDym;

  @NonNull
  public final TextView plaeseBt;

  @NonNull
  public final LinearLayout privateActivity;

  /**
   * Whether rbAct, rbAppFriend and rbPoi are exclusive depends on whether the layout nests them in
   * rgShowTypeRG; this class only holds the references.
   */
  @NonNull
  public final RadioButton rbAct;

  @NonNull
  public final RadioButton rbAppFriend;

  @NonNull
  public final RadioButton rbPoi;

  @NonNull
  public final RadioGroup rgShowTypeRG;

  @NonNull
  public final RelativeLayout rlDiDianFullTitle;

  @NonNull
  public final RelativeLayout rlDidianBackground;

  @NonNull
  public final RelativeLayout rlHDFullTitle;

  @NonNull
  public final RecyclerView rvHuodongDetails;

  @NonNull
  public final ImageView suoId;

  @NonNull
  public final TextView tvAcLable;

  /**
   * tvAllBmlist is a ConstraintLayout despite its prefix, so it has no text API.
   */
  @NonNull
  public final ConstraintLayout tvAllBmlist;

  @NonNull
  public final TextView tvCancelSignNow;

  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvDynamicCount;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  /**
   * wbEnd and wbStart use the project's WaveView from the ui.main package.
   */
  @NonNull
  public final WaveView wbEnd;

  @NonNull
  public final WaveView wbStart;

  @Bindable
  protected MainExploreVm mVm;

  /**
   * Parameters follow the field declaration order. Many neighbours share a type, such as the runs
   * of TextView and ImageView, so a misordered call still compiles but stores views into the wrong
   * fields.
   */
  protected ExpFragmentMainExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aceDetailsIcon1, ImageView aceDetailsIcon2, ImageView aceDetailsIcon3,
      TextView actDetailsActivityDetail, TextView actDetailsActivitySize,
      TextView actDetailsActivitySizeS, TextView actDetailsActivityTime, FrameLayout actShareFt,
      TextView activePoiName, ImageView btnDdTitleAddress, ImageView btnGoNavigation,
      LinearLayout btnLook, ImageView btnNavigationAddress, TextView btnPrivacyOpen,
      TextView btnQRCode, TextView btnSignNow, TextView btnStartOpen,
      ConstraintLayout clDidianLayout, FrameLayout clHuodongLayout,
      ConstraintLayout clLocationPmRoot, ConstraintLayout clPrivacySwRoot,
      ConstraintLayout constar, ConstraintLayout cstComplete, ConstraintLayout cstFinish,
      ImageView expBackImg, TextView expDdTitleDistance, ShapeableImageView expHeadImg,
      TextView expMianAddres, ConstraintLayout expMianConstr, TextView expMianDistance,
      TextView expMianName, TabLayout expMianTab, ViewPager2 expMianVip, ImageView expSeach,
      ExpUserCardBinding expUserRoot, NestedScrollView hdNTSL, RelativeLayout hdTvBtn,
      ItemActivityListBinding ilShareInfo, View itemBg1, ImageView ivAShare, ImageView ivLocalDd,
      ImageView ivQRCode, View lineLeft, View lineLeftComplete, View lineRight,
      View lineRightComplete, LinearLayout llBtnSign, MapView mapview, MaterialSwitch msAyStartSw,
      ImageView myLocation, CardView myLocationCV, LinearLayout noMainDym, TextView plaeseBt,
      LinearLayout privateActivity, RadioButton rbAct, RadioButton rbAppFriend, RadioButton rbPoi,
      RadioGroup rgShowTypeRG, RelativeLayout rlDiDianFullTitle, RelativeLayout rlDidianBackground,
      RelativeLayout rlHDFullTitle, RecyclerView rvHuodongDetails, ImageView suoId,
      TextView tvAcLable, ConstraintLayout tvAllBmlist, TextView tvCancelSignNow,
      TextView tvCompleteCount, TextView tvDynamicCount, TextView tvFinishCount, TextView tvLabel,
      TextView tvText, TextView tvTitle, View viewStatus, WaveView wbEnd, WaveView wbStart) {
    // _localFieldCount sizes the base class's table of observed fields and must match the slots
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.aceDetailsIcon1 = aceDetailsIcon1;
    this.aceDetailsIcon2 = aceDetailsIcon2;
    this.aceDetailsIcon3 = aceDetailsIcon3;
    this.actDetailsActivityDetail = actDetailsActivityDetail;
    this.actDetailsActivitySize = actDetailsActivitySize;
    this.actDetailsActivitySizeS = actDetailsActivitySizeS;
    this.actDetailsActivityTime = actDetailsActivityTime;
    this.actShareFt = actShareFt;
    this.activePoiName = activePoiName;
    this.btnDdTitleAddress = btnDdTitleAddress;
    this.btnGoNavigation = btnGoNavigation;
    this.btnLook = btnLook;
    this.btnNavigationAddress = btnNavigationAddress;
    this.btnPrivacyOpen = btnPrivacyOpen;
    this.btnQRCode = btnQRCode;
    this.btnSignNow = btnSignNow;
    this.btnStartOpen = btnStartOpen;
    this.clDidianLayout = clDidianLayout;
    this.clHuodongLayout = clHuodongLayout;
    this.clLocationPmRoot = clLocationPmRoot;
    this.clPrivacySwRoot = clPrivacySwRoot;
    this.constar = constar;
    this.cstComplete = cstComplete;
    this.cstFinish = cstFinish;
    this.expBackImg = expBackImg;
    this.expDdTitleDistance = expDdTitleDistance;
    this.expHeadImg = expHeadImg;
    this.expMianAddres = expMianAddres;
    this.expMianConstr = expMianConstr;
    this.expMianDistance = expMianDistance;
    this.expMianName = expMianName;
    this.expMianTab = expMianTab;
    this.expMianVip = expMianVip;
    this.expSeach = expSeach;
    this.expUserRoot = expUserRoot;
    this.hdNTSL = hdNTSL;
    this.hdTvBtn = hdTvBtn;
    this.ilShareInfo = ilShareInfo;
    this.itemBg1 = itemBg1;
    this.ivAShare = ivAShare;
    this.ivLocalDd = ivLocalDd;
    this.ivQRCode = ivQRCode;
    this.lineLeft = lineLeft;
    this.lineLeftComplete = lineLeftComplete;
    this.lineRight = lineRight;
    this.lineRightComplete = lineRightComplete;
    this.llBtnSign = llBtnSign;
    this.mapview = mapview;
    this.msAyStartSw = msAyStartSw;
    this.myLocation = myLocation;
    this.myLocationCV = myLocationCV;
    this.noMainDym = noMainDym;
    this.plaeseBt = plaeseBt;
    this.privateActivity = privateActivity;
    this.rbAct = rbAct;
    this.rbAppFriend = rbAppFriend;
    this.rbPoi = rbPoi;
    this.rgShowTypeRG = rgShowTypeRG;
    this.rlDiDianFullTitle = rlDiDianFullTitle;
    this.rlDidianBackground = rlDidianBackground;
    this.rlHDFullTitle = rlHDFullTitle;
    this.rvHuodongDetails = rvHuodongDetails;
    this.suoId = suoId;
    this.tvAcLable = tvAcLable;
    this.tvAllBmlist = tvAllBmlist;
    this.tvCancelSignNow = tvCancelSignNow;
    this.tvCompleteCount = tvCompleteCount;
    this.tvDynamicCount = tvDynamicCount;
    this.tvFinishCount = tvFinishCount;
    this.tvLabel = tvLabel;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
    this.wbEnd = wbEnd;
    this.wbStart = wbStart;
  }

  /**
   * An implementation stores vm in mVm; whether the views refresh depends on it requesting a
   * rebind.
   */
  public abstract void setVm(@Nullable MainExploreVm vm);

  /**
   * Returns null until setVm has been called with a model.
   */
  @Nullable
  public MainExploreVm getVm() {
    return mVm;
  }

  @NonNull
  public static ExpFragmentMainExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpFragmentMainExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated root
    // element.
    return ViewDataBinding.<ExpFragmentMainExpBinding>inflateInternal(inflater, R.layout.exp_fragment_main_exp, root, attachToRoot, component);
  }

  @NonNull
  public static ExpFragmentMainExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpFragmentMainExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied and the tree is not
    // attached.
    return ViewDataBinding.<ExpFragmentMainExpBinding>inflateInternal(inflater, R.layout.exp_fragment_main_exp, null, false, component);
  }

  /**
   * view must be the root of an inflated exp_fragment_main_exp layout for the binding to map its
   * views.
   */
  public static ExpFragmentMainExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpFragmentMainExpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this class.
    return (ExpFragmentMainExpBinding)bind(component, view, R.layout.exp_fragment_main_exp);
  }
}
