/*
 * Gives typed access to the gallery edit list item: an add layout with its icon, and a photo
 * layout with a rounded image, iconCloseTag and a count label, all under a RelativeLayout root.
 * The inflate methods build the root and hand it to bind, which resolves the six child views by ID
 * in order. bind stops at the first absent view with an exception naming its resource. Every field
 * of a returned binding is therefore a non-null view under that root.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.album.view.RoundImageView;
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

public final class ItemEditGalleryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final ImageView iconCloseTag;

  @NonNull
  public final RoundImageView imgPhoto;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only from bind, whose checks guarantee that every argument is
   * non-null.
   */
  private ItemEditGalleryListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconAdd,
      @NonNull ImageView iconCloseTag, @NonNull RoundImageView imgPhoto,
      @NonNull RelativeLayout layoutAdd, @NonNull RelativeLayout layoutPhoto,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.iconAdd = iconAdd;
    this.iconCloseTag = iconCloseTag;
    this.imgPhoto = imgPhoto;
    this.layoutAdd = layoutAdd;
    this.layoutPhoto = layoutPhoto;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters for the RelativeLayout root. The inflater does
    // not attach, so the root itself is what bind receives, and addView attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditGalleryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // id is set before each lookup, so a null result leaves the labelled block with id naming
      // the missing view. For example, if only tvCount is absent, all five earlier lookups succeed
      // and the error names tvCount.
      id = R.id.iconAdd;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.iconCloseTag;
      ImageView iconCloseTag = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseTag == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      RoundImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      RelativeLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException at
      // this point.
      return new ItemEditGalleryListBinding((RelativeLayout) rootView, iconAdd, iconCloseTag,
          imgPhoto, layoutAdd, layoutPhoto, tvCount);
    }
    // Only a break reaches here; getResourceName gives the full name of the ID that failed, which
    // makes up the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
