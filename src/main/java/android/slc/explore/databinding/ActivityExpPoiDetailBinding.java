/*
 * Gives typed access to two views of activity_exp_poi_detail: the CoordinatorLayout that is also
 * the layout root, and the FragmentContainerView that hosts content. The static inflate overloads
 * inflate the layout and return its binding, while bind wraps an existing tree from the same
 * layout. Each overload without a component argument supplies DataBindingUtil's default component
 * and calls the deprecated variant that takes one.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityExpPoiDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, the layout root, so it is the same view as getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView developersContentView;

  protected ActivityExpPoiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout,
      FragmentContainerView developersContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.developersContentView = developersContentView;
  }

  @NonNull
  public static ActivityExpPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityExpPoiDetailBinding>inflateInternal(inflater, R.layout.activity_exp_poi_detail, null, false, component);
  }

  @NonNull
  public static ActivityExpPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root as a child before this returns.
    return ViewDataBinding.<ActivityExpPoiDetailBinding>inflateInternal(inflater, R.layout.activity_exp_poi_detail, root, attachToRoot, component);
  }

  public static ActivityExpPoiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpPoiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_exp_poi_detail for this cast to hold.
    return (ActivityExpPoiDetailBinding)bind(component, view, R.layout.activity_exp_poi_detail);
  }
}
