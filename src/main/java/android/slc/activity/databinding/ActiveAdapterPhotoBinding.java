/*
 * Exposes the delete ImageView, ShapeableImageView and duration text of the active_adapter_photo
 * layout; it declares no bindable variables. The static inflate methods build the view tree from
 * that layout, with or without a parent, and bind wraps a tree already inflated from it. Each one
 * accepts an optional data binding component and otherwise uses the default one. The three view
 * fields are set once in the constructor.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActiveAdapterPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvDuration;

  /**
   * Stores the three views, which follow the superclass arguments in alphabetical order of the
   * field names. None are checked for null here.
   */
  protected ActiveAdapterPhotoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView delete, @NonNull ShapeableImageView image,
      @NonNull TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
    this.tvDuration = tvDuration;
  }

  /**
   * Passing a parent with attachToRoot false lets the view take that parent's layout params
   * without being added, as LayoutInflater.inflate does.
   */
  @NonNull
  public static ActiveAdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveAdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveAdapterPhotoBinding>inflateInternal(inflater, R.layout.active_adapter_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveAdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveAdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attach to false, which the single-argument inflate relies on.
    return ViewDataBinding.<ActiveAdapterPhotoBinding>inflateInternal(inflater, R.layout.active_adapter_photo, null, false, component);
  }

  public static ActiveAdapterPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveAdapterPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for active_adapter_photo, so the result is cast.
    return (ActiveAdapterPhotoBinding)bind(component, view, R.layout.active_adapter_photo);
  }
}
