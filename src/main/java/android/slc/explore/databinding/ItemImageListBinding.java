/*
 * Gives typed access to the item_image_list layout: a LinearLayout root holding one
 * ShapeableImageView. bind checks that single child directly and reuses the root as llImgRoot, so
 * getRoot and llImgRoot are the same object.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final LinearLayout llImgRoot;

  private ItemImageListBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivPic,
      @NonNull LinearLayout llImgRoot) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llImgRoot = llImgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the item root, not the parent, reaches bind; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageListBinding bind(@NonNull View rootView) {
    // The search covers views below the root, and it runs before the root cast, so a missing
    // iv_pic is reported even if the root is the wrong type.
    ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
    if (ivPic == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_pic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout llImgRoot = (LinearLayout) rootView;

    return new ItemImageListBinding((LinearLayout) rootView, ivPic, llImgRoot);
  }
}
