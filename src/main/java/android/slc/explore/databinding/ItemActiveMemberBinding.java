/*
 * Gives typed access to the views of the item_active_member layout: an avatar image, an
 * online-status view and two text views. Callers either inflate the layout through an inflate
 * overload or pass an existing root to bind, and both paths end in bind, which finds every
 * required child and throws if one is absent. The root doubles as clPersionList, so that field and
 * getRoot return the same layout.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActiveMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root for this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clPersionList;

  @NonNull
  public final ImageView ivMemberAvatar;

  @NonNull
  public final View onlineStatus;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberRelationship;

  private ItemActiveMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPersionList, @NonNull ImageView ivMemberAvatar,
      @NonNull View onlineStatus, @NonNull TextView tvMember,
      @NonNull TextView tvMemberRelationship) {
    this.rootView = rootView;
    this.clPersionList = clPersionList;
    this.ivMemberAvatar = ivMemberAvatar;
    this.onlineStatus = onlineStatus;
    this.tvMember = tvMember;
    this.tvMemberRelationship = tvMemberRelationship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because true would make LayoutInflater return the
    // parent and bind would then search the wrong view; parent still supplies layout params, and
    // it must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_active_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id on the first missing view; if
    // the avatar is found but onlineStatus is not, the message names onlineStatus and the two
    // later lookups are skipped.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child is
      // searched.
      ConstraintLayout clPersionList = (ConstraintLayout) rootView;

      id = R.id.ivMemberAvatar;
      ImageView ivMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.onlineStatus;
      View onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberRelationship;
      TextView tvMemberRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRelationship == null) {
        break missingId;
      }

      return new ItemActiveMemberBinding((ConstraintLayout) rootView, clPersionList, ivMemberAvatar,
          onlineStatus, tvMember, tvMemberRelationship);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
