/*
 * Holds typed references to the wis_include_title_bar layout: a back ImageView, a title TextView
 * and the root FrameLayout. inflate inflates the layout and delegates to bind. bind looks up only
 * the two children, takes the root itself as titleBar, and throws NullPointerException naming the
 * first missing child id.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WisIncludeTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView barTitle;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of looking up a
   * child.
   */
  @NonNull
  public final FrameLayout titleBar;

  /**
   * Called only from bind, where titleBar and rootView are passed the same view.
   */
  private WisIncludeTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView barTitle, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.barTitle = barTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.wis_include_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisIncludeTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null lookup breaks out with id set to the failing id. Only back and barTitle can trigger
    // this, since titleBar needs no lookup.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // The root itself serves as titleBar. A root that is not a FrameLayout throws
      // ClassCastException here, not the missing-view error.
      FrameLayout titleBar = (FrameLayout) rootView;

      return new WisIncludeTitleBarBinding((FrameLayout) rootView, back, barTitle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
