/*
 * Gives typed access to fifteen views of dyn_fragment_main_square, each as a public final field:
 * four TextViews, a ConstraintLayout, a CoordinatorLayout, a QMUIRadiusImageView2, an ImageView, a
 * ShapeableImageView, a LinearLayout, a ProgressBar, a RecyclerView, a SmartRefreshLayout, a
 * LottieAnimationView and a plain View. A nullable MainDynamicsVm slot backs the vm variable;
 * setVm is abstract, so how the value is stored and whether views react is up to the subclass.
 * Every inflate and bind overload resolves to the one layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so a caller receives an instance whose
 * fields the subclass constructor has already set.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.slc.dynamics.ui.main.MainDynamicsVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DynFragmentMainSquareBinding extends ViewDataBinding {
  public final TextView btnStartOpen;

  public final ConstraintLayout clPublishDyn;

  public final CoordinatorLayout coordinatorLayout;

  public final QMUIRadiusImageView2 ivPublishDynIcon;

  public final ImageView ivPublishEditIcon;

  public final ShapeableImageView ivUserAvatar;

  public final LinearLayout llEmpty;

  public final ProgressBar pbPublishProgress;

  public final RecyclerView rvAct;

  public final SmartRefreshLayout slOnRefresh;

  public final LottieAnimationView svgImage;

  public final TextView tvPublishEditBtn;

  public final TextView tvPublishEditContent;

  public final TextView tvPublishNumberProgress;

  /**
   * Typed only as View, so callers can use just the base View methods without a cast.
   */
  public final View viewPublishDynFilter;

  /**
   * Filled through the subclass's setVm and returned unchanged by getVm; null until set.
   */
  @Bindable
  protected MainDynamicsVm mVm;

  /**
   * Parameters follow the alphabetical field order; four share the TextView type, so passing two
   * of them in swapped order would compile and silently put the wrong view in each field.
   */
  protected DynFragmentMainSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStartOpen, ConstraintLayout clPublishDyn, CoordinatorLayout coordinatorLayout,
      QMUIRadiusImageView2 ivPublishDynIcon, ImageView ivPublishEditIcon,
      ShapeableImageView ivUserAvatar, LinearLayout llEmpty, ProgressBar pbPublishProgress,
      RecyclerView rvAct, SmartRefreshLayout slOnRefresh, LottieAnimationView svgImage,
      TextView tvPublishEditBtn, TextView tvPublishEditContent,
      TextView tvPublishNumberProgress, View viewPublishDynFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartOpen = btnStartOpen;
    this.clPublishDyn = clPublishDyn;
    this.coordinatorLayout = coordinatorLayout;
    this.ivPublishDynIcon = ivPublishDynIcon;
    this.ivPublishEditIcon = ivPublishEditIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.llEmpty = llEmpty;
    this.pbPublishProgress = pbPublishProgress;
    this.rvAct = rvAct;
    this.slOnRefresh = slOnRefresh;
    this.svgImage = svgImage;
    this.tvPublishEditBtn = tvPublishEditBtn;
    this.tvPublishEditContent = tvPublishEditContent;
    this.tvPublishNumberProgress = tvPublishNumberProgress;
    this.viewPublishDynFilter = viewPublishDynFilter;
  }

  public abstract void setVm(@Nullable MainDynamicsVm vm);

  @Nullable
  public MainDynamicsVm getVm() {
    return mVm;
  }

  @NonNull
  public static DynFragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynFragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is the one value that ties these inflate overloads to
    // dyn_fragment_main_square.
    return ViewDataBinding.<DynFragmentMainSquareBinding>inflateInternal(inflater, R.layout.dyn_fragment_main_square, root, attachToRoot, component);
  }

  @NonNull
  public static DynFragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynFragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<DynFragmentMainSquareBinding>inflateInternal(inflater, R.layout.dyn_fragment_main_square, null, false, component);
  }

  public static DynFragmentMainSquareBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynFragmentMainSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's ViewDataBinding result; the layout id chooses which
    // binding is built for view.
    return (DynFragmentMainSquareBinding)bind(component, view, R.layout.dyn_fragment_main_square);
  }
}
