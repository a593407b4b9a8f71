/*
 * Inflates the layout_chat_edit layout and binds its RelativeLayout root, an operator LinearLayout
 * and a triangle image. The root is bound twice, as the private rootView returned by getRoot and
 * as mChatEditContainer, which bind casts from the root rather than looking it up. The other two
 * views are found by ID, and bind throws a NullPointerException naming the first one missing.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final RelativeLayout mChatEditContainer;

  @NonNull
  public final LinearLayout mOperatorContainer;

  @NonNull
  public final ImageView mTriangleImageView;

  private LayoutChatEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mChatEditContainer, @NonNull LinearLayout mOperatorContainer,
      @NonNull ImageView mTriangleImageView) {
    this.rootView = rootView;
    this.mChatEditContainer = mChatEditContainer;
    this.mOperatorContainer = mOperatorContainer;
    this.mTriangleImageView = mTriangleImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the RelativeLayout root that bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_chat_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both child IDs are present; id is not yet set at this point, but the block can
      // only be left by a break after an assignment.
      RelativeLayout mChatEditContainer = (RelativeLayout) rootView;

      // If mOperatorContainer and mTriangleImageView are both missing, the error names
      // mOperatorContainer, whose lookup runs first.
      id = R.id.mOperatorContainer;
      LinearLayout mOperatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (mOperatorContainer == null) {
        break missingId;
      }

      id = R.id.mTriangleImageView;
      ImageView mTriangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (mTriangleImageView == null) {
        break missingId;
      }

      return new LayoutChatEditBinding((RelativeLayout) rootView, mChatEditContainer,
          mOperatorContainer, mTriangleImageView);
    }
    // Reached only after a break, so id holds one of the two child IDs; getResourceName resolves
    // it to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
