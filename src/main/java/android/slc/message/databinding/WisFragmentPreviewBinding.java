/*
 * Holds a reference to the single PhotoView of the wis_fragment_preview layout, whose root is a
 * FrameLayout. inflate inflates the layout and passes the root to bind, which either finds the
 * image child or throws NullPointerException naming its id.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

public final class WisFragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  private WisFragmentPreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params; attachToParent set
   * to true needs a non-null parent.
   */
  @NonNull
  public static WisFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wis_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisFragmentPreviewBinding bind(@NonNull View rootView) {
    // This String shares its name with the label below. Java keeps labels and variables in
    // separate namespaces, so both names are valid. The name is looked up inside the block before
    // the break, so the variable is assigned on the only path that reaches the throw.
    String missingId;
    missingId: {
      int id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      // The root is cast to FrameLayout only after the image is found.
      return new WisFragmentPreviewBinding((FrameLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
