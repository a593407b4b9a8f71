/*
 * Holds typed references to the views of the user setting info layout, so callers avoid repeated
 * lookups. Callers either inflate the layout, which then hands the new view to bind, or bind a
 * view they already inflated. bind checks each required child in order and fails at once, naming
 * the first missing id. The root RelativeLayout is kept privately for getRoot and also exposed as
 * rootLayout, and both fields hold the same view object.
 */
package android.slc.message.databinding;

import android.slc.message.R;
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

/**
 * A view binding class for the layout file {@code layout_user_setting_info.xml}.
 */
public final class LayoutUserSettingInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewOnline;

  private LayoutUserSettingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeader, @NonNull RelativeLayout rootLayout, @NonNull TextView tvName,
      @NonNull View viewOnline) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the result is the layout root rather than the
    // parent, while parent still supplies layout params; the view is added afterwards only when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_user_setting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSettingInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than searched for, so it can never be the id
      // reported missing; a root of another type throws ClassCastException instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      return new LayoutUserSettingInfoBinding((RelativeLayout) rootView, imgHeader, rootLayout,
          tvName, viewOnline);
    }
    // Reached only through a break, when id holds the last id tried; for example, with imgHeader
    // and tvName found but viewOnline absent, the message names viewOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
