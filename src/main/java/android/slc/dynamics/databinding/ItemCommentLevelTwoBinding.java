/*
 * Holds typed references to the thirteen views of the item_comment_level_two layout, together with
 * the ChildrenListDTO entry, nested under a ListDTO, that they display. A subclass supplies the
 * view lookups and setItem, and getItem returns the stored entry. Static factories either inflate
 * item_comment_level_two or bind to a view already inflated from it. The component-less factories
 * supply DataBindingUtil's default component to the deprecated overloads, and those pass the
 * layout id to ViewDataBinding.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.slc.dynamics.entity.CommentListLevelOneEntity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCommentLevelTwoBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView detailsDian;

  @NonNull
  public final FrameLayout flLeveltwo;

  @NonNull
  public final ShapeableImageView ivCommentImag;

  /**
   * Declared as a TextView although the other iv-prefixed fields here are image views.
   */
  @NonNull
  public final TextView ivCommentLeveltwoAddress;

  @NonNull
  public final ShapeableImageView ivCommentLeveltwoAvater;

  @NonNull
  public final ImageView ivCommentLeveltwoLike;

  @NonNull
  public final ImageView ivCommentLeveltwoNext;

  @NonNull
  public final TextView tvCommentLeveltwoContent;

  @NonNull
  public final TextView tvCommentLeveltwoLikenum;

  @NonNull
  public final TextView tvCommentLeveltwoName;

  @NonNull
  public final TextView tvCommentLeveltwoReply;

  @NonNull
  public final TextView tvCommentLeveltwoTime;

  @NonNull
  public final TextView tvCommentLeveltwoToname;

  /**
   * Holds a child entry, not a ListDTO, so a level-one comment cannot be passed to setItem here;
   * it is null until setItem runs.
   */
  @Bindable
  protected CommentListLevelOneEntity.ListDTO.ChildrenListDTO mItem;

  /**
   * Parameters arrive in a fixed order that the subclass's casts must follow; two views of the
   * same type in swapped positions would compile but bind to the wrong widgets.
   */
  protected ItemCommentLevelTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView detailsDian, FrameLayout flLeveltwo, ShapeableImageView ivCommentImag,
      TextView ivCommentLeveltwoAddress, ShapeableImageView ivCommentLeveltwoAvater,
      ImageView ivCommentLeveltwoLike, ImageView ivCommentLeveltwoNext,
      TextView tvCommentLeveltwoContent, TextView tvCommentLeveltwoLikenum,
      TextView tvCommentLeveltwoName, TextView tvCommentLeveltwoReply,
      TextView tvCommentLeveltwoTime, TextView tvCommentLeveltwoToname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsDian = detailsDian;
    this.flLeveltwo = flLeveltwo;
    this.ivCommentImag = ivCommentImag;
    this.ivCommentLeveltwoAddress = ivCommentLeveltwoAddress;
    this.ivCommentLeveltwoAvater = ivCommentLeveltwoAvater;
    this.ivCommentLeveltwoLike = ivCommentLeveltwoLike;
    this.ivCommentLeveltwoNext = ivCommentLeveltwoNext;
    this.tvCommentLeveltwoContent = tvCommentLeveltwoContent;
    this.tvCommentLeveltwoLikenum = tvCommentLeveltwoLikenum;
    this.tvCommentLeveltwoName = tvCommentLeveltwoName;
    this.tvCommentLeveltwoReply = tvCommentLeveltwoReply;
    this.tvCommentLeveltwoTime = tvCommentLeveltwoTime;
    this.tvCommentLeveltwoToname = tvCommentLeveltwoToname;
  }

  /**
   * getItem returns mItem, so an implementation has to assign that field for the getter to see the
   * new entry.
   */
  public abstract void setItem(@Nullable CommentListLevelOneEntity.ListDTO.ChildrenListDTO Item);

  @Nullable
  public CommentListLevelOneEntity.ListDTO.ChildrenListDTO getItem() {
    return mItem;
  }

  /**
   * The parent supplies layout params for the item root; with attachToParent false, the caller,
   * for example a RecyclerView, adds the view itself.
   */
  @NonNull
  public static ItemCommentLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLevelTwoBinding>inflateInternal(inflater, R.layout.item_comment_level_two, parent, attachToParent, component);
  }

  /**
   * Passes no parent and no attach, so the root keeps none of a container's layout params.
   */
  @NonNull
  public static ItemCommentLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLevelTwoBinding>inflateInternal(inflater, R.layout.item_comment_level_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_comment_level_two; the result is cast to this binding
   * type.
   */
  public static ItemCommentLevelTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLevelTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentLevelTwoBinding)bind(component, view, R.layout.item_comment_level_two);
  }
}
