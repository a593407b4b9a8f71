/*
 * Binding type for the my_poi layout, which exposes no views and no variables. Its only use is to
 * inflate that layout, or attach to an inflated one, through the static factories. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms, which call
 * inflateInternal with R.layout.my_poi.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MyPoiBinding extends ViewDataBinding {
  /**
   * Takes only the root; there are no child view fields to set.
   */
  protected MyPoiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPoiBinding>inflateInternal(inflater, R.layout.my_poi, root, attachToRoot, component);
  }

  @NonNull
  public static MyPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyPoiBinding>inflateInternal(inflater, R.layout.my_poi, null, false, component);
  }

  public static MyPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a my_poi inflation for the cast to this type to hold.
    return (MyPoiBinding)bind(component, view, R.layout.my_poi);
  }
}
