/*
 * Inflates or wraps the photo-edit layout and exposes its cancel, save-image and send text views
 * from a LinearLayout root. Both inflate overloads route through bind, which looks up the three
 * required children in a fixed order. It throws with the first missing id, so any binding that is
 * returned holds all three views.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEditPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTextView;

  @NonNull
  public final TextView mSaveImageTextView;

  @NonNull
  public final TextView mSendTextView;

  private LayoutEditPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancelTextView, @NonNull TextView mSaveImageTextView,
      @NonNull TextView mSendTextView) {
    this.rootView = rootView;
    this.mCancelTextView = mCancelTextView;
    this.mSaveImageTextView = mSaveImageTextView;
    this.mSendTextView = mSendTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the caller's flag controls addView below, and that
    // flag must come with a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mCancelTextView;
      TextView mCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTextView == null) {
        break missingId;
      }

      // If mCancelTextView is found but this lookup fails, id stays at R.id.mSaveImageTextView,
      // the exception names that view, and mSendTextView is never checked.
      id = R.id.mSaveImageTextView;
      TextView mSaveImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mSaveImageTextView == null) {
        break missingId;
      }

      id = R.id.mSendTextView;
      TextView mSendTextView = ViewBindings.findChildViewById(rootView, id);
      if (mSendTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown.
      return new LayoutEditPhotoBinding((LinearLayout) rootView, mCancelTextView,
          mSaveImageTextView, mSendTextView);
    }
    // The id is resolved to its "package:type/entry" name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
