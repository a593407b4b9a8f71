/*
 * Binds the share_user_recy_item layout, a ConstraintLayout holding a check box, a shapeable head
 * image and a name text. inflate builds the tree and passes its root to bind, which looks up
 * item_share_check, item_share_head and item_share_name in that order. The first view not found
 * makes bind throw a NullPointerException naming its resource, so a returned binding has all three
 * fields set.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShareUserRecyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemShareCheck;

  @NonNull
  public final ShapeableImageView itemShareHead;

  @NonNull
  public final TextView itemShareName;

  private ShareUserRecyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemShareCheck, @NonNull ShapeableImageView itemShareHead,
      @NonNull TextView itemShareName) {
    this.rootView = rootView;
    this.itemShareCheck = itemShareCheck;
    this.itemShareHead = itemShareHead;
    this.itemShareName = itemShareName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareUserRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false yields a view that carries layout params generated
   * by the parent but is not yet in it, leaving the caller to add it.
   */
  @NonNull
  public static ShareUserRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_user_recy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareUserRecyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_share_check;
      CheckBox itemShareCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemShareCheck == null) {
        break missingId;
      }

      id = R.id.item_share_head;
      ShapeableImageView itemShareHead = ViewBindings.findChildViewById(rootView, id);
      if (itemShareHead == null) {
        break missingId;
      }

      id = R.id.item_share_name;
      TextView itemShareName = ViewBindings.findChildViewById(rootView, id);
      if (itemShareName == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ShareUserRecyItemBinding((ConstraintLayout) rootView, itemShareCheck, itemShareHead,
          itemShareName);
    }
    // This runs only on the failure path and turns the id left by the break into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
