/*
 * Gives typed access to a layout that exposes only its root view. Each static inflate or bind call
 * resolves to R.layout.exp_poi_card through ViewDataBinding helpers. Overloads without a component
 * parameter pass DataBindingUtil's default component.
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
 * Binding for exp_poi_card.
 */
public abstract class ExpPoiCardBinding extends ViewDataBinding {
  /**
   * Nothing to store; the local field count comes from the subclass.
   */
  protected ExpPoiCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExpPoiCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpPoiCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpPoiCardBinding>inflateInternal(inflater, R.layout.exp_poi_card, root, attachToRoot, component);
  }

  @NonNull
  public static ExpPoiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpPoiCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpPoiCardBinding>inflateInternal(inflater, R.layout.exp_poi_card, null, false, component);
  }

  /**
   * Wraps an existing tree from this layout; no new views are created.
   */
  public static ExpPoiCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpPoiCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpPoiCardBinding)bind(component, view, R.layout.exp_poi_card);
  }
}
