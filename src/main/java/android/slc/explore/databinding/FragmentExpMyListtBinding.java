/*
 * Gives typed access to the five id'd views of the fragment_exp_my_listt layout and holds an
 * ExpMyListtVm as its bindable variable. The concrete subclass supplies the views through the
 * constructor and implements setVm, while getVm reads the shared mVm field. Static inflate and
 * bind calls resolve to R.layout.fragment_exp_my_listt through ViewDataBinding helpers. The
 * overloads without a component parameter pass DataBindingUtil's default component.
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

/**
 * Binding for fragment_exp_my_listt, the footprint list with its map.
 */
public abstract class FragmentExpMyListtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expMyListNull;

  @NonNull
  public final Button goLocationMark;

  @NonNull
  public final RecyclerView recyclerLv;

  /**
   * A FragmentContainerView, meant to host a fragment added through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView rlMapRoot;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ExpMyListtVm mVm;

  protected FragmentExpMyListtBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout expMyListNull, Button goLocationMark, RecyclerView recyclerLv, FragmentContainerView rlMapRoot, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expMyListNull = expMyListNull;
    this.goLocationMark = goLocationMark;
    this.recyclerLv = recyclerLv;
    this.rlMapRoot = rlMapRoot;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract: the concrete subclass stores the value and decides what to rebind.
   */
  public abstract void setVm(@Nullable ExpMyListtVm vm);

  @Nullable
  public ExpMyListtVm getVm() {
    // Returns the field as it stands, so null until something stores a view model.
    return mVm;
  }

  @NonNull
  public static FragmentExpMyListtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpMyListtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentExpMyListtBinding>inflateInternal(inflater, R.layout.fragment_exp_my_listt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpMyListtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpMyListtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpMyListtBinding>inflateInternal(inflater, R.layout.fragment_exp_my_listt, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentExpMyListtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpMyListtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpMyListtBinding)bind(component, view, R.layout.fragment_exp_my_listt);
  }
}
