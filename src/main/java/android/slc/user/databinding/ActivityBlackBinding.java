/*
 * Abstract data-binding class for activity_black that exposes its RecyclerView and
 * SmartRefreshLayout as final fields and declares no bindable variables. All static factories
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.activity_black.
 * The library then constructs the concrete subclass, which supplies the two views through the
 * protected constructor.
 */
package android.slc.user.databinding;

import android.slc.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBlackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blackRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes the two views in this order, and both fields are annotated non-null, so
   * neither may be missing from the layout.
   */
  protected ActivityBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blackRecyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackRecyclerview = blackRecyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBlackBinding>inflateInternal(inflater, R.layout.activity_black, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and layout parameters that depend on a parent are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackBinding>inflateInternal(inflater, R.layout.activity_black, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_black; the cast assumes the library produced a
   * binding for that layout.
   */
  public static ActivityBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlackBinding)bind(component, view, R.layout.activity_black);
  }
}
