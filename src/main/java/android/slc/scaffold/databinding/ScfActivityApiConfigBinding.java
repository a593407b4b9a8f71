/*
 * Declares the binding for the scf_activity_api_config layout: final fields for three views, two
 * bindable variables, an ApiConfigVm and the hosting ApiConfigActivity, and static inflate and
 * bind factories. All factories route to ViewDataBinding with this layout's resource id, and the
 * overloads without a component use DataBindingUtil's default. A subclass supplies the views and
 * implements both setters.
 */
package android.slc.scaffold.databinding;

import android.slc.scaffold.R;
import android.slc.scaffold.ui.api.ApiConfigActivity;
import android.slc.scaffold.ui.api.ApiConfigVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScfActivityApiConfigBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView developersContentView;

  @NonNull
  public final SwitchCompat wMainSwitch;

  @Bindable
  protected ApiConfigVm mVm;

  @Bindable
  protected ApiConfigActivity mHostActivity;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ScfActivityApiConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, NestedScrollView developersContentView,
      SwitchCompat wMainSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.developersContentView = developersContentView;
    this.wMainSwitch = wMainSwitch;
  }

  public abstract void setVm(@Nullable ApiConfigVm vm);

  @Nullable
  public ApiConfigVm getVm() {
    return mVm;
  }

  /**
   * Abstract, so the layout-specific subclass decides how a new activity triggers rebinding.
   */
  public abstract void setHostActivity(@Nullable ApiConfigActivity hostActivity);

  @Nullable
  public ApiConfigActivity getHostActivity() {
    return mHostActivity;
  }

  @NonNull
  public static ScfActivityApiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScfActivityApiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the binding for it is
    // returned.
    return ViewDataBinding.<ScfActivityApiConfigBinding>inflateInternal(inflater, R.layout.scf_activity_api_config, root, attachToRoot, component);
  }

  @NonNull
  public static ScfActivityApiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScfActivityApiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ScfActivityApiConfigBinding>inflateInternal(inflater, R.layout.scf_activity_api_config, null, false, component);
  }

  public static ScfActivityApiConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScfActivityApiConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on the mapper building the matching binding for this
    // layout and throwing on a wrong tag.
    return (ScfActivityApiConfigBinding)bind(component, view, R.layout.scf_activity_api_config);
  }
}
