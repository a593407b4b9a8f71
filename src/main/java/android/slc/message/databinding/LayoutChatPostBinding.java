/*
 * Inflates or wraps the chat post layout and exposes its close icon, post image and four text
 * views as typed fields. Both inflate overloads end in bind, which looks up the six required
 * children one after another in a fixed order. It stops at the first id it cannot find and throws
 * an exception that names it, so a binding exists only when all six views are present. getRoot
 * hands back the RelativeLayout the lookups started from.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.album.view.RoundImageView;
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

public final class LayoutChatPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RoundImageView imgPost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSendPost;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitlePost;

  private LayoutChatPostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconClose,
      @NonNull RoundImageView imgPost, @NonNull TextView tvPrice, @NonNull TextView tvSendPost,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitlePost) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.imgPost = imgPost;
    this.tvPrice = tvPrice;
    this.tvSendPost = tvSendPost;
    this.tvTitleContent = tvTitleContent;
    this.tvTitlePost = tvTitlePost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params but leaves adding the
    // view to the explicit addView call below; a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_chat_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order the fields are declared, so only the earliest missing view is
      // reported; with both tvPrice and tvTitlePost absent, id still holds R.id.tvPrice at the
      // break and the message names tvPrice.
      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.imgPost;
      RoundImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSendPost;
      TextView tvSendPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPost == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tvTitlePost;
      TextView tvTitlePost = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePost == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown instead of the missing-view exception.
      return new LayoutChatPostBinding((RelativeLayout) rootView, iconClose, imgPost, tvPrice,
          tvSendPost, tvTitleContent, tvTitlePost);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
