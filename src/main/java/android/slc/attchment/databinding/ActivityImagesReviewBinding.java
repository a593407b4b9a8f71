/*
 * Abstract binding for the activity_images_review layout. It exposes the back ImageView, the count
 * TextView and the ViewPager2 as public final fields, and offers static factories to inflate the
 * layout or bind an existing root view.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityImagesReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The generated subclass supplies views already found in the hierarchy; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityImagesReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvImgCount, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvImgCount = tvImgCount;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the default component and delegates to the four-argument overload, which inflates
   * R.layout.activity_images_review.
   */
  @NonNull
  public static ActivityImagesReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagesReviewBinding>inflateInternal(inflater, R.layout.activity_images_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, like passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityImagesReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagesReviewBinding>inflateInternal(inflater, R.layout.activity_images_review, null, false, component);
  }

  /**
   * The view must be the root of activity_images_review carrying its layout tag, or the mapper
   * throws.
   */
  public static ActivityImagesReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagesReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building ActivityImagesReviewBindingImpl for this layout id.
    return (ActivityImagesReviewBinding)bind(component, view, R.layout.activity_images_review);
  }
}
