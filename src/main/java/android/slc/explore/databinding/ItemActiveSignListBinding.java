/*
 * Gives typed access to the ten child views of the item_active_sign_list layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which resolves the children in a fixed order,
 * stops at the first one that is absent and throws with its resource name. No field aliases the
 * root here, so each public field is a child found below it.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * btnGoChat  到聊天界面
 * tvMemberName 签到人的名称
 * ivMemberAvatar 签到人的头像
 * onlineStatus 签到人的在线状态
 * tvMemberRelationship 签到人的关系
 */
public final class ItemActiveSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actSignTv;

  @NonNull
  public final LinearLayout btnGoChat;

  /**
   * Typed as ShapeableImageView, so the view under this ID in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivMemberAvatar;

  @NonNull
  public final ImageView ivSayHi;

  @NonNull
  public final View onlineStatus;

  @NonNull
  public final LinearLayout signUserLl;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberRelationship;

  @NonNull
  public final TextView tvSayHi;

  private ItemActiveSignListBinding(@NonNull LinearLayout rootView, @NonNull ImageView actSignTv,
      @NonNull LinearLayout btnGoChat, @NonNull ShapeableImageView ivMemberAvatar,
      @NonNull ImageView ivSayHi, @NonNull View onlineStatus, @NonNull LinearLayout signUserLl,
      @NonNull TextView tvMemberInfo, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberRelationship, @NonNull TextView tvSayHi) {
    this.rootView = rootView;
    this.actSignTv = actSignTv;
    this.btnGoChat = btnGoChat;
    this.ivMemberAvatar = ivMemberAvatar;
    this.ivSayHi = ivSayHi;
    this.onlineStatus = onlineStatus;
    this.signUserLl = signUserLl;
    this.tvMemberInfo = tvMemberInfo;
    this.tvMemberName = tvMemberName;
    this.tvMemberRelationship = tvMemberRelationship;
    this.tvSayHi = tvSayHi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because true would make LayoutInflater return the
    // parent, and bind would then search from the parent instead of this item's root.
    View root = inflater.inflate(R.layout.item_active_sign_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveSignListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so after a break id holds the first absent view in
    // this order; if act_sign_tv and btnGoChat are found but ivMemberAvatar is not, the message
    // names ivMemberAvatar and the seven later lookups are skipped.
    missingId: {
      id = R.id.act_sign_tv;
      ImageView actSignTv = ViewBindings.findChildViewById(rootView, id);
      if (actSignTv == null) {
        break missingId;
      }

      id = R.id.btnGoChat;
      LinearLayout btnGoChat = ViewBindings.findChildViewById(rootView, id);
      if (btnGoChat == null) {
        break missingId;
      }

      id = R.id.ivMemberAvatar;
      ShapeableImageView ivMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.ivSayHi;
      ImageView ivSayHi = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHi == null) {
        break missingId;
      }

      id = R.id.onlineStatus;
      View onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.signUserLl;
      LinearLayout signUserLl = ViewBindings.findChildViewById(rootView, id);
      if (signUserLl == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo;
      TextView tvMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfo == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMemberRelationship;
      TextView tvMemberRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRelationship == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the inflated root is not a LinearLayout,
      // and it only runs after all ten children were found.
      return new ItemActiveSignListBinding((LinearLayout) rootView, actSignTv, btnGoChat,
          ivMemberAvatar, ivSayHi, onlineStatus, signUserLl, tvMemberInfo, tvMemberName,
          tvMemberRelationship, tvSayHi);
    }
    // Converts the numeric ID to its resource name so the exception shows the layout ID rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
