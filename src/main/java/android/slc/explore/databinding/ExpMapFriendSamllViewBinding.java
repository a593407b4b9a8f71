/*
 * Gives typed access to the small friend marker layout. Each static inflate or bind call ends in a
 * ViewDataBinding helper keyed to R.layout.exp_map_friend_samll_view, and the concrete subclass
 * hands the point view to the constructor. Overloads without a component parameter fill in
 * DataBindingUtil's default component before delegating.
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
 * Binding for exp_map_friend_samll_view, the small friend marker inside a cluster.
 */
public abstract class ExpMapFriendSamllViewBinding extends ViewDataBinding {
  /**
   * The marker's single ImageView, set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView point;

  protected ExpMapFriendSamllViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView point) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; a null root leaves the top
   * view's XML layout parameters unapplied.
   */
  @NonNull
  public static ExpMapFriendSamllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpMapFriendSamllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpMapFriendSamllViewBinding>inflateInternal(inflater, R.layout.exp_map_friend_samll_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExpMapFriendSamllViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpMapFriendSamllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpMapFriendSamllViewBinding>inflateInternal(inflater, R.layout.exp_map_friend_samll_view, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this same layout; the cast assumes that layout.
   */
  public static ExpMapFriendSamllViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpMapFriendSamllViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpMapFriendSamllViewBinding)bind(component, view, R.layout.exp_map_friend_samll_view);
  }
}
