/*
 * Holds typed references to the seven views of the scf_dialog_main_create_view layout: three
 * LottieAnimationViews, two ConstraintLayouts and two SVGAImageViews. The static inflate overloads
 * create the layout and the binding together, and bind wraps a view that was already inflated from
 * that layout. The overloads without a component argument pass DataBindingUtil's default component
 * to the ones that take one. A subclass looks up the views and passes them to the protected
 * constructor.
 */
package android.slc.scaffold.databinding;

import android.slc.scaffold.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ScfDialogMainCreateViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btnClose;

  @NonNull
  public final ConstraintLayout btnCreateDynamics;

  @NonNull
  public final ConstraintLayout btnCreatePoi;

  @NonNull
  public final SVGAImageView ivDynIcon;

  @NonNull
  public final SVGAImageView ivPoiIcon;

  @NonNull
  public final LottieAnimationView lottieOne;

  @NonNull
  public final LottieAnimationView lottieTwo;

  /**
   * The subclass supplies every view, so each field is set exactly once here and cannot change
   * afterwards.
   */
  protected ScfDialogMainCreateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnClose, ConstraintLayout btnCreateDynamics,
      ConstraintLayout btnCreatePoi, SVGAImageView ivDynIcon, SVGAImageView ivPoiIcon,
      LottieAnimationView lottieOne, LottieAnimationView lottieTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCreateDynamics = btnCreateDynamics;
    this.btnCreatePoi = btnCreatePoi;
    this.ivDynIcon = ivDynIcon;
    this.ivPoiIcon = ivPoiIcon;
    this.lottieOne = lottieOne;
    this.lottieTwo = lottieTwo;
  }

  @NonNull
  public static ScfDialogMainCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScfDialogMainCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ScfDialogMainCreateViewBinding>inflateInternal(inflater, R.layout.scf_dialog_main_create_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScfDialogMainCreateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScfDialogMainCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ScfDialogMainCreateViewBinding>inflateInternal(inflater, R.layout.scf_dialog_main_create_view, null, false, component);
  }

  @NonNull
  public static ScfDialogMainCreateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScfDialogMainCreateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's layout is scf_dialog_main_create_view, because bind looks up
    // the binding by that resource.
    return (ScfDialogMainCreateViewBinding)bind(component, view, R.layout.scf_dialog_main_create_view);
  }
}
