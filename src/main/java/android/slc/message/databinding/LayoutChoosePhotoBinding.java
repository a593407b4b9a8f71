/*
 * Inflates or wraps the choose-photo layout and exposes three text views from a LinearLayout root.
 * Both inflate overloads go through bind, which looks up mLoginPromptTextView, mPhotoTextView and
 * mVideoTextView in that order. It throws with the name of the first view it cannot find, so a
 * returned binding always holds all three views. getRoot returns the root typed as LinearLayout.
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

public final class LayoutChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLoginPromptTextView;

  @NonNull
  public final TextView mPhotoTextView;

  @NonNull
  public final TextView mVideoTextView;

  private LayoutChoosePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mLoginPromptTextView, @NonNull TextView mPhotoTextView,
      @NonNull TextView mVideoTextView) {
    this.rootView = rootView;
    this.mLoginPromptTextView = mLoginPromptTextView;
    this.mPhotoTextView = mPhotoTextView;
    this.mVideoTextView = mVideoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does the attaching only on request,
    // and requesting it with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because id is set before each lookup, a break leaves it on the view that failed; with the
      // prompt view present but mPhotoView missing, the exception names mPhotoView and
      // mVideoTextView is never checked.
      id = R.id.mLoginPromptTextView;
      TextView mLoginPromptTextView = ViewBindings.findChildViewById(rootView, id);
      if (mLoginPromptTextView == null) {
        break missingId;
      }

      id = R.id.mPhotoTextView;
      TextView mPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoTextView == null) {
        break missingId;
      }

      id = R.id.mVideoTextView;
      TextView mVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different top-level type
      // throws ClassCastException.
      return new LayoutChoosePhotoBinding((LinearLayout) rootView, mLoginPromptTextView,
          mPhotoTextView, mVideoTextView);
    }
    // getResourceName converts the numeric id into its "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
