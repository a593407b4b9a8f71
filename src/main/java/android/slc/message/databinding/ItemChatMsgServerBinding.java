/*
 * Gives typed, direct access to the views of the item_chat_msg_server layout, so callers need no
 * findViewById of their own. Either inflate builds the view tree from that layout and hands its
 * root to bind, or a caller that already holds an inflated root calls bind directly. bind looks up
 * each of the 19 required child views by id in a fixed order and throws on the first one that is
 * absent. Otherwise it passes all of them to the private constructor. The resulting object only
 * holds final references set once, and getRoot returns the outer LinearLayout that every other
 * field sits under.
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
 * Every public field is non-null by construction, because bind refuses to build an instance when
 * any lookup returns null.
 */
public final class ItemChatMsgServerBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the same object passed to bind, cast to LinearLayout, and the
   * one getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iconLeft;

  @NonNull
  public final RoundImageView iconRight;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  @NonNull
  public final LinearLayout layoutContentLeft;

  @NonNull
  public final LinearLayout layoutContentRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutMoreLeft;

  @NonNull
  public final LinearLayout layoutMoreRight;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ChatStatusLayout msgStatusLayout;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvDescLeft;

  @NonNull
  public final TextView tvDescRight;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to build an instance. It copies each argument into the
   * matching final field and does no checks of its own, relying on bind having already rejected
   * nulls.
   */
  private ItemChatMsgServerBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iconLeft,
      @NonNull RoundImageView iconRight, @NonNull ChatHeaderLayout imgHeaderLeft,
      @NonNull ChatHeaderLayout imgHeaderRight, @NonNull LinearLayout layoutContentLeft,
      @NonNull LinearLayout layoutContentRight, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutMoreLeft, @NonNull LinearLayout layoutMoreRight,
      @NonNull LinearLayout layoutRight, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull ChatStatusLayout msgStatusLayout, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvDescLeft, @NonNull TextView tvDescRight,
      @NonNull TextView tvNameLeft, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.imgHeaderLeft = imgHeaderLeft;
    this.imgHeaderRight = imgHeaderRight;
    this.layoutContentLeft = layoutContentLeft;
    this.layoutContentRight = layoutContentRight;
    this.layoutLeft = layoutLeft;
    this.layoutMoreLeft = layoutMoreLeft;
    this.layoutMoreRight = layoutMoreRight;
    this.layoutRight = layoutRight;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.msgStatusLayout = msgStatusLayout;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvDescLeft = tvDescLeft;
    this.tvDescRight = tvDescRight;
    this.tvNameLeft = tvNameLeft;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against and nothing gets attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemChatMsgServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams for the root.
    // attachToParent stays false here because inflating with true returns the parent rather than
    // the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.item_chat_msg_server, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere. Each lookup searches under rootView for one
   * id. If, say, iconLeft and tvTime are both absent, the block is left at the first check, id
   * still holds R.id.iconLeft, and only that name reaches the exception. If every lookup succeeds,
   * the root is cast to LinearLayout, so a root of another class fails with ClassCastException
   * instead.
   */
  @NonNull
  public static ItemChatMsgServerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iconLeft;
      RoundImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      RoundImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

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

      id = R.id.layoutContentLeft;
      LinearLayout layoutContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLeft == null) {
        break missingId;
      }

      id = R.id.layoutContentRight;
      LinearLayout layoutContentRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentRight == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutMoreLeft;
      LinearLayout layoutMoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreLeft == null) {
        break missingId;
      }

      id = R.id.layoutMoreRight;
      LinearLayout layoutMoreRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreRight == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.msgStatusLayout;
      ChatStatusLayout msgStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvContentLeft;
      TextView tvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tvContentRight;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tvDescLeft;
      TextView tvDescLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLeft == null) {
        break missingId;
      }

      id = R.id.tvDescRight;
      TextView tvDescRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRight == null) {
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

      return new ItemChatMsgServerBinding((LinearLayout) rootView, iconLeft, iconRight,
          imgHeaderLeft, imgHeaderRight, layoutContentLeft, layoutContentRight, layoutLeft,
          layoutMoreLeft, layoutMoreRight, layoutRight, lineLeft, lineRight, msgStatusLayout,
          tvContentLeft, tvContentRight, tvDescLeft, tvDescRight, tvNameLeft, tvTime);
    }
    // getResourceName renders the id in package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/iconLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
