/*
 * Exposes typed views of layout activity_exp_my_listt and one bindable view model, an
 * ExpMyListtVm. The views are an empty-state LinearLayout, a Button, a RecyclerView inside a
 * SmartRefreshLayout, and a FragmentContainerView. The inflate and bind overloads build or wrap a
 * view tree from that layout, and those without a component argument forward DataBindingUtil's
 * default component. The view model is written through the abstract setVm, which the concrete
 * subclass implements, and read back with getVm.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.slc.explore.ui.list.my.ExpMyListtVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExpMyListtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expMyListNull;

  @NonNull
  public final Button goLocationMark;

  @NonNull
  public final RecyclerView recyclerLv;

  @NonNull
  public final FragmentContainerView rlMapRoot;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Holds the last model passed to setVm; it is null until one is set.
   */
  @Bindable
  protected ExpMyListtVm mVm;

  protected ActivityExpMyListtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expMyListNull, Button goLocationMark, RecyclerView recyclerLv,
      FragmentContainerView rlMapRoot, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expMyListNull = expMyListNull;
    this.goLocationMark = goLocationMark;
    this.recyclerLv = recyclerLv;
    this.rlMapRoot = rlMapRoot;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The concrete binding implements this; setVariable also reaches it for the vm id.
   */
  public abstract void setVm(@Nullable ExpMyListtVm vm);

  @Nullable
  public ExpMyListtVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityExpMyListtBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so getRoot() must be attached to a parent by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpMyListtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpMyListtBinding>inflateInternal(inflater, R.layout.activity_exp_my_listt, null, false, component);
  }

  @NonNull
  public static ActivityExpMyListtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpMyListtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpMyListtBinding>inflateInternal(inflater, R.layout.activity_exp_my_listt, root, attachToRoot, component);
  }

  public static ActivityExpMyListtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpMyListtBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_exp_my_listt tree, or the cast to this type does not
    // hold.
    return (ActivityExpMyListtBinding)bind(component, view, R.layout.activity_exp_my_listt);
  }
}
