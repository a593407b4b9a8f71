/*
 * Gives typed access to a small marker layout whose one id'd view is the point image handed in by
 * the concrete subclass. All static inflate and bind calls resolve to R.layout.exp_map_samll_view
 * through ViewDataBinding helpers. The overloads without a component parameter supply
 * DataBindingUtil's default component.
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

/**
 * Binding for exp_map_samll_view, the small activity marker inside a cluster.
 */
public abstract class ExpMapSamllViewBinding extends ViewDataBinding {
  /**
   * Final, so the reference to the view is fixed for the binding's lifetime.
   */
  @NonNull
  public final ImageView point;

  protected ExpMapSamllViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView point) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
  }

  @NonNull
  public static ExpMapSamllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpMapSamllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpMapSamllViewBinding>inflateInternal(inflater, R.layout.exp_map_samll_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExpMapSamllViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpMapSamllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpMapSamllViewBinding>inflateInternal(inflater, R.layout.exp_map_samll_view, null, false, component);
  }

  public static ExpMapSamllViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from this same layout.
   */
  @Deprecated
  public static ExpMapSamllViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpMapSamllViewBinding)bind(component, view, R.layout.exp_map_samll_view);
  }
}
