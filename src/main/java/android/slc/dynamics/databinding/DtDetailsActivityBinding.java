/*
 * Exposes the views of the dt_details_activity layout as typed fields and carries two bindable
 * values, a DtDetailsVm and a String, for its layout expressions. All view references reach the
 * fields through the single protected constructor, which a concrete subclass calls after
 * inflation, so every field is set exactly once. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dt_details_activity. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on. The two
 * setters are abstract, while the getters only read the protected fields a subclass fills.
 */
package android.slc.dynamics.databinding;

import android.slc.activity.ui.view.SmartFriendItemView;
import android.slc.dynamics.R;
import android.slc.dynamics.ui.details.DtDetailsVm;
import android.slc.dynamics.ui.details.MentionEditText2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUIButton;

/**
 * Abstract because the setters and the binding work are left to a subclass; callers hold this type
 * and reach the views and variables through it.
 */
public abstract class DtDetailsActivityBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, so code can read or change a view's state but cannot swap
   * in another view after construction.
   */
  @NonNull
  public final View bgComment;

  @NonNull
  public final ConstraintLayout bgTvComment;

  @NonNull
  public final TextView btBaoming;

  @NonNull
  public final ImageView btnAtUser;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final QMUIButton btnFinish;

  @NonNull
  public final LinearLayout btnGoChat;

  @NonNull
  public final ImageView btnPic;

  @NonNull
  public final QMUIButton btnSend;

  @NonNull
  public final TextView cmTv;

  @NonNull
  public final LinearLayout commentActual;

  @NonNull
  public final LinearLayout commentAppreciate;

  @NonNull
  public final ImageView commentAt;

  @NonNull
  public final ImageView commentPic;

  @NonNull
  public final View commentView;

  @NonNull
  public final LottieAnimationView detailsDian;

  @NonNull
  public final TextView dtDetailsDistance;

  @NonNull
  public final LinearLayout dtDetailsFen;

  @NonNull
  public final LinearLayout dtDetailsLinear;

  @NonNull
  public final LinearLayout dtDetailsLinear1;

  @NonNull
  public final LinearLayout dtDetailsLinear2;

  @NonNull
  public final LinearLayout dtDetailsMentionTv;

  @NonNull
  public final ImageView dtDetailsNice;

  @NonNull
  public final LinearLayout dtDetailsShare;

  @NonNull
  public final TextView dtDetailsTime;

  @NonNull
  public final View dtDetailsView;

  @NonNull
  public final TextView dtDynPublishTime;

  @NonNull
  public final TextView dtTv;

  @NonNull
  public final View dttailsNiceView;

  @NonNull
  public final TextView dynItemLocationCount;

  @NonNull
  public final TextView dynItemLocationDt;

  @NonNull
  public final TextView dynItemLocationTitle;

  @NonNull
  public final TextView emptyCommentTips;

  @NonNull
  public final TextView friendTg;

  @NonNull
  public final ShapeableImageView hHead;

  @NonNull
  public final ShapeableImageView isItOnline;

  @NonNull
  public final ConstraintLayout itemActiveCard;

  @NonNull
  public final ConstraintLayout itemActiveCardLocation;

  @NonNull
  public final ConstraintLayout itemSearchGivethethumbs;

  @NonNull
  public final View itemSearchView;

  @NonNull
  public final ImageView ivDaohang;

  @NonNull
  public final TextView ivDynPublishTime;

  @NonNull
  public final ShapeableImageView ivDynPublishUserAvatar;

  @NonNull
  public final LinearLayout llMessageLayout;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView locationDetailsTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout returnIcon;

  /**
   * A FragmentContainerView, so whatever appears here is added as a fragment through a fragment
   * manager rather than set on the view directly.
   */
  @NonNull
  public final FragmentContainerView rlMapRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCommentLevelone;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final RecyclerView rvImageorvideo;

  @NonNull
  public final Button sayHIBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final SmartFriendItemView smartFriendItemView;

  @NonNull
  public final ConstraintLayout topOneConstra;

  @NonNull
  public final MentionEditText2 tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailsTiji;

  @NonNull
  public final LinearLayout unableDisplay;

  @NonNull
  public final LinearLayout usersizeid;

  @NonNull
  public final ShapeableImageView yHead;

  /**
   * Backing field for the vm variable; getVm reads it, and the abstract setVm is left to a
   * subclass.
   */
  @Bindable
  protected DtDetailsVm mVm;

  /**
   * Backing field for the fromtype variable; it stays null until something assigns it, and
   * getFromtype returns that null.
   */
  @Bindable
  protected String mFromtype;

  /**
   * Views arrive in one long positional list, many of the same type (TextView, LinearLayout,
   * ImageView), so two swapped arguments of one type still compile but bind the wrong view to a
   * field; callers must keep this exact order.
   */
  protected DtDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgComment, ConstraintLayout bgTvComment, TextView btBaoming, ImageView btnAtUser,
      ImageView btnEmoji, QMUIButton btnFinish, LinearLayout btnGoChat, ImageView btnPic,
      QMUIButton btnSend, TextView cmTv, LinearLayout commentActual, LinearLayout commentAppreciate,
      ImageView commentAt, ImageView commentPic, View commentView, LottieAnimationView detailsDian,
      TextView dtDetailsDistance, LinearLayout dtDetailsFen, LinearLayout dtDetailsLinear,
      LinearLayout dtDetailsLinear1, LinearLayout dtDetailsLinear2, LinearLayout dtDetailsMentionTv,
      ImageView dtDetailsNice, LinearLayout dtDetailsShare, TextView dtDetailsTime, View dtDetailsView,
      TextView dtDynPublishTime, TextView dtTv, View dttailsNiceView, TextView dynItemLocationCount,
      TextView dynItemLocationDt, TextView dynItemLocationTitle, TextView emptyCommentTips,
      TextView friendTg, ShapeableImageView hHead, ShapeableImageView isItOnline,
      ConstraintLayout itemActiveCard, ConstraintLayout itemActiveCardLocation,
      ConstraintLayout itemSearchGivethethumbs, View itemSearchView, ImageView ivDaohang,
      TextView ivDynPublishTime, ShapeableImageView ivDynPublishUserAvatar,
      LinearLayout llMessageLayout, LinearLayout llSecond, TextView locationDetailsTv,
      TextView locationTv, ConstraintLayout main, LinearLayout returnIcon,
      FragmentContainerView rlMapRoot, RelativeLayout rlTop, RecyclerView rvCommentLevelone,
      RecyclerView rvImageList, RecyclerView rvImageorvideo, Button sayHIBtn,
      NestedScrollView scrollView, TextView shareTv, SmartFriendItemView smartFriendItemView,
      ConstraintLayout topOneConstra, MentionEditText2 tvComment, TextView tvCommentTitle,
      TextView tvContent, TextView tvDetailsTiji, LinearLayout unableDisplay, LinearLayout usersizeid,
      ShapeableImageView yHead) {
    // The component, root view and local field count go to ViewDataBinding before any field is
    // set, as Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgComment = bgComment;
    this.bgTvComment = bgTvComment;
    this.btBaoming = btBaoming;
    this.btnAtUser = btnAtUser;
    this.btnEmoji = btnEmoji;
    this.btnFinish = btnFinish;
    this.btnGoChat = btnGoChat;
    this.btnPic = btnPic;
    this.btnSend = btnSend;
    this.cmTv = cmTv;
    this.commentActual = commentActual;
    this.commentAppreciate = commentAppreciate;
    this.commentAt = commentAt;
    this.commentPic = commentPic;
    this.commentView = commentView;
    this.detailsDian = detailsDian;
    this.dtDetailsDistance = dtDetailsDistance;
    this.dtDetailsFen = dtDetailsFen;
    this.dtDetailsLinear = dtDetailsLinear;
    this.dtDetailsLinear1 = dtDetailsLinear1;
    this.dtDetailsLinear2 = dtDetailsLinear2;
    this.dtDetailsMentionTv = dtDetailsMentionTv;
    this.dtDetailsNice = dtDetailsNice;
    this.dtDetailsShare = dtDetailsShare;
    this.dtDetailsTime = dtDetailsTime;
    this.dtDetailsView = dtDetailsView;
    this.dtDynPublishTime = dtDynPublishTime;
    this.dtTv = dtTv;
    this.dttailsNiceView = dttailsNiceView;
    this.dynItemLocationCount = dynItemLocationCount;
    this.dynItemLocationDt = dynItemLocationDt;
    this.dynItemLocationTitle = dynItemLocationTitle;
    this.emptyCommentTips = emptyCommentTips;
    this.friendTg = friendTg;
    this.hHead = hHead;
    this.isItOnline = isItOnline;
    this.itemActiveCard = itemActiveCard;
    this.itemActiveCardLocation = itemActiveCardLocation;
    this.itemSearchGivethethumbs = itemSearchGivethethumbs;
    this.itemSearchView = itemSearchView;
    this.ivDaohang = ivDaohang;
    this.ivDynPublishTime = ivDynPublishTime;
    this.ivDynPublishUserAvatar = ivDynPublishUserAvatar;
    this.llMessageLayout = llMessageLayout;
    this.llSecond = llSecond;
    this.locationDetailsTv = locationDetailsTv;
    this.locationTv = locationTv;
    this.main = main;
    this.returnIcon = returnIcon;
    this.rlMapRoot = rlMapRoot;
    this.rlTop = rlTop;
    this.rvCommentLevelone = rvCommentLevelone;
    this.rvImageList = rvImageList;
    this.rvImageorvideo = rvImageorvideo;
    this.sayHIBtn = sayHIBtn;
    this.scrollView = scrollView;
    this.shareTv = shareTv;
    this.smartFriendItemView = smartFriendItemView;
    this.topOneConstra = topOneConstra;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvDetailsTiji = tvDetailsTiji;
    this.unableDisplay = unableDisplay;
    this.usersizeid = usersizeid;
    this.yHead = yHead;
  }

  /**
   * Declared only here, so how the value is stored and when the layout picks it up depends on the
   * subclass.
   */
  public abstract void setVm(@Nullable DtDetailsVm vm);

  /**
   * Same as setVm: the body lives in a subclass, and a null argument is allowed by the annotation.
   */
  public abstract void setFromtype(@Nullable String fromtype);

  /**
   * Returns mVm as it is; before any value has been stored it returns null, so callers must check
   * before use.
   */
  @Nullable
  public DtDetailsVm getVm() {
    return mVm;
  }

  /**
   * Plain read of mFromtype, with the same null-until-set rule as getVm.
   */
  @Nullable
  public String getFromtype() {
    return mFromtype;
  }

  /**
   * Same as the four-argument form but uses the default binding component; with attachToRoot true
   * the inflated hierarchy is added to root, which then must not be null for that to happen.
   */
  @NonNull
  public static DtDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component instead of the default one; null is accepted and
   * handed on unchanged.
   */
  @NonNull
  @Deprecated
  public static DtDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding always inflates dt_details_activity no matter
    // which overload is used.
    return ViewDataBinding.<DtDetailsActivityBinding>inflateInternal(inflater, R.layout.dt_details_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root layout params are not resolved
   * against any parent; the caller adds the returned root view itself.
   */
  @NonNull
  public static DtDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which supplies the null root and false attach flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach flag are hard-coded, matching the parentless overload above.
    return ViewDataBinding.<DtDetailsActivityBinding>inflateInternal(inflater, R.layout.dt_details_activity, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere from dt_details_activity;
   * the view passed must be that layout's root.
   */
  public static DtDetailsActivityBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DtDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed; it works because the
    // layout id passed selects this layout's binding class.
    return (DtDetailsActivityBinding)bind(component, view, R.layout.dt_details_activity);
  }
}
