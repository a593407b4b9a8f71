/*
 * Gives typed access to the small place marker layout, which exposes no child views, so the
 * binding offers only its root through ViewDataBinding. Every static inflate or bind call resolves
 * to R.layout.exp_map_location_samll_view, and the overloads without a component parameter pass
 * DataBindingUtil's default component.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for exp_map_location_samll_view, the small place marker inside a cluster.
 */
public abstract class ExpMapLocationSamllViewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes zero local fields since nothing is
   * observed.
   */
  protected ExpMapLocationSamllViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExpMapLocationSamllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpMapLocationSamllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and attaches to root only when attachToRoot is true; with attachToRoot false, a
    // non-null root still supplies the layout parameters for the top view.
    return ViewDataBinding.<ExpMapLocationSamllViewBinding>inflateInternal(inflater, R.layout.exp_map_location_samll_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExpMapLocationSamllViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpMapLocationSamllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpMapLocationSamllViewBinding>inflateInternal(inflater, R.layout.exp_map_location_samll_view, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout rather than inflating a new one.
   */
  public static ExpMapLocationSamllViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpMapLocationSamllViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpMapLocationSamllViewBinding)bind(component, view, R.layout.exp_map_location_samll_view);
  }
}
