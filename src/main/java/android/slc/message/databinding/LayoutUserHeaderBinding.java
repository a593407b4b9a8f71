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
 * A view binding class for the layout '{@code layout_user_header.xml}'. This class
 * provides direct access to the ids for the views that have ids in the layout
 * file as well as creating the binding from the view hierarchy.
 */
@SuppressWarnings("unused")
public final class LayoutUserHeaderBinding implements ViewBinding {
  /**
   * rootView and rootLayout refer to the same RelativeLayout. Only imgHeader and viewOnline are
   * searched for.
   */
  private final RelativeLayout rootView;

  public final ImageView imgHeader;

  public final RelativeLayout rootLayout;

  public final View viewOnline;

  private LayoutUserHeaderBinding(RelativeLayout rootView, ImageView imgHeader,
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
  public static LayoutUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // rootLayout is the root itself and is never looked up. This cast runs before viewOnline is
      // checked, so a non-RelativeLayout root throws ClassCastException even when viewOnline is
      // also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.viewOnline;
      // Typed as plain View, so any widget type is accepted under viewOnline.
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Passes the same object as both rootView and rootLayout.
      return new LayoutUserHeaderBinding((RelativeLayout) rootView, imgHeader, rootLayout, viewOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
