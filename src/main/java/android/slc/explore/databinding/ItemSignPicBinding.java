/*
 * Gives typed access to the single image view of the item_sign_pic layout, whose root and image
 * are the com.noober.background BLFrameLayout and BLImageView classes. Inflating ends in bind,
 * which requires that image and a BLFrameLayout root.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;

public final class ItemSignPicBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final BLImageView ivPic;

  private ItemSignPicBinding(@NonNull BLFrameLayout rootView,
      @NonNull BLImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the item root as the value passed to bind; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sign_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignPicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block has only one lookup, so on a break id can only be ivPic.
    missingId: {
      id = R.id.ivPic;
      BLImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast happens after the child is found; a root of another type throws
      // ClassCastException.
      return new ItemSignPicBinding((BLFrameLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
