/*
 * Inflates the item_share_edit_activty layout, whose root is a LinearLayout, and binds five views:
 * a line view, an image, a title and two text views. Callers use either inflate overload, both of
 * which end in bind, or call bind directly on a view that was already inflated from this layout.
 * bind looks up every ID in a fixed order and throws on the first one absent, so a returned
 * binding always has all five views.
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

/**
 * Holds no state beyond the final view references set once by the private constructor.
 */
public final class ItemShareEditActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatLine;

  @NonNull
  public final ImageView editInfoImage;

  @NonNull
  public final TextView editInfoText;

  @NonNull
  public final TextView editInfoTextBefore;

  @NonNull
  public final TextView editInfoTitle;

  private ItemShareEditActivtyBinding(@NonNull LinearLayout rootView, @NonNull View chatLine,
      @NonNull ImageView editInfoImage, @NonNull TextView editInfoText,
      @NonNull TextView editInfoTextBefore, @NonNull TextView editInfoTitle) {
    this.rootView = rootView;
    this.chatLine = chatLine;
    this.editInfoImage = editInfoImage;
    this.editInfoText = editInfoText;
    this.editInfoTextBefore = editInfoTextBefore;
    this.editInfoTitle = editInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareEditActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, because the inflater has
    // no parent to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareEditActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are created from it; attaching is kept separate so
    // the value handed to bind is the row root and not the parent.
    View root = inflater.inflate(R.layout.item_share_edit_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareEditActivtyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Order matters only for the error: if editInfoText and editInfoTitle were both missing, the
    // message would name editInfoText, the earlier lookup.
    missingId: {
      id = R.id.chatLine;
      // Typed as a plain View, so any view class with the chatLine ID passes this check.
      View chatLine = ViewBindings.findChildViewById(rootView, id);
      if (chatLine == null) {
        break missingId;
      }

      id = R.id.editInfoImage;
      ImageView editInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (editInfoImage == null) {
        break missingId;
      }

      id = R.id.editInfoText;
      TextView editInfoText = ViewBindings.findChildViewById(rootView, id);
      if (editInfoText == null) {
        break missingId;
      }

      id = R.id.editInfoTextBefore;
      TextView editInfoTextBefore = ViewBindings.findChildViewById(rootView, id);
      if (editInfoTextBefore == null) {
        break missingId;
      }

      id = R.id.editInfoTitle;
      TextView editInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (editInfoTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child ID is reported before a wrong root type would
      // throw ClassCastException.
      return new ItemShareEditActivtyBinding((LinearLayout) rootView, chatLine, editInfoImage,
          editInfoText, editInfoTextBefore, editInfoTitle);
    }
    // Runs only after a break, when id holds the failed lookup's ID; getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
