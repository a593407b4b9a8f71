/*
 * Inflates or wraps the chat header layout and exposes its header image as a typed field. Both
 * inflate overloads end in bind, which looks up the one required child by id and builds the
 * binding only if it is found; if not, it throws an exception that names the missing id.
 */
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

public final class LayoutChatHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  private LayoutChatHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeader) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then adding the view by hand lets the parent supply layout params
    // while the caller's flag alone decides attachment; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, so a root of any other type fails
      // here with a ClassCastException.
      return new LayoutChatHeaderBinding((RelativeLayout) rootView, imgHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
