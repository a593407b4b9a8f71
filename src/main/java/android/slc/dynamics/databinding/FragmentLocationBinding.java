/*
 * Exposes the two views of the fragment_location layout, a SmartRefreshLayout and a RecyclerView,
 * as typed fields. Static factories build the binding in one of two ways: by inflating that
 * layout, or by attaching to a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding with the fragment_location layout id; the concrete subclass fills the fields
 * through the protected constructor.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLocationLayout;

  @NonNull
  public final SmartRefreshLayout slOnRefresh;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the base class tracks for this layout.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLocationLayout, SmartRefreshLayout slOnRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocationLayout = rvLocationLayout;
    this.slOnRefresh = slOnRefresh;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout params are applied to
   * the root; use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_location, since the result is cast to this
   * binding type.
   */
  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
