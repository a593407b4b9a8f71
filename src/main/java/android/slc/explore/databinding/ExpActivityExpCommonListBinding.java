/*
 * Data binding class for the single-fragment page layout, exposing developersContentView as its
 * only view field. The static inflate and bind helpers all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. When no component is
 * given, DataBindingUtil's default component is used.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for exp_activity_exp_common_list, a page holding one fragment.
 */
public abstract class ExpActivityExpCommonListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView developersContentView;

  /**
   * Called only by the generated subclass once it has found the container view by id.
   */
  protected ExpActivityExpCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView developersContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developersContentView = developersContentView;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; a null root needs it false.
   */
  @NonNull
  public static ExpActivityExpCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpActivityExpCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpActivityExpCommonListBinding>inflateInternal(inflater, R.layout.exp_activity_exp_common_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller places the root.
   */
  @NonNull
  public static ExpActivityExpCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpActivityExpCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpActivityExpCommonListBinding>inflateInternal(inflater, R.layout.exp_activity_exp_common_list, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, and the framework's result is cast.
   */
  public static ExpActivityExpCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpActivityExpCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpActivityExpCommonListBinding)bind(component, view, R.layout.exp_activity_exp_common_list);
  }
}
