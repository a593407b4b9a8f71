/*
 * Declares the four views of the map_act_view layout, a marker image and three text views, as
 * public final fields. Static factories either inflate that layout or attach to a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component, and every factory resolves to the binding registered for R.layout.map_act_view.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MapActViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView point;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvRegisteredNum;

  @NonNull
  public final TextView tvRemainderPlaces;

  /**
   * Only subclasses build this; the views arrive already looked up, and the final fields are never
   * reassigned.
   */
  protected MapActViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView point, TextView tvActTitle, TextView tvRegisteredNum, TextView tvRemainderPlaces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
    this.tvActTitle = tvActTitle;
    this.tvRegisteredNum = tvRegisteredNum;
    this.tvRemainderPlaces = tvRemainderPlaces;
  }

  @NonNull
  public static MapActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added; with
    // true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapActViewBinding>inflateInternal(inflater, R.layout.map_act_view, root, attachToRoot, component);
  }

  @NonNull
  public static MapActViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<MapActViewBinding>inflateInternal(inflater, R.layout.map_act_view, null, false, component);
  }

  public static MapActViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapActViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a map_act_view inflation for the cast to this type to hold.
    return (MapActViewBinding)bind(component, view, R.layout.map_act_view);
  }
}
