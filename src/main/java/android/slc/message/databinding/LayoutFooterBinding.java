/*
 * Inflates or wraps the list footer layout and exposes its loading, complete, end and fail
 * sections plus a progress image and a text view. bind uses the root itself as layout_2 and then
 * looks up six required children in order. It throws with the first missing id, or returns a
 * binding in which layout_2 and getRoot are the same LinearLayout.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout instance as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * Typed as plain View, so the layout may use any view type under this id, and the same holds for
   * layoutEnd and layoutFail.
   */
  @NonNull
  public final View layoutCom;

  @NonNull
  public final View layoutEnd;

  @NonNull
  public final View layoutFail;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView tv;

  private LayoutFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout_2,
      @NonNull View layoutCom, @NonNull View layoutEnd, @NonNull View layoutFail,
      @NonNull LinearLayout layoutLoading, @NonNull ImageView progress, @NonNull TextView tv) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.layoutCom = layoutCom;
    this.layoutEnd = layoutEnd;
    this.layoutFail = layoutFail;
    this.layoutLoading = layoutLoading;
    this.progress = progress;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached footer with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it only when the caller asks, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as layout_2 directly, with no id lookup, so it can never trigger the
      // break; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layout_2 = (LinearLayout) rootView;

      // Children are checked in field order and the first miss wins; with layoutFail and tv both
      // absent, id holds R.id.layoutFail at the break, so the message names layoutFail.
      id = R.id.layoutCom;
      View layoutCom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCom == null) {
        break missingId;
      }

      id = R.id.layoutEnd;
      View layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layoutFail;
      View layoutFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFail == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all six children were found under the
      // root.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutFooterBinding((LinearLayout) rootView, layout_2, layoutCom, layoutEnd,
          layoutFail, layoutLoading, progress, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
