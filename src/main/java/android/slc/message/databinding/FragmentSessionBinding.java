/*
 * Binds the fragment_session layout, a RelativeLayout root holding one SessionLayout. Callers
 * obtain an instance from either inflate method or by passing an existing root to bind. bind fails
 * with a NullPointerException naming sessionLayout if that child is absent.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.session.SessionLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view at this id must be a SessionLayout or a subclass, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final SessionLayout sessionLayout;

  private FragmentSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull SessionLayout sessionLayout) {
    this.rootView = rootView;
    this.sessionLayout = sessionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step so bind receives
    // the inflated root, and it requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.sessionLayout;
      SessionLayout sessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionLayout == null) {
        break missingId;
      }

      // The only required child was found; the root must also be a RelativeLayout or this cast
      // throws.
      return new FragmentSessionBinding((RelativeLayout) rootView, sessionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
