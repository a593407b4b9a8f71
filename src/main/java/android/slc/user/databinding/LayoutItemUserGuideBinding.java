/*
 * Wraps a guide card whose root is a LinearLayout and gives typed access to its title and
 * description texts. Both inflate overloads inflate without attaching, attach by hand when asked,
 * and then go through bind. bind looks up each child by id and throws as soon as one is absent.
 */
package android.slc.user.databinding;

import android.slc.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout_item_user_guide, one to-do guide card.
 */
public final class LayoutItemUserGuideBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvGuideTitle;

  @NonNull
  public final android.widget.TextView tvGuideDesc;

  private LayoutItemUserGuideBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvGuideTitle, @NonNull android.widget.TextView tvGuideDesc) {
    this.rootView = rootView;
    this.tvGuideTitle = tvGuideTitle;
    this.tvGuideDesc = tvGuideDesc;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the card root rather than
    // the parent. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_item_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUserGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of the block leaves
    // the id of the first missing view for the error message.
    missingId: {
      id = R.id.tv_guide_title;
      android.widget.TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      android.widget.TextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
      return new LayoutItemUserGuideBinding((android.widget.LinearLayout) rootView, tvGuideTitle, tvGuideDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
