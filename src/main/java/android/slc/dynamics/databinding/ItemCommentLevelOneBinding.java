/*
 * Holds typed references to the twelve views of the item_comment_level_one layout, together with
 * the ListDTO comment entry they display. The subclass implements setItem to store the entry and
 * schedule a rebind, and getItem returns what was stored. Static inflate and bind factories create
 * the binding from the item_comment_level_one layout id. The component-less factories pass
 * DataBindingUtil's default component to their deprecated overloads.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.slc.dynamics.entity.CommentListLevelOneEntity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCommentLevelOneBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView detailsDian;

  @NonNull
  public final ShapeableImageView ivCommentImag;

  /**
   * A TextView, not an image view; the subclass writes the address text into it and hides it when
   * the entry has no address.
   */
  @NonNull
  public final TextView ivCommentLeveloneAddress;

  @NonNull
  public final ShapeableImageView ivCommentLeveloneAvater;

  @NonNull
  public final ImageView ivCommentLeveloneLike;

  /**
   * The subclass binds no data to this list, so whoever uses the binding must give it an adapter
   * and items.
   */
  @NonNull
  public final RecyclerView rvCommentLeveltwoLayout;

  @NonNull
  public final TextView tvCommentLeveloneContent;

  @NonNull
  public final TextView tvCommentLeveloneExpand;

  @NonNull
  public final TextView tvCommentLeveloneLikenum;

  @NonNull
  public final TextView tvCommentLeveloneName;

  @NonNull
  public final TextView tvCommentLeveloneReply;

  @NonNull
  public final TextView tvCommentLeveloneTime;

  @Bindable
  protected CommentListLevelOneEntity.ListDTO mItem;

  /**
   * Parameter order must match the slot casts in the subclass constructor; swapping two views of
   * the same type, such as two TextViews, would still compile but send data to the wrong view.
   */
  protected ItemCommentLevelOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView detailsDian, ShapeableImageView ivCommentImag,
      TextView ivCommentLeveloneAddress, ShapeableImageView ivCommentLeveloneAvater,
      ImageView ivCommentLeveloneLike, RecyclerView rvCommentLeveltwoLayout,
      TextView tvCommentLeveloneContent, TextView tvCommentLeveloneExpand,
      TextView tvCommentLeveloneLikenum, TextView tvCommentLeveloneName,
      TextView tvCommentLeveloneReply, TextView tvCommentLeveloneTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsDian = detailsDian;
    this.ivCommentImag = ivCommentImag;
    this.ivCommentLeveloneAddress = ivCommentLeveloneAddress;
    this.ivCommentLeveloneAvater = ivCommentLeveloneAvater;
    this.ivCommentLeveloneLike = ivCommentLeveloneLike;
    this.rvCommentLeveltwoLayout = rvCommentLeveltwoLayout;
    this.tvCommentLeveloneContent = tvCommentLeveloneContent;
    this.tvCommentLeveloneExpand = tvCommentLeveloneExpand;
    this.tvCommentLeveloneLikenum = tvCommentLeveloneLikenum;
    this.tvCommentLeveloneName = tvCommentLeveloneName;
    this.tvCommentLeveloneReply = tvCommentLeveloneReply;
    this.tvCommentLeveloneTime = tvCommentLeveloneTime;
  }

  /**
   * The subclass stores the entry, marks it dirty and requests a rebind; passing null makes the
   * next rebind show empty defaults.
   */
  public abstract void setItem(@Nullable CommentListLevelOneEntity.ListDTO Item);

  @Nullable
  public CommentListLevelOneEntity.ListDTO getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLevelOneBinding>inflateInternal(inflater, R.layout.item_comment_level_one, parent, attachToParent, component);
  }

  /**
   * Creates an unattached item view with no parent layout params; the three-argument form with
   * attachToParent false suits list rows whose parent is known.
   */
  @NonNull
  public static ItemCommentLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLevelOneBinding>inflateInternal(inflater, R.layout.item_comment_level_one, null, false, component);
  }

  /**
   * For a view already inflated from item_comment_level_one; the result is cast to this binding
   * type.
   */
  public static ItemCommentLevelOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLevelOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentLevelOneBinding)bind(component, view, R.layout.item_comment_level_one);
  }
}
