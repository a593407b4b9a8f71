package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout '{@code layout_user_header_small.xml}'. This
 * class provides direct access to the ids for the views that have ids in the
 * layout file as well as creating the binding from the view hierarchy.
 */
@SuppressWarnings("unused")
public final class LayoutUserHeaderSmallBinding implements ViewBinding {
  /**
   * rootView and rootLayout hold the same RelativeLayout. Only imgHeader and viewOnline are found
   * by id.
   */
  private final RelativeLayout rootView;

  public final ImageView imgHeader;

  public final RelativeLayout rootLayout;

  public final View viewOnline;

  private LayoutUserHeaderSmallBinding(RelativeLayout rootView, ImageView imgHeader,
      RelativeLayout rootLayout, View viewOnline) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.rootLayout = rootLayout;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserHeaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view stays unattached and its root layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent only supplying layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_user_header_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserHeaderSmallBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // The root doubles as rootLayout without any lookup. The cast runs before viewOnline is
      // checked, so a wrong root type fails first even when viewOnline is absent.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.viewOnline;
      // Declared as View, so any widget type under viewOnline is accepted.
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Both rootView and rootLayout receive the same object.
      return new LayoutUserHeaderSmallBinding((RelativeLayout) rootView, imgHeader, rootLayout,
          viewOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
