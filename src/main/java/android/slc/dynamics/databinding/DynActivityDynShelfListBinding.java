/*
 * Gives typed access to the views of the dyn_activity_dyn_shelf_list layout: a public final
 * CoordinatorLayout and ConstraintLayout, plus a nullable DynListShelfVm slot for the layout's vm
 * variable. Each static inflate and bind overload resolves to that one layout id, so the instance
 * returned is a subclass whose constructor has already filled both view fields. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() along.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.slc.dynamics.ui.list.DynListShelfVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DynActivityDynShelfListBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final ConstraintLayout developersContentView;

  /**
   * Written through the subclass's setVm and returned unchanged by getVm, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected DynListShelfVm mVm;

  protected DynActivityDynShelfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ConstraintLayout developersContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.developersContentView = developersContentView;
  }

  public abstract void setVm(@Nullable DynListShelfVm vm);

  @Nullable
  public DynListShelfVm getVm() {
    return mVm;
  }

  @NonNull
  public static DynActivityDynShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the new tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivityDynShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynActivityDynShelfListBinding>inflateInternal(inflater, R.layout.dyn_activity_dyn_shelf_list, root, attachToRoot, component);
  }

  @NonNull
  public static DynActivityDynShelfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivityDynShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, so the caller
    // must add the root view itself.
    return ViewDataBinding.<DynActivityDynShelfListBinding>inflateInternal(inflater, R.layout.dyn_activity_dyn_shelf_list, null, false, component);
  }

  public static DynActivityDynShelfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynActivityDynShelfListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding; the layout id
    // picks which binding is built for view.
    return (DynActivityDynShelfListBinding)bind(component, view, R.layout.dyn_activity_dyn_shelf_list);
  }
}
