/*
 * Gives typed access to the views of the video chat message item. Each of the left and right sides
 * has a header, a rounded thumbnail, a video container, a duration label and an outer layout, and
 * there is also a left name label and shared status and time views. Both inflate methods produce a
 * root and pass it to bind, which looks up all thirteen child views in a fixed order and throws on
 * the first one absent, naming its resource ID. Only bind reaches the private constructor, so
 * every public field of a returned binding is a non-null view under that root.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  @NonNull
  public final RoundImageView ivContentLeft;

  @NonNull
  public final RoundImageView ivContentRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RelativeLayout layoutVideoLeft;

  @NonNull
  public final RelativeLayout layoutVideoRight;

  @NonNull
  public final ChatStatusLayout msgStatusLayout;

  @NonNull
  public final TextView tvDurationLeft;

  @NonNull
  public final TextView tvDurationRight;

  /**
   * Only a left-side name label exists; the right side has no counterpart among these fields.
   */
  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind after all thirteen lookups succeed, so each assignment stores a view
   * already known to be non-null.
   */
  private ItemChatMsgVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ChatHeaderLayout imgHeaderLeft, @NonNull ChatHeaderLayout imgHeaderRight,
      @NonNull RoundImageView ivContentLeft, @NonNull RoundImageView ivContentRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull RelativeLayout layoutVideoLeft, @NonNull RelativeLayout layoutVideoRight,
      @NonNull ChatStatusLayout msgStatusLayout, @NonNull TextView tvDurationLeft,
      @NonNull TextView tvDurationRight, @NonNull TextView tvNameLeft, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHeaderLeft = imgHeaderLeft;
    this.imgHeaderRight = imgHeaderRight;
    this.ivContentLeft = ivContentLeft;
    this.ivContentRight = ivContentRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutVideoLeft = layoutVideoLeft;
    this.layoutVideoRight = layoutVideoRight;
    this.msgStatusLayout = msgStatusLayout;
    this.tvDurationLeft = tvDurationLeft;
    this.tvDurationRight = tvDurationRight;
    this.tvNameLeft = tvNameLeft;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and detached, so the root's XML layout parameters are dropped;
    // whoever adds the view to a container must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so bind receives the item root rather than the
    // parent. With attachToParent true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_chat_msg_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Each step sets id before the lookup, so the first null result leaves the block with id
      // naming that view. For example, a missing ivContentLeft stops the search at the third step,
      // and tvDurationLeft and the views after it are never looked up.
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

      id = R.id.layoutVideoLeft;
      RelativeLayout layoutVideoLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoLeft == null) {
        break missingId;
      }

      id = R.id.layoutVideoRight;
      RelativeLayout layoutVideoRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoRight == null) {
        break missingId;
      }

      id = R.id.msgStatusLayout;
      ChatStatusLayout msgStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvDurationLeft;
      TextView tvDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLeft == null) {
        break missingId;
      }

      id = R.id.tvDurationRight;
      TextView tvDurationRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationRight == null) {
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

      // The cast requires a LinearLayout root and runs only once all child lookups have passed;
      // any other root type throws ClassCastException.
      return new ItemChatMsgVideoBinding((LinearLayout) rootView, imgHeaderLeft, imgHeaderRight,
          ivContentLeft, ivContentRight, layoutLeft, layoutRight, layoutVideoLeft, layoutVideoRight,
          msgStatusLayout, tvDurationLeft, tvDurationRight, tvNameLeft, tvTime);
    }
    // Turns the ID left by the failed step into its resource name, so the message ends in the
    // missing view's name, for example ":id/layoutVideoRight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
