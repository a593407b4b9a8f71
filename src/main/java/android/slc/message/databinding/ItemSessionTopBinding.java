/*
 * Inflates the item_session_top layout and binds its two views, a next icon and a text view, under
 * a RelativeLayout root. The inflate overloads always pass through bind, which looks up both IDs
 * and throws a NullPointerException naming the first one missing, so a returned binding never has
 * a null field.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSessionTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final TextView tv;

  private ItemSessionTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconNext,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iconNext = iconNext;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root rather than the
    // parent; adding to the parent is done by hand below.
    View root = inflater.inflate(R.layout.item_session_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // iconNext is checked before tv, so when both are absent the message names iconNext.
      id = R.id.iconNext;
      ImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout; this cast runs
      // only after both lookups succeed.
      return new ItemSessionTopBinding((RelativeLayout) rootView, iconNext, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
