/*
 * Abstract data-binding class for the activity_adolescent layout, holding final references to
 * seventeen of its views and one bindable view-model slot. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_adolescent. The data-binding library then creates the concrete subclass, which
 * fills the view fields through the protected constructor and implements setVm. Callers inflate or
 * bind first, then pass the view model through setVm and read it back with getVm.
 */
package android.slc.user.databinding;

import android.slc.user.R;
import android.slc.user.ui.adolescent.AdolescentViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdolescentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdolescentTip1;

  @NonNull
  public final ConstraintLayout clAdolescentTip2;

  @NonNull
  public final ConstraintLayout clAdolescentTip3;

  @NonNull
  public final ConstraintLayout clAdolescentTip4;

  @NonNull
  public final ImageView ivAdolescentTip1;

  @NonNull
  public final ImageView ivAdolescentTip2;

  @NonNull
  public final ImageView ivAdolescentTip3;

  @NonNull
  public final ImageView ivAdolescentTip4;

  @NonNull
  public final ImageView ivAdolescentTop;

  @NonNull
  public final FrameLayout llBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAdolescentContent1;

  @NonNull
  public final TextView tvAdolescentContent2;

  @NonNull
  public final TextView tvAdolescentContent3;

  @NonNull
  public final TextView tvAdolescentContent4;

  @NonNull
  public final TextView tvAdolescentTitle;

  @NonNull
  public final TextView tvCancelSignNow;

  /**
   * Set by the subclass's setVm; it stays null until then, which is what getVm returns before a
   * view model is supplied.
   */
  @Bindable
  protected AdolescentViewModel mVm;

  /**
   * Views arrive positionally in the same order as the fields, so a subclass that swaps two
   * arguments of the same type still compiles but wires the wrong view; _localFieldCount goes to
   * the base class unchanged.
   */
  protected ActivityAdolescentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAdolescentTip1, ConstraintLayout clAdolescentTip2,
      ConstraintLayout clAdolescentTip3, ConstraintLayout clAdolescentTip4,
      ImageView ivAdolescentTip1, ImageView ivAdolescentTip2, ImageView ivAdolescentTip3,
      ImageView ivAdolescentTip4, ImageView ivAdolescentTop, FrameLayout llBtn,
      ConstraintLayout main, TextView tvAdolescentContent1, TextView tvAdolescentContent2,
      TextView tvAdolescentContent3, TextView tvAdolescentContent4, TextView tvAdolescentTitle,
      TextView tvCancelSignNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdolescentTip1 = clAdolescentTip1;
    this.clAdolescentTip2 = clAdolescentTip2;
    this.clAdolescentTip3 = clAdolescentTip3;
    this.clAdolescentTip4 = clAdolescentTip4;
    this.ivAdolescentTip1 = ivAdolescentTip1;
    this.ivAdolescentTip2 = ivAdolescentTip2;
    this.ivAdolescentTip3 = ivAdolescentTip3;
    this.ivAdolescentTip4 = ivAdolescentTip4;
    this.ivAdolescentTop = ivAdolescentTop;
    this.llBtn = llBtn;
    this.main = main;
    this.tvAdolescentContent1 = tvAdolescentContent1;
    this.tvAdolescentContent2 = tvAdolescentContent2;
    this.tvAdolescentContent3 = tvAdolescentContent3;
    this.tvAdolescentContent4 = tvAdolescentContent4;
    this.tvAdolescentTitle = tvAdolescentTitle;
    this.tvCancelSignNow = tvCancelSignNow;
  }

  /**
   * Abstract, so the concrete binding decides what storing a view model involves beyond keeping
   * the reference.
   */
  public abstract void setVm(@Nullable AdolescentViewModel vm);

  @Nullable
  public AdolescentViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was registered
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_adolescent into root and attaches it only when attachToRoot is
   * true; the library then builds the concrete binding for the inflated tree.
   */
  @NonNull
  @Deprecated
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdolescentBinding>inflateInternal(inflater, R.layout.activity_adolescent, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and layout parameters that depend on a
   * parent are not applied.
   */
  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdolescentBinding>inflateInternal(inflater, R.layout.activity_adolescent, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_adolescent instead of inflating new views.
   */
  public static ActivityAdolescentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The unchecked cast relies on the library returning a binding for R.layout.activity_adolescent.
   */
  @Deprecated
  public static ActivityAdolescentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdolescentBinding)bind(component, view, R.layout.activity_adolescent);
  }
}
