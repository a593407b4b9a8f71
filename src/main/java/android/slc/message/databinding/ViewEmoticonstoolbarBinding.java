/*
 * Holds typed references to the emoticons toolbar layout: a horizontal scroll view, a LinearLayout
 * named lyTool, and a delete image, under a RelativeLayout root. bind resolves all three by id in
 * a fixed order before it builds the binding, so a binding either has every view or is never
 * created. inflate inflates the layout and delegates to bind, and callers holding an inflated view
 * can call bind directly.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code view_emoticonstoolbar.xml}.
 */
public final class ViewEmoticonstoolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvToolbar;

  @NonNull
  public final LinearLayout lyTool;

  @NonNull
  public final ImageView mDeleteImageView;

  private ViewEmoticonstoolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hsvToolbar, @NonNull LinearLayout lyTool,
      @NonNull ImageView mDeleteImageView) {
    this.rootView = rootView;
    this.hsvToolbar = hsvToolbar;
    this.lyTool = lyTool;
    this.mDeleteImageView = mDeleteImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmoticonstoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmoticonstoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root while parent still supplies layout
    // params; attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_emoticonstoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmoticonstoolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run hsv_toolbar, ly_tool, then mDeleteImageView; id always holds the one being
      // tried, so the exception below names exactly the first absent view.
      id = R.id.hsv_toolbar;
      HorizontalScrollView hsvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hsvToolbar == null) {
        break missingId;
      }

      id = R.id.ly_tool;
      LinearLayout lyTool = ViewBindings.findChildViewById(rootView, id);
      if (lyTool == null) {
        break missingId;
      }

      id = R.id.mDeleteImageView;
      ImageView mDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteImageView == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException rather
      // than the missing-view error.
      return new ViewEmoticonstoolbarBinding((RelativeLayout) rootView, hsvToolbar, lyTool,
          mDeleteImageView);
    }
    // Runs only after a break; for example, if ly_tool is missing, mDeleteImageView is never
    // searched and the message names ly_tool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
