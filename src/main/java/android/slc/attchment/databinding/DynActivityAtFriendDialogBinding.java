/*
 * Holds typed references for dyn_activity_at_friend_dialog: a search EditText and a RecyclerView.
 * The inflate overloads choose between a parent with an attach flag or no parent, and between the
 * default component or a given one; all of them reach inflateInternal with this layout id. bind
 * wraps an existing root view. The root view itself is kept only in the subclass.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views with ids in dyn_activity_at_friend_dialog, written in the shape of the generated bindings.
 */
public abstract class DynActivityAtFriendDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityPublicsRecyItemRecy;

  @NonNull
  public final EditText etSearch;

  /**
   * The RecyclerView comes first and the EditText second, while the mapped array holds them at
   * slots 2 and 1. The subclass swaps them in its call, so the order here must match that call.
   */
  protected DynActivityAtFriendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityPublicsRecyItemRecy,
      EditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPublicsRecyItemRecy = activityPublicsRecyItemRecy;
    this.etSearch = etSearch;
  }

  @NonNull
  public static DynActivityAtFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivityAtFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params for the new
    // view.
    return ViewDataBinding.<DynActivityAtFriendDialogBinding>inflateInternal(inflater, R.layout.dyn_activity_at_friend_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DynActivityAtFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivityAtFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynActivityAtFriendDialogBinding>inflateInternal(inflater, R.layout.dyn_activity_at_friend_dialog, null, false, component);
  }

  public static DynActivityAtFriendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynActivityAtFriendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynActivityAtFriendDialogBinding)bind(component, view, R.layout.dyn_activity_at_friend_dialog);
  }
}
