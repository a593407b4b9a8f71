/*
 * Data binding class for the point selection page, exposing a close icon, the map SDK's MapView
 * and a fragment container. Each static inflate and bind helper resolves to
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. When no component is
 * given, DataBindingUtil's default component is passed. The generated subclass supplies the three
 * views to the constructor.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.amap.api.maps.MapView;

/**
 * Binding for exp_activity_poi_select: the centre-pin map above the search and create pages.
 */
public abstract class ExpActivityPoiSelectBinding extends ViewDataBinding {
  /**
   * The field name fnishIcon follows the layout id fnish_icon exactly.
   */
  @NonNull
  public final ImageView fnishIcon;

  /**
   * The MapView is handed over as inflated; its own lifecycle calls are left to the owner of this
   * binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentPoiSelect;

  /**
   * Called only by the generated subclass after each view has been found by id.
   */
  protected ExpActivityPoiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fnishIcon, MapView mapView, FragmentContainerView navHostFragmentContentPoiSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fnishIcon = fnishIcon;
    this.mapView = mapView;
    this.navHostFragmentContentPoiSelect = navHostFragmentContentPoiSelect;
  }

  /**
   * attachToRoot decides whether the result is added to root; root may be null only when it is
   * false.
   */
  @NonNull
  public static ExpActivityPoiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpActivityPoiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpActivityPoiSelectBinding>inflateInternal(inflater, R.layout.exp_activity_poi_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static ExpActivityPoiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpActivityPoiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpActivityPoiSelectBinding>inflateInternal(inflater, R.layout.exp_activity_poi_select, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, and the result is cast to this type.
   */
  public static ExpActivityPoiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpActivityPoiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpActivityPoiSelectBinding)bind(component, view, R.layout.exp_activity_poi_select);
  }
}
