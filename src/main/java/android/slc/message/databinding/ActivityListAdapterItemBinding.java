/*
 * Holds direct references to the views of the activity_list_adapter_item layout, whose root is a
 * ConstraintLayout. inflate inflates that layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each child by ID in a fixed order, throws a NullPointerException
 * naming the first ID it cannot find, and otherwise builds the binding through the private
 * constructor. getRoot returns the stored root.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is public and final, set once in the constructor and never changed afterwards.
 */
public final class ActivityListAdapterItemBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout before storing it, matching the return
   * type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemHdContent;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ShapeableImageView ivItemHdCover;

  @NonNull
  public final ShapeableImageView ivItemHdUserAvatar;

  /**
   * The plain fields and their 1-suffixed twins (avatar, friend tag, nike name, user count hint,
   * already sign up) are separate views with separate IDs, such as iv_item_hd_user_avatar and
   * iv_item_hd_user_avatar_1. bind requires both views of every such pair.
   */
  @NonNull
  public final ShapeableImageView ivItemHdUserAvatar1;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutPosition;

  @NonNull
  public final LinearLayout llAlreadySignUp;

  @NonNull
  public final LinearLayout llAlreadySignUp1;

  @NonNull
  public final TextView tvItemHdAddress;

  @NonNull
  public final TextView tvItemHdContent;

  @NonNull
  public final TextView tvItemHdFriendTag;

  @NonNull
  public final TextView tvItemHdFriendTag1;

  @NonNull
  public final TextView tvItemHdNikeName;

  @NonNull
  public final TextView tvItemHdNikeName1;

  @NonNull
  public final TextView tvItemHdSignNumber;

  @NonNull
  public final TextView tvItemHdTime;

  @NonNull
  public final TextView tvItemHdUserCountHint;

  @NonNull
  public final TextView tvItemHdUserCountHint1;

  /**
   * Reachable only from bind, after all 20 views have been found. The parameter order must match
   * the call in bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityListAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHdContent, @NonNull ImageView ivClock,
      @NonNull ShapeableImageView ivItemHdCover, @NonNull ShapeableImageView ivItemHdUserAvatar,
      @NonNull ShapeableImageView ivItemHdUserAvatar1, @NonNull ImageView ivPosition,
      @NonNull LinearLayout layoutDateTime, @NonNull LinearLayout layoutPosition,
      @NonNull LinearLayout llAlreadySignUp, @NonNull LinearLayout llAlreadySignUp1,
      @NonNull TextView tvItemHdAddress, @NonNull TextView tvItemHdContent,
      @NonNull TextView tvItemHdFriendTag, @NonNull TextView tvItemHdFriendTag1,
      @NonNull TextView tvItemHdNikeName, @NonNull TextView tvItemHdNikeName1,
      @NonNull TextView tvItemHdSignNumber, @NonNull TextView tvItemHdTime,
      @NonNull TextView tvItemHdUserCountHint, @NonNull TextView tvItemHdUserCountHint1) {
    this.rootView = rootView;
    this.clItemHdContent = clItemHdContent;
    this.ivClock = ivClock;
    this.ivItemHdCover = ivItemHdCover;
    this.ivItemHdUserAvatar = ivItemHdUserAvatar;
    this.ivItemHdUserAvatar1 = ivItemHdUserAvatar1;
    this.ivPosition = ivPosition;
    this.layoutDateTime = layoutDateTime;
    this.layoutPosition = layoutPosition;
    this.llAlreadySignUp = llAlreadySignUp;
    this.llAlreadySignUp1 = llAlreadySignUp1;
    this.tvItemHdAddress = tvItemHdAddress;
    this.tvItemHdContent = tvItemHdContent;
    this.tvItemHdFriendTag = tvItemHdFriendTag;
    this.tvItemHdFriendTag1 = tvItemHdFriendTag1;
    this.tvItemHdNikeName = tvItemHdNikeName;
    this.tvItemHdNikeName1 = tvItemHdNikeName1;
    this.tvItemHdSignNumber = tvItemHdSignNumber;
    this.tvItemHdTime = tvItemHdTime;
    this.tvItemHdUserCountHint = tvItemHdUserCountHint;
    this.tvItemHdUserCountHint1 = tvItemHdUserCountHint1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout parameters, and addView does the
    // attaching. A true attachToParent with a null parent throws a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.activity_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the root stays attached to parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityListAdapterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      // IDs are snake_case in the layout, and the fields use their camelCase forms, so
      // cl_item_hd_content becomes clItemHdContent. A renamed ID needs its field, constructor
      // parameter and lookup changed together.
      id = R.id.cl_item_hd_content;
      // The generic result is cast to the local's type. A view with this ID but a different class
      // therefore throws ClassCastException here, not the missing-view error.
      ConstraintLayout clItemHdContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemHdContent == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_item_hd_cover;
      ShapeableImageView ivItemHdCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHdCover == null) {
        break missingId;
      }

      id = R.id.iv_item_hd_user_avatar;
      ShapeableImageView ivItemHdUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHdUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_hd_user_avatar_1;
      ShapeableImageView ivItemHdUserAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHdUserAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layout_position;
      LinearLayout layoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosition == null) {
        break missingId;
      }

      id = R.id.ll_already_sign_up;
      LinearLayout llAlreadySignUp = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadySignUp == null) {
        break missingId;
      }

      id = R.id.ll_already_sign_up_1;
      LinearLayout llAlreadySignUp1 = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadySignUp1 == null) {
        break missingId;
      }

      id = R.id.tv_item_hd_address;
      TextView tvItemHdAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHdAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_hd_content;
      TextView tvItemHdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHdContent == null) {
        break missingId;
      }

      id = R.id.tv_item_hd_friend_tag;
      TextView tvItemHdFriendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHdFriendTag == null) {
        break missingId;
      }

      id = R.id.tv_item_hd_friend_tag_1;
      TextView tvItemHdFriendTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHdFriendTag1 == null) {
        break missingId;
      }

      id = R.id.tv_item_hd_nike_name;
      TextView tvItemHdNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHdNikeName == null) {
        break missingId;
      }

      id = R.id.tv_item_hd_nike_name_1;
      TextView tvItemHdNikeName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHdNikeName1 == null) {
        break missingId;
      }

      id = R.id.tv_item_hd_sign_number;
      TextView tvItemHdSignNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHdSignNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_hd_time;
      TextView tvItemHdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHdTime == null) {
        break missingId;
      }

      id = R.id.tv_item_hd_user_count_hint;
      TextView tvItemHdUserCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHdUserCountHint == null) {
        break missingId;
      }

      id = R.id.tv_item_hd_user_count_hint_1;
      TextView tvItemHdUserCountHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHdUserCountHint1 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all 20 lookups succeed, so a
      // root of the wrong type fails here rather than at the start.
      return new ActivityListAdapterItemBinding((ConstraintLayout) rootView, clItemHdContent,
          ivClock, ivItemHdCover, ivItemHdUserAvatar, ivItemHdUserAvatar1, ivPosition,
          layoutDateTime, layoutPosition, llAlreadySignUp, llAlreadySignUp1, tvItemHdAddress,
          tvItemHdContent, tvItemHdFriendTag, tvItemHdFriendTag1, tvItemHdNikeName,
          tvItemHdNikeName1, tvItemHdSignNumber, tvItemHdTime, tvItemHdUserCountHint,
          tvItemHdUserCountHint1);
    }
    // id still holds the ID of the failed lookup. For example, if tv_item_hd_time were absent, the
    // name would end in :id/tv_item_hd_time and that text would be appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
