/*
 * Gives typed access to the full place marker: an icon and five text views that the concrete
 * subclass passes to the constructor in a fixed order. The static inflate and bind calls each
 * resolve to R.layout.exp_map_poi_view through ViewDataBinding helpers. The overloads without a
 * component parameter use DataBindingUtil's default component.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for exp_map_poi_view, the full place marker.
 */
public abstract class ExpMapPoiViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, filled once from the mapped array.
   */
  @NonNull
  public final ImageView ivMapIcon;

  @NonNull
  public final TextView tvMapACount;

  @NonNull
  public final TextView tvMapADesc;

  @NonNull
  public final TextView tvMapAddressname;

  @NonNull
  public final TextView tvMapCCount;

  @NonNull
  public final TextView tvMapCDesc;

  /**
   * Argument order must match the subclass's casts: icon first, then the five text views in the
   * order they are declared here.
   */
  protected ExpMapPoiViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMapIcon, TextView tvMapACount, TextView tvMapADesc, TextView tvMapAddressname, TextView tvMapCCount, TextView tvMapCDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMapIcon = ivMapIcon;
    this.tvMapACount = tvMapACount;
    this.tvMapADesc = tvMapADesc;
    this.tvMapAddressname = tvMapAddressname;
    this.tvMapCCount = tvMapCCount;
    this.tvMapCDesc = tvMapCDesc;
  }

  @NonNull
  public static ExpMapPoiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachment follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpMapPoiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpMapPoiViewBinding>inflateInternal(inflater, R.layout.exp_map_poi_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExpMapPoiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpMapPoiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.<ExpMapPoiViewBinding>inflateInternal(inflater, R.layout.exp_map_poi_view, null, false, component);
  }

  /**
   * Wraps an existing tree from this layout instead of inflating.
   */
  public static ExpMapPoiViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpMapPoiViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpMapPoiViewBinding)bind(component, view, R.layout.exp_map_poi_view);
  }
}
