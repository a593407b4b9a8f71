/*
 * Gives typed access to the views of the item_chat_msg_location layout. inflate creates the view
 * tree from that layout and passes its root to bind. bind resolves 15 views beneath the root and
 * hands them, with the root, to the private constructor. An instance therefore exists only when
 * every one of those views was found, and it keeps only these final references.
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

public final class ItemChatMsgLocationBinding implements ViewBinding {
  /**
   * The root passed to bind, held as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  /**
   * Unlike in the invite item, the content containers here are LinearLayouts; bind's lookup fails
   * with ClassCastException if the layout gives these ids another view class.
   */
  @NonNull
  public final LinearLayout layoutContentLeft;

  @NonNull
  public final LinearLayout layoutContentRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Both map image views are RoundImageView, and each side carries its own title and description
   * text.
   */
  @NonNull
  public final RoundImageView mapContentLeft;

  @NonNull
  public final RoundImageView mapContentRight;

  @NonNull
  public final TextView mapDescLeft;

  @NonNull
  public final TextView mapDescRight;

  @NonNull
  public final TextView mapTitleLeft;

  @NonNull
  public final TextView mapTitleRight;

  @NonNull
  public final ChatStatusLayout msgStatusLayout;

  /**
   * tvNameLeft is the only side-specific view without a Right counterpart in this class.
   */
  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are assigned by position, so their order must stay in step with the constructor
   * call in bind.
   */
  private ItemChatMsgLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ChatHeaderLayout imgHeaderLeft, @NonNull ChatHeaderLayout imgHeaderRight,
      @NonNull LinearLayout layoutContentLeft, @NonNull LinearLayout layoutContentRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull RoundImageView mapContentLeft, @NonNull RoundImageView mapContentRight,
      @NonNull TextView mapDescLeft, @NonNull TextView mapDescRight,
      @NonNull TextView mapTitleLeft, @NonNull TextView mapTitleRight,
      @NonNull ChatStatusLayout msgStatusLayout, @NonNull TextView tvNameLeft,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHeaderLeft = imgHeaderLeft;
    this.imgHeaderRight = imgHeaderRight;
    this.layoutContentLeft = layoutContentLeft;
    this.layoutContentRight = layoutContentRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.mapContentLeft = mapContentLeft;
    this.mapContentRight = mapContentRight;
    this.mapDescLeft = mapDescLeft;
    this.mapDescRight = mapDescRight;
    this.mapTitleLeft = mapTitleLeft;
    this.mapTitleRight = mapTitleRight;
    this.msgStatusLayout = msgStatusLayout;
    this.tvNameLeft = tvNameLeft;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout's own root as the return value; the parent only supplies
    // layout params, and attachment happens through addView below.
    View root = inflater.inflate(R.layout.item_chat_msg_location, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first absent id in this order is the one reported, even when later ids are also
      // missing.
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

      id = R.id.layoutRight;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.mapContentLeft;
      RoundImageView mapContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (mapContentLeft == null) {
        break missingId;
      }

      id = R.id.mapContentRight;
      RoundImageView mapContentRight = ViewBindings.findChildViewById(rootView, id);
      if (mapContentRight == null) {
        break missingId;
      }

      id = R.id.mapDescLeft;
      TextView mapDescLeft = ViewBindings.findChildViewById(rootView, id);
      if (mapDescLeft == null) {
        break missingId;
      }

      id = R.id.mapDescRight;
      TextView mapDescRight = ViewBindings.findChildViewById(rootView, id);
      if (mapDescRight == null) {
        break missingId;
      }

      id = R.id.mapTitleLeft;
      TextView mapTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (mapTitleLeft == null) {
        break missingId;
      }

      id = R.id.mapTitleRight;
      TextView mapTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (mapTitleRight == null) {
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

      // Runs only when all 15 lookups succeeded; the cast to LinearLayout throws
      // ClassCastException for a root of another class.
      return new ItemChatMsgLocationBinding((LinearLayout) rootView, imgHeaderLeft, imgHeaderRight,
          layoutContentLeft, layoutContentRight, layoutLeft, layoutRight, mapContentLeft,
          mapContentRight, mapDescLeft, mapDescRight, mapTitleLeft, mapTitleRight, msgStatusLayout,
          tvNameLeft, tvTime);
    }
    // Here id still holds the id that caused the break, and getResourceName turns it into a
    // readable package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
