/*
 * Exposes the fragment container of module_activity_main and one bindable variable, the
 * ModularMainActivity kept in mOwnerView, through an abstract setter and a plain getter. Static
 * inflate and bind factories create the binding for R.layout.module_activity_main. The overloads
 * without a component use DataBindingUtil's default component. The setter is left to the concrete
 * class, which also records the change for rebinding.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.slc.dynamics.ui.main.ModularMainActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ModuleActivityMainBinding extends ViewDataBinding {
  /**
   * Set only through setOwnerView in the concrete class; it is null until then, and getOwnerView
   * returns it as stored.
   */
  @Bindable
  protected ModularMainActivity mOwnerView;

  @NonNull
  public final LinearLayout fragmentContainerView;

  protected ModuleActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  /**
   * Implementations must store the value in mOwnerView, since getOwnerView reads that field
   * directly.
   */
  public abstract void setOwnerView(@Nullable ModularMainActivity ownerView);

  @Nullable
  public ModularMainActivity getOwnerView() {
    return mOwnerView;
  }

  @NonNull
  public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated component form does the real work, and the other inflate overloads end up
    // here.
    return ViewDataBinding.<ModuleActivityMainBinding>inflateInternal(inflater, R.layout.module_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleActivityMainBinding>inflateInternal(inflater, R.layout.module_activity_main, null, false, component);
  }

  public static ModuleActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleActivityMainBinding)bind(component, view, R.layout.module_activity_main);
  }
}
