/*
 * Binds an image chat row, a LinearLayout root with nine required views beneath it, for callers
 * that set the picture, header, name, time and status. bind looks each id up in order and either
 * builds the instance or throws naming the first absent view; both inflate overloads inflate the
 * row layout and finish through bind. Apart from the stored references there is no state.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.album.view.RoundImageView;
import android.slc.message.ui.widget.chat.ChatHeaderLayout;
import android.slc.message.ui.widget.chat.ChatStatusLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Left/Right pairs cover header, picture and outer container; tvNameLeft, msgStatusLayout and
 * tvTime are single.
 */
public final class ItemChatMsgImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  /**
   * Uses the same RoundImageView type as the picture views of the dynamic-row binding, and like
   * them it must exist under the root or bind throws.
   */
  @NonNull
  public final RoundImageView ivContentLeft;

  @NonNull
  public final RoundImageView ivContentRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ChatStatusLayout msgStatusLayout;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the nine arguments always come from bind's null-checked lookups.
   */
  private ItemChatMsgImageBinding(@NonNull LinearLayout rootView,
      @NonNull ChatHeaderLayout imgHeaderLeft, @NonNull ChatHeaderLayout imgHeaderRight,
      @NonNull RoundImageView ivContentLeft, @NonNull RoundImageView ivContentRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull ChatStatusLayout msgStatusLayout, @NonNull TextView tvNameLeft,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHeaderLeft = imgHeaderLeft;
    this.imgHeaderRight = imgHeaderRight;
    this.ivContentLeft = ivContentLeft;
    this.ivContentRight = ivContentRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.msgStatusLayout = msgStatusLayout;
    this.tvNameLeft = tvNameLeft;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so the root has no container layout params.
   */
  @NonNull
  public static ItemChatMsgImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemChatMsgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the row root, not the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.item_chat_msg_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout on success, so another root type fails with ClassCastException.
   */
  @NonNull
  public static ItemChatMsgImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Exits at the first missing view: if imgHeaderLeft and imgHeaderRight resolve but
    // ivContentLeft does not, the message names ivContentLeft and the last six lookups never run.
    missingId: {
      id = R.id.imgHeaderLeft;
      ChatHeaderLayout imgHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderLeft == null) {
        break missingId;
      }

      id = R.id.imgHeaderRight;
      ChatHeaderLayout imgHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderRight == null) {
        break missingId;
      }

      id = R.id.ivContentLeft;
      RoundImageView ivContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivContentLeft == null) {
        break missingId;
      }

      id = R.id.ivContentRight;
      RoundImageView ivContentRight = ViewBindings.findChildViewById(rootView, id);
      if (ivContentRight == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.msgStatusLayout;
      ChatStatusLayout msgStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvNameLeft;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached once all nine views were found.
      return new ItemChatMsgImageBinding((LinearLayout) rootView, imgHeaderLeft, imgHeaderRight,
          ivContentLeft, ivContentRight, layoutLeft, layoutRight, msgStatusLayout, tvNameLeft,
          tvTime);
    }
    // The failing lookup's id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
