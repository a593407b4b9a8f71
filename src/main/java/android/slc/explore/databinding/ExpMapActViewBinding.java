/*
 * Declares the fields and factory methods of a data binding for the exp_map_act_view layout: a
 * marker image and three text views. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is passed, the
 * default binding component is used. The object returned is the concrete subclass that does the
 * binding work.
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

public abstract class ExpMapActViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView point;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvRegisteredNum;

  @NonNull
  public final TextView tvRemainderPlaces;

  /**
   * Subclasses pass the views they found; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ExpMapActViewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView point, @NonNull TextView tvActTitle,
      @NonNull TextView tvRegisteredNum, @NonNull TextView tvRemainderPlaces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
    this.tvActTitle = tvActTitle;
    this.tvRegisteredNum = tvRegisteredNum;
    this.tvRemainderPlaces = tvRemainderPlaces;
  }

  @NonNull
  public static ExpMapActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpMapActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this call to exp_map_act_view, so the returned binding matches these
    // fields.
    return ViewDataBinding.<ExpMapActViewBinding>inflateInternal(inflater, R.layout.exp_map_act_view, parent, attachToParent, component);
  }

  @NonNull
  public static ExpMapActViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpMapActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpMapActViewBinding>inflateInternal(inflater, R.layout.exp_map_act_view, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  public static ExpMapActViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpMapActViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpMapActViewBinding)bind(component, view, R.layout.exp_map_act_view);
  }
}
