/*
 * Inflates the item_share_top layout and binds five views under a RelativeLayout root, among them
 * the RecyclerView rlvHot and two text views. Both inflate overloads end in bind, which runs the
 * lookups in a fixed order and throws on the first missing ID. A binding is only built once all
 * five lookups succeed, so no field is ever null.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShareTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutManager;

  @NonNull
  public final View line;

  /**
   * Only found and typed here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rlvHot;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHot;

  private ItemShareTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutManager, @NonNull View line, @NonNull RecyclerView rlvHot,
      @NonNull TextView tvContact, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.layoutManager = layoutManager;
    this.line = line;
    this.rlvHot = rlvHot;
    this.tvContact = tvContact;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated RelativeLayout rather than
    // the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_share_top, parent, false);
    // The parent is only read when attachToParent is true; the one-argument inflate always passes
    // false together with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup; if it fails, id already holds R.id.layoutManager and the later lookups
      // are skipped.
      id = R.id.layoutManager;
      LinearLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutManager == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any view class carrying the line ID passes this check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlvHot;
      RecyclerView rlvHot = ViewBindings.findChildViewById(rootView, id);
      if (rlvHot == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      return new ItemShareTopBinding((RelativeLayout) rootView, layoutManager, line, rlvHot,
          tvContact, tvHot);
    }
    // Reached only by a break from the block above; getResourceName resolves the ID that failed to
    // its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
