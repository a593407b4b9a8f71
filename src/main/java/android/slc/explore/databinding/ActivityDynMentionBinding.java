/*
 * Holds typed references to a refreshable list from layout activity_dyn_mention: a RecyclerView
 * and the SmartRefreshLayout around it. The static inflate overloads build the view tree and its
 * binding together, while bind wraps a tree that is already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated variants that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDynMentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mentRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityDynMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mentRecyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mentRecyclerview = mentRecyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityDynMentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynMentionBinding>inflateInternal(inflater, R.layout.activity_dyn_mention, null, false, component);
  }

  @NonNull
  public static ActivityDynMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as a child; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityDynMentionBinding>inflateInternal(inflater, R.layout.activity_dyn_mention, root, attachToRoot, component);
  }

  public static ActivityDynMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynMentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_dyn_mention, because the binding class is
    // resolved from that layout id.
    return (ActivityDynMentionBinding)bind(component, view, R.layout.activity_dyn_mention);
  }
}
