/*
 * Gives typed access to the views of dyn_fragment_dynamics_list: the root FrameLayout, a
 * RecyclerView and a SwipeRefreshLayout, each as a public final field. The layout declares no
 * variables, so there is no setter or getter, only the inflate and bind overloads. Each one
 * resolves to that layout id, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the subclass constructor fills all three fields before
 * an instance is returned.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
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

public abstract class DynFragmentDynamicsListBinding extends ViewDataBinding {
  public final FrameLayout flContent;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow the alphabetical field order, not the order the views appear in the layout.
   */
  protected DynFragmentDynamicsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static DynFragmentDynamicsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynFragmentDynamicsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynFragmentDynamicsListBinding>inflateInternal(inflater, R.layout.dyn_fragment_dynamics_list, root, attachToRoot, component);
  }

  @NonNull
  public static DynFragmentDynamicsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynFragmentDynamicsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the root view to the caller.
    return ViewDataBinding.<DynFragmentDynamicsListBinding>inflateInternal(inflater, R.layout.dyn_fragment_dynamics_list, null, false, component);
  }

  public static DynFragmentDynamicsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynFragmentDynamicsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited result; the layout id decides which binding is built for
    // view.
    return (DynFragmentDynamicsListBinding)bind(component, view, R.layout.dyn_fragment_dynamics_list);
  }
}
