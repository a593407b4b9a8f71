/*
 * Inflates or wraps the chat image layout and exposes its photo view and progress bar. The inflate
 * overloads funnel into bind, which checks the two required children in a fixed order and throws
 * for the first one it cannot find. A binding is returned only when both lookups succeed.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;

public final class LayoutChatImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView mPhotoView;

  @NonNull
  public final ProgressBar mProgress;

  private LayoutChatImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView mPhotoView, @NonNull ProgressBar mProgress) {
    this.rootView = rootView;
    this.mPhotoView = mPhotoView;
    this.mProgress = mProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added below only when the caller
    // asks, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mPhotoView;
      PhotoView mPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break leaves it on the failing view; if
      // mPhotoView is found but mProgress is not, the message names mProgress, for example
      // "<package>:id/mProgress".
      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is some other type.
      return new LayoutChatImageBinding((RelativeLayout) rootView, mPhotoView, mProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
