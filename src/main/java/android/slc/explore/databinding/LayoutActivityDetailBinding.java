/*
 * Describes the views of the activity detail screen for data binding, plus a slot for the screen's
 * `ActivityDetailVm`. Each public final field holds one view of `layout_activity_detail`, resolved
 * once and passed in through the constructor. `setVm` is left to
 * `LayoutActivityDetailBindingImpl`, which stores the model and schedules the rebind that fills
 * the texts. The static `inflate` and `bind` methods are the ways to get an instance. Overloads
 * with no component argument forward to the ones that take one, passing
 * `DataBindingUtil.getDefaultComponent()`.
 */
package android.slc.explore.databinding;

import android.slc.base.ui.widget.empty.LoadingTip;
import android.slc.explore.R;
import android.slc.explore.ui.activity.ActivityDetailVm;
import android.slc.explore.view.OverRecycleView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class LayoutActivityDetailBinding extends ViewDataBinding {
  public final TextView activityTitle;

  public final TextView btnQRCode;

  public final ImageView expBack;

  public final LinearLayout groupInfo;

  public final ImageView ivAShare;

  public final ImageView ivArrow;

  public final ImageView ivCover;

  public final ImageView ivGoCall;

  public final ImageView ivGoLocation;

  public final ImageView ivOnly;

  public final ImageView ivQRCode;

  public final ImageFilterView ivUserCover;

  public final BLLinearLayout llActivityDesc;

  public final BLLinearLayout llActivityInfo;

  public final ConstraintLayout llBottom;

  public final BLLinearLayout llGroup;

  public final BLConstraintLayout llPoint;

  public final BLConstraintLayout llSignUp;

  public final LoadingTip loading;

  public final RecyclerView rvActivityPic;

  public final OverRecycleView rvAvatar;

  public final BLTextView signUp;

  public final TextView tvDesc;

  public final BLTextView tvFree;

  public final TextView tvLabel;

  public final TextView tvMore;

  public final TextView tvName;

  public final BLTextView tvPrice;

  public final BLTextView tvSayHi;

  public final TextView tvSignEmpty;

  public final TextView tvSignUp;

  public final TextView tvUserLabel;

  public final TextView tvUserNick;

  /**
   * Current view model, read through `getVm` and written by the subclass's `setVm`. It stays null
   * until `setVm` is called, and it may be set back to null.
   */
  @Bindable
  protected ActivityDetailVm mVm;

  /**
   * `_localFieldCount` is the number of observable slots the base class tracks; the subclass
   * passes 1, for the `LiveData` read in `executeBindings`. Every view argument is stored as
   * given, so the caller must supply them in this exact parameter order.
   */
  protected LayoutActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTitle, TextView btnQRCode, ImageView expBack, LinearLayout groupInfo,
      ImageView ivAShare, ImageView ivArrow, ImageView ivCover, ImageView ivGoCall,
      ImageView ivGoLocation, ImageView ivOnly, ImageView ivQRCode, ImageFilterView ivUserCover,
      BLLinearLayout llActivityDesc, BLLinearLayout llActivityInfo, ConstraintLayout llBottom,
      BLLinearLayout llGroup, BLConstraintLayout llPoint, BLConstraintLayout llSignUp,
      LoadingTip loading, RecyclerView rvActivityPic, OverRecycleView rvAvatar, BLTextView signUp,
      TextView tvDesc, BLTextView tvFree, TextView tvLabel, TextView tvMore, TextView tvName,
      BLTextView tvPrice, BLTextView tvSayHi, TextView tvSignEmpty, TextView tvSignUp,
      TextView tvUserLabel, TextView tvUserNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.btnQRCode = btnQRCode;
    this.expBack = expBack;
    this.groupInfo = groupInfo;
    this.ivAShare = ivAShare;
    this.ivArrow = ivArrow;
    this.ivCover = ivCover;
    this.ivGoCall = ivGoCall;
    this.ivGoLocation = ivGoLocation;
    this.ivOnly = ivOnly;
    this.ivQRCode = ivQRCode;
    this.ivUserCover = ivUserCover;
    this.llActivityDesc = llActivityDesc;
    this.llActivityInfo = llActivityInfo;
    this.llBottom = llBottom;
    this.llGroup = llGroup;
    this.llPoint = llPoint;
    this.llSignUp = llSignUp;
    this.loading = loading;
    this.rvActivityPic = rvActivityPic;
    this.rvAvatar = rvAvatar;
    this.signUp = signUp;
    this.tvDesc = tvDesc;
    this.tvFree = tvFree;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSayHi = tvSayHi;
    this.tvSignEmpty = tvSignEmpty;
    this.tvSignUp = tvSignUp;
    this.tvUserLabel = tvUserLabel;
    this.tvUserNick = tvUserNick;
  }

  /**
   * Implementations must store the model in `mVm` and schedule a rebind, so the texts are not
   * updated at the moment of this call.
   */
  public abstract void setVm(@Nullable ActivityDetailVm vm);

  @Nullable
  public ActivityDetailVm getVm() {
    return mVm;
  }

  /**
   * Inflates the layout under `root`. With `attachToRoot` true the view is also added to `root`;
   * with false, `root` only supplies layout parameters.
   */
  @NonNull
  public static LayoutActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked and relies on `layout_activity_detail` producing this binding type.
    return ViewDataBinding.<LayoutActivityDetailBinding>inflateInternal(inflater, R.layout.layout_activity_detail, root, attachToRoot, component);
  }

  /**
   * For views without a parent at inflate time, such as a dialog or a root set later.
   */
  @NonNull
  public static LayoutActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means layout attributes on the root view that need a parent are
    // not applied until the view is added somewhere.
    return ViewDataBinding.<LayoutActivityDetailBinding>inflateInternal(inflater, R.layout.layout_activity_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from `layout_activity_detail` instead of inflating a new
   * one.
   */
  public static LayoutActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to `ViewDataBinding`'s static `bind` with this layout's id, then casts the result
    // to this type.
    return (LayoutActivityDetailBinding)bind(component, view, R.layout.layout_activity_detail);
  }
}
