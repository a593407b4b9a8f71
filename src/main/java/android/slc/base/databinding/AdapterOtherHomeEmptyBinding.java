/*
 * An abstract data-binding type for the adapter_other_home_empty layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The overloads
 * without a component substitute DataBindingUtil's default one. The data binding runtime creates
 * the concrete instance, and the casts rely on it mapping this layout id to a subclass of this
 * type.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterOtherHomeEmptyBinding extends ViewDataBinding {
  protected AdapterOtherHomeEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // localFieldCount tells ViewDataBinding how many observable fields to track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterOtherHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterOtherHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal attaches the view to parent itself when attachToParent is true.
    return (AdapterOtherHomeEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_other_home_empty, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterOtherHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterOtherHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view wherever
    // it is needed.
    return (AdapterOtherHomeEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_other_home_empty, null, false, component);
  }

  @NonNull
  public static AdapterOtherHomeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterOtherHomeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_other_home_empty layout, or the lookup by
    // layout id cannot produce this type.
    return (AdapterOtherHomeEmptyBinding)bind(component, view, R.layout.adapter_other_home_empty);
  }
}
