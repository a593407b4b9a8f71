/*
 * Holds typed references to the wis_item_camera layout, whose root is a SquareRelativeLayout
 * holding a cameraText TextView. inflate inflates the layout and passes the root to bind. bind
 * takes the root itself as camera and looks up only cameraText. If that child is absent, bind
 * throws NullPointerException naming its id.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.album.view.SquareRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WisItemCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * Always the same object as rootView and getRoot(), since bind assigns the root here.
   */
  @NonNull
  public final SquareRelativeLayout camera;

  @NonNull
  public final TextView cameraText;

  private WisItemCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareRelativeLayout camera, @NonNull TextView cameraText) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraText = cameraText;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.wis_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisItemCameraBinding bind(@NonNull View rootView) {
    // Holds the resolved name of the missing id. It is set inside the block just before the only
    // break, so it is always assigned when the throw runs.
    String missingId;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // before cameraText is checked.
      SquareRelativeLayout camera = (SquareRelativeLayout) rootView;

      int id = R.id.cameraText;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }

      return new WisItemCameraBinding((SquareRelativeLayout) rootView, camera, cameraText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
