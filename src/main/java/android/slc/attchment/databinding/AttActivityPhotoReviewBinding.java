/*
 * Abstract binding for the att_activity_photo_review layout. It exposes its single PhotoView and
 * provides static factories to inflate the layout or bind an already inflated root.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class AttActivityPhotoReviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * The subclass passes the PhotoView found by id; _localFieldCount is handed to ViewDataBinding
   * as is.
   */
  protected AttActivityPhotoReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  /**
   * Supplies the default component to the four-argument overload, which inflates
   * R.layout.att_activity_photo_review.
   */
  @NonNull
  public static AttActivityPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttActivityPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttActivityPhotoReviewBinding>inflateInternal(inflater, R.layout.att_activity_photo_review, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, like passing a null root and attachToRoot false.
   */
  @NonNull
  public static AttActivityPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttActivityPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttActivityPhotoReviewBinding>inflateInternal(inflater, R.layout.att_activity_photo_review, null, false, component);
  }

  /**
   * The view must be this layout's root with its layout tag, or the mapper's tag check throws.
   */
  public static AttActivityPhotoReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttActivityPhotoReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns AttActivityPhotoReviewBindingImpl for this layout
    // id.
    return (AttActivityPhotoReviewBinding)bind(component, view, R.layout.att_activity_photo_review);
  }
}
