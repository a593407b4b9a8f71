/*
 * Data binding class for the exp_activity_tansuo_my_poi layout, which exposes no views besides its
 * root. Each static inflate and bind helper resolves to ViewDataBinding.inflateInternal or bind
 * with this layout's resource id. When no component is given, DataBindingUtil's default component
 * is used.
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
 * Binding for exp_activity_tansuo_my_poi, the pin drawn under the user on the map.
 */
public abstract class ExpActivityTansuoMyPoiBinding extends ViewDataBinding {
  /**
   * There are no view parameters, because no view in the layout has an id to expose.
   */
  protected ExpActivityTansuoMyPoiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the result is added to root; a null root needs it false.
   */
  @NonNull
  public static ExpActivityTansuoMyPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpActivityTansuoMyPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpActivityTansuoMyPoiBinding>inflateInternal(inflater, R.layout.exp_activity_tansuo_my_poi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller decides where the root goes.
   */
  @NonNull
  public static ExpActivityTansuoMyPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpActivityTansuoMyPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpActivityTansuoMyPoiBinding>inflateInternal(inflater, R.layout.exp_activity_tansuo_my_poi, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, and the framework's result is cast.
   */
  public static ExpActivityTansuoMyPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpActivityTansuoMyPoiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpActivityTansuoMyPoiBinding)bind(component, view, R.layout.exp_activity_tansuo_my_poi);
  }
}
