/*
 * View binding for a square media grid item. It inflates the item layout, looks up the check view,
 * duration label, GIF label, rounded image and size label by id, and keeps them in final public
 * fields. Callers inflate or bind once and then read those fields. bind fails at once, naming the
 * missing view's resource, if any child is absent.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.album.view.CheckView;
import android.slc.message.album.view.RoundImageView;
import android.slc.message.album.view.SquareRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WisItemMediaBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView gif;

  @NonNull
  public final RoundImageView media;

  @NonNull
  public final TextView size;

  private WisItemMediaBinding(@NonNull SquareRelativeLayout rootView, @NonNull CheckView checkView,
      @NonNull TextView duration, @NonNull TextView gif, @NonNull RoundImageView media,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.duration = duration;
    this.gif = gif;
    this.media = media;
    this.size = size;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the item detached, so it has no parent and gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so the parent still supplies layout
    // parameters; when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wis_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WisItemMediaBinding.bind(root);
  }

  @NonNull
  public static WisItemMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.checkView;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.gif;
      TextView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.media;
      RoundImageView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SquareRelativeLayout; any other root type
      // throws ClassCastException here.
      return new WisItemMediaBinding((SquareRelativeLayout) rootView, checkView, duration, gif,
          media, size);
    }
    // id still holds the last id tried, which is the first one missing. For example, a layout
    // lacking gif fails with gif's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
