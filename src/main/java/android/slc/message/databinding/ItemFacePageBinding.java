/*
 * Wraps the item_face_page layout in a typed holder. inflate builds the view tree, and bind then
 * finds four child views by id and keeps them, with the FrameLayout root, in final fields. All
 * fields are set once in the private constructor, so a holder can only come from bind or from one
 * of the inflate methods. Callers read the children through the public fields and the root through
 * getRoot. If any of the four ids is missing, bind throws a NullPointerException that names the
 * first one it could not find.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFacePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView mFaceGridView;

  @NonNull
  public final LinearLayout preLayout;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSingle;

  private ItemFacePageBinding(@NonNull FrameLayout rootView, @NonNull GridView mFaceGridView,
      @NonNull LinearLayout preLayout, @NonNull TextView tvPre, @NonNull TextView tvSingle) {
    this.rootView = rootView;
    this.mFaceGridView = mFaceGridView;
    this.preLayout = preLayout;
    this.tvPre = tvPre;
    this.tvSingle = tvSingle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent, and parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, or the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_face_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.mFaceGridView;
      GridView mFaceGridView = ViewBindings.findChildViewById(rootView, id);
      if (mFaceGridView == null) {
        break missingId;
      }

      id = R.id.preLayout;
      LinearLayout preLayout = ViewBindings.findChildViewById(rootView, id);
      if (preLayout == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tvSingle;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a FrameLayout, for example when
      // bind is given the root of a different layout.
      return new ItemFacePageBinding((FrameLayout) rootView, mFaceGridView, preLayout, tvPre,
          tvSingle);
    }
    // Reached only through a break, so id still holds the lookup that failed. If mFaceGridView and
    // preLayout are found but tvPre is not, the message names tvPre even when tvSingle is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
