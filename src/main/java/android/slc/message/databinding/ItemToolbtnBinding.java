/*
 * Inflates the item_toolbtn layout, whose root is a LinearLayout, and binds its icon image and the
 * RelativeLayout that contains it. Both inflate overloads end in bind, which looks up the two IDs
 * in order and throws a NullPointerException naming the first one missing.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemToolbtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.iv_icon, so renaming that ID in the XML also needs the lookup in bind
   * changed.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout mIconContainer;

  private ItemToolbtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout mIconContainer) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.mIconContainer = mIconContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root instead of the parent; adding
    // happens by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_toolbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolbtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If both views are absent, the error names iv_icon, because this lookup runs first and the
      // block is left at once.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mIconContainer;
      RelativeLayout mIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (mIconContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; this runs only after
      // both views were found.
      return new ItemToolbtnBinding((LinearLayout) rootView, ivIcon, mIconContainer);
    }
    // id holds whichever of the two IDs failed, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
