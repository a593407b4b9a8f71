/*
 * Gives typed access to the views of the text chat message item, with a left and a right set of
 * header, quote, content and layout views, plus a left name label and shared status and time
 * views. Callers either inflate the layout with one of the two inflate methods or pass an existing
 * root to bind. Both inflate paths end in bind, which looks up every child view by ID and only
 * then calls the private constructor. Because bind is the only route to an instance, every public
 * field of a returned binding refers to a view it found, and a layout lacking any of them fails
 * with an exception naming the absent ID.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.QuoteLayout;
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

public final class ItemChatMsgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ChatStatusLayout msgStatusLayout;

  @NonNull
  public final QuoteLayout quoteLeft;

  @NonNull
  public final QuoteLayout quoteRight;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after each view has passed its null check, so no field is ever
   * null. The root is kept apart from the child fields because getRoot must return the top-level
   * view of the item.
   */
  private ItemChatMsgTextBinding(@NonNull LinearLayout rootView,
      @NonNull ChatHeaderLayout imgHeaderLeft, @NonNull ChatHeaderLayout imgHeaderRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull ChatStatusLayout msgStatusLayout, @NonNull QuoteLayout quoteLeft,
      @NonNull QuoteLayout quoteRight, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvNameLeft, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHeaderLeft = imgHeaderLeft;
    this.imgHeaderRight = imgHeaderRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.msgStatusLayout = msgStatusLayout;
    this.quoteLeft = quoteLeft;
    this.quoteRight = quoteRight;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvNameLeft = tvNameLeft;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's XML
    // width and height attributes are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters generated for that parent.
    // Attaching is left to the next step so the inflater returns the item root, which bind needs,
    // rather than the parent; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order and id is set before each one, so when a lookup returns
      // null the value left in id names exactly that view. Later views are not looked up, so a
      // missing imgHeaderLeft is reported even if tvTime is missing too.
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

      id = R.id.quoteLeft;
      QuoteLayout quoteLeft = ViewBindings.findChildViewById(rootView, id);
      if (quoteLeft == null) {
        break missingId;
      }

      id = R.id.quoteRight;
      QuoteLayout quoteRight = ViewBindings.findChildViewById(rootView, id);
      if (quoteRight == null) {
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

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException here, after every lookup has passed.
      return new ItemChatMsgTextBinding((LinearLayout) rootView, imgHeaderLeft, imgHeaderRight,
          layoutLeft, layoutRight, msgStatusLayout, quoteLeft, quoteRight, tvContentLeft,
          tvContentRight, tvNameLeft, tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if tvTime is
    // absent the message ends in ":id/tvTime", which points to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
