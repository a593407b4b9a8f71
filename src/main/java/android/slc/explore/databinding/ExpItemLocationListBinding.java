/*
 * Holds typed references to the views of the exp_item_location_list row layout. The inflate
 * methods build the view tree and hand it to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id not found. The root ConstraintLayout is kept twice, as rootView for getRoot and as
 * topOneConstra. Nothing here reads or writes view content; callers fill the views through the
 * public fields.
 */
package android.slc.explore.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances can only be built by bind, so every field is set once and is never null.
 */
public final class ExpItemLocationListBinding implements ViewBinding {
  /**
   * Same object as topOneConstra; both come from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGoChat;

  @NonNull
  public final LinearLayout dtDetailsFen;

  @NonNull
  public final ConstraintLayout itemSearchGivethethumbs;

  @NonNull
  public final TextView ivDynPublishTime;

  @NonNull
  public final ShapeableImageView ivDynPublishUserAvatar;

  @NonNull
  public final TextView ivDynPublishUserName;

  @NonNull
  public final ImageView ivLikeState;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ConstraintLayout llLikeLayout;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView rvImageorvideo;

  @NonNull
  public final Button sayHIBtn;

  /**
   * This is the root itself rather than a child, so bind fills it by a cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout topOneConstra;

  @NonNull
  public final TextView tvCommentNume;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvShareNume;

  /**
   * Declared as a plain View, so any view class carrying the v_line id passes the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private: only bind calls it, and only after every lookup has succeeded.
   */
  private ExpItemLocationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGoChat, @NonNull LinearLayout dtDetailsFen,
      @NonNull ConstraintLayout itemSearchGivethethumbs, @NonNull TextView ivDynPublishTime,
      @NonNull ShapeableImageView ivDynPublishUserAvatar, @NonNull TextView ivDynPublishUserName,
      @NonNull ImageView ivLikeState, @NonNull LinearLayout llComment,
      @NonNull ConstraintLayout llLikeLayout, @NonNull LinearLayout llSecond,
      @NonNull RecyclerView rvImageorvideo, @NonNull Button sayHIBtn,
      @NonNull ConstraintLayout topOneConstra, @NonNull TextView tvCommentNume,
      @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvShareNume,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnGoChat = btnGoChat;
    this.dtDetailsFen = dtDetailsFen;
    this.itemSearchGivethethumbs = itemSearchGivethethumbs;
    this.ivDynPublishTime = ivDynPublishTime;
    this.ivDynPublishUserAvatar = ivDynPublishUserAvatar;
    this.ivDynPublishUserName = ivDynPublishUserName;
    this.ivLikeState = ivLikeState;
    this.llComment = llComment;
    this.llLikeLayout = llLikeLayout;
    this.llSecond = llSecond;
    this.rvImageorvideo = rvImageorvideo;
    this.sayHIBtn = sayHIBtn;
    this.topOneConstra = topOneConstra;
    this.tvCommentNume = tvCommentNume;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvShareNume = tvShareNume;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpItemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML cannot become layout parameters,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent; parent only supplies layout parameters. Attaching is done by hand below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.exp_item_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpItemLocationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The lookup order decides which id is reported when several are missing: btnGoChat is
      // checked first and v_line last.
      id = R.id.btnGoChat;
      // findChildViewById searches the views below rootView; a view outside that tree is not found
      // and counts as missing.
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

      id = R.id.iv_dyn_publish_user_name;
      TextView ivDynPublishUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivDynPublishUserName == null) {
        break missingId;
      }

      id = R.id.iv_like_state;
      ImageView ivLikeState = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeState == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like_layout;
      ConstraintLayout llLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayout == null) {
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

      // No lookup and no null check here. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout topOneConstra = (ConstraintLayout) rootView;

      id = R.id.tv_comment_nume;
      TextView tvCommentNume = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNume == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ExpItemLocationListBinding((ConstraintLayout) rootView, btnGoChat, dtDetailsFen,
          itemSearchGivethethumbs, ivDynPublishTime, ivDynPublishUserAvatar, ivDynPublishUserName,
          ivLikeState, llComment, llLikeLayout, llSecond, rvImageorvideo, sayHIBtn, topOneConstra,
          tvCommentNume, tvContent, tvLikeNum, tvShareNume, vLine);
    }
    // getResourceName turns the numeric id into its full resource name. For example, the message
    // ends in id/tv_content when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
