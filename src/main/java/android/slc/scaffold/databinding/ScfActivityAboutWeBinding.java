/*
 * Declares the binding for the scf_activity_about_we layout: final references to its views, an
 * AboutWeVm variable, and static factories that inflate or bind the layout. Each inflate and bind
 * overload funnels into ViewDataBinding with R.layout.scf_activity_about_we, and the overloads
 * without a component pass the default one from DataBindingUtil. The concrete subclass fills the
 * view fields and implements setVm.
 */
package android.slc.scaffold.databinding;

import android.slc.scaffold.R;
import android.slc.scaffold.ui.about.AboutWeVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScfActivityAboutWeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout certificateRla;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout developersContentView;

  @NonNull
  public final RelativeLayout privacyRla;

  @NonNull
  public final ImageView scfAppLogo;

  @NonNull
  public final TextView scfAppName;

  @NonNull
  public final RelativeLayout standardRla;

  @NonNull
  public final RelativeLayout userRla;

  @Bindable
  protected AboutWeVm mVm;

  /**
   * Subclasses pass the views already found in the inflated tree; _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected ScfActivityAboutWeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout certificateRla, CoordinatorLayout coordinatorLayout,
      ConstraintLayout developersContentView, RelativeLayout privacyRla, ImageView scfAppLogo,
      TextView scfAppName, RelativeLayout standardRla, RelativeLayout userRla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRla = certificateRla;
    this.coordinatorLayout = coordinatorLayout;
    this.developersContentView = developersContentView;
    this.privacyRla = privacyRla;
    this.scfAppLogo = scfAppLogo;
    this.scfAppName = scfAppName;
    this.standardRla = standardRla;
    this.userRla = userRla;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable AboutWeVm vm);

  @Nullable
  public AboutWeVm getVm() {
    return mVm;
  }

  @NonNull
  public static ScfActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScfActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and returns the binding for its views; with attachToRoot false, root is
    // used only for layout parameters.
    return ViewDataBinding.<ScfActivityAboutWeBinding>inflateInternal(inflater, R.layout.scf_activity_about_we, root, attachToRoot, component);
  }

  @NonNull
  public static ScfActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScfActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<ScfActivityAboutWeBinding>inflateInternal(inflater, R.layout.scf_activity_about_we, null, false, component);
  }

  public static ScfActivityAboutWeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScfActivityAboutWeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the mapper returns for this layout; the tag check in DataBinderMapperImpl
    // throws if the view was not inflated from it.
    return (ScfActivityAboutWeBinding)bind(component, view, R.layout.scf_activity_about_we);
  }
}
