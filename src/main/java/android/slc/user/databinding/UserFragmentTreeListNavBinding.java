/*
 * Declares the typed binding for the user_fragment_tree_list_nav layout, exposing its three views
 * that have ids as final fields. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout resource. The bind overloads attach to a view
 * that already exists, and the overloads with no component argument supply DataBindingUtil's
 * default component.
 */
package android.slc.user.databinding;

import android.slc.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserFragmentTreeListNavBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout developersContentView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvNav;

  /**
   * Called by the concrete binding once it has located the three views. _localFieldCount is the
   * number of observable slots that subclass tracks.
   */
  protected UserFragmentTreeListNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout developersContentView, FrameLayout flContent, RecyclerView rvNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developersContentView = developersContentView;
    this.flContent = flContent;
    this.rvNav = rvNav;
  }

  @NonNull
  public static UserFragmentTreeListNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentTreeListNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentTreeListNavBinding>inflateInternal(inflater, R.layout.user_fragment_tree_list_nav, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentTreeListNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentTreeListNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is left detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<UserFragmentTreeListNavBinding>inflateInternal(inflater, R.layout.user_fragment_tree_list_nav, null, false, component);
  }

  public static UserFragmentTreeListNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentTreeListNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from this layout.
    return (UserFragmentTreeListNavBinding)bind(component, view, R.layout.user_fragment_tree_list_nav);
  }
}
