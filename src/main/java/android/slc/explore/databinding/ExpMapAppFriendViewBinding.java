/*
 * View binding for a friend's avatar marker that wraps the FrameLayout root and its avatar
 * ImageView. inflate always inflates without attaching, adds the view to the parent itself if
 * asked, and then hands off to bind. bind looks up the child by id and fails fast if it is
 * missing.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to the views of exp_map_app_friend_view, a friend's avatar marker.
 */
public final class ExpMapAppFriendViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  private ExpMapAppFriendViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUserAvatar) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpMapAppFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpMapAppFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the root is a FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.exp_map_app_friend_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpMapAppFriendViewBinding bind(@NonNull View rootView) {
    ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_user_avatar);
    // A missing view throws NullPointerException with its resource name, for example "Missing
    // required view with ID: " followed by that name.
    if (ivUserAvatar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_user_avatar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new ExpMapAppFriendViewBinding((FrameLayout) rootView, ivUserAvatar);
  }
}
