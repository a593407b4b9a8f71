/*
 * Declares the binding type for the exp_fragment_exp_list layout: three final view references and
 * static factories that inflate or bind that layout. Every factory ends in the base class's
 * inflateInternal or bind with this layout id, and returns the result typed as this class.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ExpFragmentExpListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is forwarded to the base class; the subclass passes 0 because it observes no
   * fields.
   */
  protected ExpFragmentExpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ExpFragmentExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpFragmentExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal together with the layout id, so the returned
    // binding matches exp_fragment_exp_list.
    return ViewDataBinding.<ExpFragmentExpListBinding>inflateInternal(inflater, R.layout.exp_fragment_exp_list, root, attachToRoot, component);
  }

  @NonNull
  public static ExpFragmentExpListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // parent and the tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpFragmentExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpFragmentExpListBinding>inflateInternal(inflater, R.layout.exp_fragment_exp_list, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated exp_fragment_exp_list layout.
   */
  public static ExpFragmentExpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpFragmentExpListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpFragmentExpListBinding)bind(component, view, R.layout.exp_fragment_exp_list);
  }
}
