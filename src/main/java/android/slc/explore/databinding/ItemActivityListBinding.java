/*
 * Gives typed access to the seventeen named views of the item_activity_list layout, among them an
 * ImageView and a LottieAnimationView under like-state IDs, a RecyclerView, a ReadMoreTextView, a
 * SmartFriendItemView and several counter text views. Both inflate overloads end in bind, which
 * looks up sixteen children in a fixed order and aliases the root as topOneConstra. The first
 * missing child ends the search and raises a NullPointerException naming its resource, so no
 * binding is ever returned partly filled.
 */
package android.slc.explore.databinding;

import android.slc.activity.ui.view.SmartFriendItemView;
import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

public final class ItemActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGoChat;

  @NonNull
  public final LinearLayout dtDetailsFen;

  @NonNull
  public final ConstraintLayout itemSearchGivethethumbs;

  /**
   * The view under iv_dyn_publish_time must be a TextView; any other class fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final TextView ivDynPublishTime;

  @NonNull
  public final ShapeableImageView ivDynPublishUserAvatar;

  @NonNull
  public final ImageView ivLikeState;

  /**
   * Held alongside ivLikeState, but this class does not coordinate the two, so showing, hiding or
   * playing either is up to the caller.
   */
  @NonNull
  public final LottieAnimationView ivLikeStateAnim;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llSecond;

  /**
   * Only a reference is kept; this binding sets no adapter or layout manager, so the caller must
   * configure it before it shows items.
   */
  @NonNull
  public final RecyclerView rvImageorvideo;

  @NonNull
  public final Button sayHIBtn;

  @NonNull
  public final SmartFriendItemView smartFriendItemView;

  /**
   * Same object as rootView, because bind casts the root for this field rather than searching its
   * children.
   */
  @NonNull
  public final ConstraintLayout topOneConstra;

  @NonNull
  public final TextView tvCommentNume;

  /**
   * The view under tv_content must be a ReadMoreTextView for bind to succeed.
   */
  @NonNull
  public final ReadMoreTextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvShareNume;

  private ItemActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGoChat, @NonNull LinearLayout dtDetailsFen,
      @NonNull ConstraintLayout itemSearchGivethethumbs, @NonNull TextView ivDynPublishTime,
      @NonNull ShapeableImageView ivDynPublishUserAvatar, @NonNull ImageView ivLikeState,
      @NonNull LottieAnimationView ivLikeStateAnim, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llSecond, @NonNull RecyclerView rvImageorvideo,
      @NonNull Button sayHIBtn, @NonNull SmartFriendItemView smartFriendItemView,
      @NonNull ConstraintLayout topOneConstra, @NonNull TextView tvCommentNume,
      @NonNull ReadMoreTextView tvContent, @NonNull TextView tvLikeNum,
      @NonNull TextView tvShareNume) {
    this.rootView = rootView;
    this.btnGoChat = btnGoChat;
    this.dtDetailsFen = dtDetailsFen;
    this.itemSearchGivethethumbs = itemSearchGivethethumbs;
    this.ivDynPublishTime = ivDynPublishTime;
    this.ivDynPublishUserAvatar = ivDynPublishUserAvatar;
    this.ivLikeState = ivLikeState;
    this.ivLikeStateAnim = ivLikeStateAnim;
    this.llComment = llComment;
    this.llSecond = llSecond;
    this.rvImageorvideo = rvImageorvideo;
    this.sayHIBtn = sayHIBtn;
    this.smartFriendItemView = smartFriendItemView;
    this.topOneConstra = topOneConstra;
    this.tvCommentNume = tvCommentNume;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvShareNume = tvShareNume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form neither takes layout params from a parent nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the item root; passing true would return the parent and bind
    // would search from there. When attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id on the first absent child in
    // this sequence; if the first five views are found but iv_like_state is missing, the message
    // names iv_like_state and the ten lookups after it are skipped.
    missingId: {
      id = R.id.btnGoChat;
      LinearLayout btnGoChat = ViewBindings.findChildViewById(rootView, id);
      if (btnGoChat == null) {
        break missingId;
      }

      id = R.id.dt_details_fen;
      LinearLayout dtDetailsFen = ViewBindings.findChildViewById(rootView, id);
      if (dtDetailsFen == null) {
        break missingId;
      }

      id = R.id.item_search_givethethumbs;
      ConstraintLayout itemSearchGivethethumbs = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGivethethumbs == null) {
        break missingId;
      }

      id = R.id.iv_dyn_publish_time;
      TextView ivDynPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDynPublishTime == null) {
        break missingId;
      }

      id = R.id.iv_dyn_publish_user_avatar;
      ShapeableImageView ivDynPublishUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDynPublishUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like_state;
      ImageView ivLikeState = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeState == null) {
        break missingId;
      }

      id = R.id.iv_like_state_anim;
      LottieAnimationView ivLikeStateAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeStateAnim == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.rv_imageorvideo;
      RecyclerView rvImageorvideo = ViewBindings.findChildViewById(rootView, id);
      if (rvImageorvideo == null) {
        break missingId;
      }

      id = R.id.sayHIBtn;
      Button sayHIBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayHIBtn == null) {
        break missingId;
      }

      id = R.id.smart_friend_item_view;
      SmartFriendItemView smartFriendItemView = ViewBindings.findChildViewById(rootView, id);
      if (smartFriendItemView == null) {
        break missingId;
      }

      // Sits in the middle of the sequence but does no lookup, so it can never trigger the break;
      // it throws ClassCastException instead if the root is not a ConstraintLayout.
      ConstraintLayout topOneConstra = (ConstraintLayout) rootView;

      id = R.id.tv_comment_nume;
      TextView tvCommentNume = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNume == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_share_nume;
      TextView tvShareNume = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNume == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every field of the returned binding is
      // set.
      return new ItemActivityListBinding((ConstraintLayout) rootView, btnGoChat, dtDetailsFen,
          itemSearchGivethethumbs, ivDynPublishTime, ivDynPublishUserAvatar, ivLikeState,
          ivLikeStateAnim, llComment, llSecond, rvImageorvideo, sayHIBtn, smartFriendItemView,
          topOneConstra, tvCommentNume, tvContent, tvLikeNum, tvShareNume);
    }
    // id still holds the ID of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
