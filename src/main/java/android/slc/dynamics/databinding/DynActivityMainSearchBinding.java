/*
 * Gives typed access to fourteen views of dyn_activity_main_search: two ConstraintLayouts, four
 * TextViews, three ImageViews, a LinearLayout, an EditText, a FrameLayout, a RecyclerView and a
 * FlexboxLayout, each as a public final field. A nullable MainSearchVm slot backs the vm variable,
 * written through the abstract setVm and read with getVm. Every inflate and bind overload resolves
 * to the same layout id, and those without a component pass DataBindingUtil.getDefaultComponent(),
 * so the subclass constructor has filled all fourteen fields before an instance reaches the
 * caller.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.slc.dynamics.ui.search.MainSearchVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class DynActivityMainSearchBinding extends ViewDataBinding {
  public final ConstraintLayout clSearchLayout;

  public final TextView complete;

  public final TextView deleteHistoryAll;

  public final ImageView dynSearchDelect;

  public final LinearLayout dynSearchLl;

  public final EditText etSearch;

  public final FrameLayout flFragmentLayout;

  public final ImageView ivSearchBack;

  public final ImageView ivSearchClose;

  public final ConstraintLayout rlHistoryLayout;

  public final RecyclerView rvClassLayout;

  public final FlexboxLayout searchHistoryLayout;

  public final TextView tvSearch;

  public final TextView viewshe;

  /**
   * Holds whatever the subclass's setVm last stored; getVm returns it as is, null until set.
   */
  @Bindable
  protected MainSearchVm mVm;

  /**
   * Views come in the same alphabetical order as the fields; several share a type (four TextViews,
   * three ImageViews), so a swapped argument would still compile and silently put the wrong view
   * in a field.
   */
  protected DynActivityMainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchLayout, TextView complete, TextView deleteHistoryAll,
      ImageView dynSearchDelect, LinearLayout dynSearchLl, EditText etSearch,
      FrameLayout flFragmentLayout, ImageView ivSearchBack, ImageView ivSearchClose,
      ConstraintLayout rlHistoryLayout, RecyclerView rvClassLayout,
      FlexboxLayout searchHistoryLayout, TextView tvSearch, TextView viewshe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchLayout = clSearchLayout;
    this.complete = complete;
    this.deleteHistoryAll = deleteHistoryAll;
    this.dynSearchDelect = dynSearchDelect;
    this.dynSearchLl = dynSearchLl;
    this.etSearch = etSearch;
    this.flFragmentLayout = flFragmentLayout;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchClose = ivSearchClose;
    this.rlHistoryLayout = rlHistoryLayout;
    this.rvClassLayout = rvClassLayout;
    this.searchHistoryLayout = searchHistoryLayout;
    this.tvSearch = tvSearch;
    this.viewshe = viewshe;
  }

  public abstract void setVm(@Nullable MainSearchVm vm);

  @Nullable
  public MainSearchVm getVm() {
    return mVm;
  }

  @NonNull
  public static DynActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynActivityMainSearchBinding>inflateInternal(inflater, R.layout.dyn_activity_main_search, root, attachToRoot, component);
  }

  @NonNull
  public static DynActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<DynActivityMainSearchBinding>inflateInternal(inflater, R.layout.dyn_activity_main_search, null, false, component);
  }

  public static DynActivityMainSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynActivityMainSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's ViewDataBinding result; the layout id selects which
    // binding is built.
    return (DynActivityMainSearchBinding)bind(component, view, R.layout.dyn_activity_main_search);
  }
}
