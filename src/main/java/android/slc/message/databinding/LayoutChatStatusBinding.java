/*
 * Inflates or wraps the chat status layout and exposes its error image and progress bar, along
 * with the root layout under a second name. bind treats the root itself as layoutRoot and then
 * looks up the two required children in order. It throws with the first missing id, or returns a
 * binding whose rootView and layoutRoot are the same object.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout instance as rootView and getRoot, not to a child view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView mErrorImageView;

  @NonNull
  public final ProgressBar mProgressBar;

  private LayoutChatStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull ImageView mErrorImageView,
      @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.mErrorImageView = mErrorImageView;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the caller's flag alone decides, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used as layoutRoot directly rather than looked up by id, so this step cannot
      // trigger the missing-view break, though a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.mErrorImageView;
      ImageView mErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorImageView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      // If mErrorImageView is found but this lookup fails, id is left at R.id.mProgressBar and the
      // exception names mProgressBar.
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      return new LayoutChatStatusBinding((RelativeLayout) rootView, layoutRoot, mErrorImageView,
          mProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
