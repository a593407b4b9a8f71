package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views with ids in dyn_activity_at_friend_item, written in the shape of the generated bindings.
 */
public abstract class DynActivityAtFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvNickName;

  protected DynActivityAtFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvGroupTitle,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvGroupTitle = tvGroupTitle;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static DynActivityAtFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivityAtFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynActivityAtFriendItemBinding>inflateInternal(inflater, R.layout.dyn_activity_at_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static DynActivityAtFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivityAtFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynActivityAtFriendItemBinding>inflateInternal(inflater, R.layout.dyn_activity_at_friend_item, null, false, component);
  }

  public static DynActivityAtFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynActivityAtFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynActivityAtFriendItemBinding)bind(component, view, R.layout.dyn_activity_at_friend_item);
  }
}
