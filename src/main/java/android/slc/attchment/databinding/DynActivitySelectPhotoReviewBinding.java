/*
 * Holds typed references for dyn_activity_select_photo_review: the CoordinatorLayout root and a
 * ViewPager2. Callers get an instance from one of the inflate overloads, which load this layout,
 * or from bind on a view already inflated from it. The protected constructor then stores both
 * views once, in final fields that callers read directly.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views with ids in dyn_activity_select_photo_review, written in the shape of the generated bindings.
 */
public abstract class DynActivitySelectPhotoReviewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The root comes in as coordinatorLayout, so getRoot and this field refer to the same view.
   */
  protected DynActivitySelectPhotoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static DynActivitySelectPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivitySelectPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynActivitySelectPhotoReviewBinding>inflateInternal(inflater, R.layout.dyn_activity_select_photo_review, root, attachToRoot, component);
  }

  @NonNull
  public static DynActivitySelectPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The caller must add the returned root to a parent or set it as
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivitySelectPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynActivitySelectPhotoReviewBinding>inflateInternal(inflater, R.layout.dyn_activity_select_photo_review, null, false, component);
  }

  public static DynActivitySelectPhotoReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynActivitySelectPhotoReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, cast to this type. The layout id lets the lookup pick the
    // matching subclass.
    return (DynActivitySelectPhotoReviewBinding)bind(component, view, R.layout.dyn_activity_select_photo_review);
  }
}
