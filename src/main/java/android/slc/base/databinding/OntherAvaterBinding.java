/*
 * Binds the onther_avater layout, a ConstraintLayout root with one required ImageView child,
 * svHeard. inflate builds the tree, and bind looks up that child and wraps both in a new instance,
 * throwing if the child is absent or the root is another type.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OntherAvaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView svHeard;

  private OntherAvaterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView svHeard) {
    this.rootView = rootView;
    this.svHeard = svHeard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OntherAvaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OntherAvaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.onther_avater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OntherAvaterBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.sv_heard;
      ImageView svHeard = ViewBindings.findChildViewById(rootView, id);
      if (svHeard == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, even
      // though svHeard was found.
      return new OntherAvaterBinding((ConstraintLayout) rootView, svHeard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
