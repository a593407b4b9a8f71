/*
 * Inflates or wraps the family add-chat layout and exposes two LinearLayout children, one for
 * location and one for photo. Both inflate overloads end in bind, which requires both children and
 * checks them in order. It throws with the first missing id, or returns a binding whose root is
 * also a LinearLayout.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFamilyAddChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLayoutLocation;

  @NonNull
  public final LinearLayout mLayoutPhoto;

  private LayoutFamilyAddChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLayoutLocation, @NonNull LinearLayout mLayoutPhoto) {
    this.rootView = rootView;
    this.mLayoutLocation = mLayoutLocation;
    this.mLayoutPhoto = mLayoutPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyAddChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachment off, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyAddChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below only when requested, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_family_add_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyAddChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mLayoutLocation;
      LinearLayout mLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutLocation == null) {
        break missingId;
      }

      // Reached only after mLayoutLocation was found; if this lookup fails, id is left at
      // R.id.mLayoutPhoto for the message.
      id = R.id.mLayoutPhoto;
      LinearLayout mLayoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPhoto == null) {
        break missingId;
      }

      // Both the root cast and the two children assume LinearLayout; a root of another type throws
      // ClassCastException here.
      return new LayoutFamilyAddChatBinding((LinearLayout) rootView, mLayoutLocation, mLayoutPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
