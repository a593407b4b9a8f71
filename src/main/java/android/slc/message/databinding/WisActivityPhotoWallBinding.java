/*
 * Holds typed references to the views of the wis_activity_photo_wall layout. inflate inflates that
 * layout and hands the root to bind, and bind can also be called on an existing tree. bind finds
 * the eight children in a fixed order, then casts the root to RelativeLayout. It throws
 * NullPointerException naming the first id that is absent, so a returned instance always has every
 * field set.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.album.view.CheckRadioView;
import android.slc.message.album.view.PopView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WisActivityPhotoWallBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout because bind casts to that type; a root of another type fails
   * with ClassCastException once all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PopView folderPop;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final TextView originalTv;

  @NonNull
  public final TextView preview;

  /**
   * Private, and called only from bind once every child reference is known to be non-null.
   */
  private WisActivityPhotoWallBinding(@NonNull RelativeLayout rootView, @NonNull TextView complete,
      @NonNull FrameLayout contentLayout, @NonNull PopView folderPop,
      @NonNull RelativeLayout footer, @NonNull CheckRadioView original,
      @NonNull LinearLayout originalLayout, @NonNull TextView originalTv, @NonNull TextView preview) {
    this.rootView = rootView;
    this.complete = complete;
    this.contentLayout = contentLayout;
    this.folderPop = folderPop;
    this.footer = footer;
    this.original = original;
    this.originalLayout = originalLayout;
    this.originalTv = originalTv;
    this.preview = preview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither given container layout params nor attached.
   */
  @NonNull
  public static WisActivityPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisActivityPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attachToParent
    // set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.wis_activity_photo_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisActivityPhotoWallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of the block with id set to the id that failed. For example, if
    // only preview were absent, the first seven lookups would pass and the error would name the
    // preview id.
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.folderPop;
      PopView folderPop = ViewBindings.findChildViewById(rootView, id);
      if (folderPop == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.original;
      CheckRadioView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      LinearLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.originalTv;
      TextView originalTv = ViewBindings.findChildViewById(rootView, id);
      if (originalTv == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views.
      return new WisActivityPhotoWallBinding((RelativeLayout) rootView, complete, contentLayout,
          folderPop, footer, original, originalLayout, originalTv, preview);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
