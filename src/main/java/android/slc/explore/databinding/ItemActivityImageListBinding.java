/*
 * Gives typed access to the item_activity_image_list layout, whose ConstraintLayout root holds one
 * ImageFilterView. With only one child to check, bind tests it directly instead of tracking an ID
 * through a labelled block, and llImgRoot is the root itself.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final ConstraintLayout llImgRoot;

  private ItemActivityImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPic, @NonNull ConstraintLayout llImgRoot) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llImgRoot = llImgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the call returns the item root rather than the
    // parent and bind searches the right view; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityImageListBinding bind(@NonNull View rootView) {
    ImageFilterView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
    if (ivPic == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_pic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup here: the field aliases the root, so getRoot and llImgRoot return the same object,
    // and a root that is not a ConstraintLayout throws ClassCastException.
    ConstraintLayout llImgRoot = (ConstraintLayout) rootView;

    return new ItemActivityImageListBinding((ConstraintLayout) rootView, ivPic, llImgRoot);
  }
}
