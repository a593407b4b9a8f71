/*
 * Declares the data-binding type for the view_common_shelf layout and exposes its MagicIndicator
 * and ViewPager as final fields set through the protected constructor. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewCommonShelfBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses supply the views already located; _localFieldCount tells the base class how many
   * observable fields the binding tracks.
   */
  protected ViewCommonShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewCommonShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance the data-binding
    // library creates for it, typed here as this class.
    return ViewDataBinding.<ViewCommonShelfBinding>inflateInternal(inflater, R.layout.view_common_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonShelfBinding>inflateInternal(inflater, R.layout.view_common_shelf, null, false, component);
  }

  public static ViewCommonShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is keyed by the layout id and returns a general ViewDataBinding, so the
    // result is cast to this type.
    return (ViewCommonShelfBinding)bind(component, view, R.layout.view_common_shelf);
  }
}
