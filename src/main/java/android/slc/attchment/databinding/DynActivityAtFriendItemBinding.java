/*
 * Holds typed references for one row of dyn_activity_at_friend_item: a title TextView, a
 * ShapeableImageView for the head image, and name and text TextViews. The static inflate methods
 * create a row from this layout id, optionally under a parent such as a list. bind attaches to a
 * row that is already inflated. The protected constructor receives the views from the subclass in
 * a fixed order.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views with ids in dyn_activity_at_friend_item, written in the shape of the generated bindings.
 */
public abstract class DynActivityAtFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityPublicsRecyItemName;

  @NonNull
  public final TextView activityPublicsRecyItemText;

  @NonNull
  public final TextView dynActivityItemTitle;

  @NonNull
  public final ShapeableImageView itemSearchHead;

  /**
   * The parameter order is name, text, title, image, which is not the order of their slots (3, 4,
   * 1, 2). A mismatch between this list and the subclass call would put the wrong view in a field
   * or fail the cast.
   */
  protected DynActivityAtFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityPublicsRecyItemName,
      TextView activityPublicsRecyItemText,
      TextView dynActivityItemTitle,
      ShapeableImageView itemSearchHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPublicsRecyItemName = activityPublicsRecyItemName;
    this.activityPublicsRecyItemText = activityPublicsRecyItemText;
    this.dynActivityItemTitle = dynActivityItemTitle;
    this.itemSearchHead = itemSearchHead;
  }

  @NonNull
  public static DynActivityAtFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false, since the list adds the view
    // itself.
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
