/*
 * Gives typed access to the views of the item_chat_msg_invite layout so callers never look them up
 * by id themselves. inflate builds the view tree from that layout and hands its root to bind. bind
 * finds each of the 22 named views beneath that root in a fixed order and passes them, with the
 * root, to the private constructor. Because the constructor is reachable only through bind, every
 * instance has all of its fields set, and it holds nothing beyond these final references.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.chat.ChatHeaderLayout;
import android.slc.message.ui.widget.chat.ChatStatusLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was given to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnJoinLeft, tvCountLeft and tvNameLeft have no Right counterpart here, unlike most views in
   * this class, which come in Left/Right pairs.
   */
  @NonNull
  public final TextView btnJoinLeft;

  /**
   * The declared type is enforced at lookup: findChildViewById returns a generic result, so a view
   * with this id of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editRequest;

  @NonNull
  public final ImageView iconPostLeft;

  @NonNull
  public final ImageView iconPostRight;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  @NonNull
  public final RelativeLayout layoutContentLeft;

  @NonNull
  public final RelativeLayout layoutContentRight;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutInviteLeft;

  @NonNull
  public final LinearLayout layoutInviteRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ChatStatusLayout msgStatusLayout;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Arguments are assigned positionally, so their order must match the call in bind; many
   * neighbours share the type TextView, and swapping two of them would still compile while wiring
   * the wrong views.
   */
  private ItemChatMsgInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnJoinLeft,
      @NonNull AppCompatEditText editRequest, @NonNull ImageView iconPostLeft,
      @NonNull ImageView iconPostRight, @NonNull ChatHeaderLayout imgHeaderLeft,
      @NonNull ChatHeaderLayout imgHeaderRight, @NonNull RelativeLayout layoutContentLeft,
      @NonNull RelativeLayout layoutContentRight, @NonNull RelativeLayout layoutEdit,
      @NonNull LinearLayout layoutInviteLeft, @NonNull LinearLayout layoutInviteRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight, @NonNull View line,
      @NonNull ChatStatusLayout msgStatusLayout, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvCountLeft, @NonNull TextView tvNameLeft,
      @NonNull TextView tvTime, @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.btnJoinLeft = btnJoinLeft;
    this.editRequest = editRequest;
    this.iconPostLeft = iconPostLeft;
    this.iconPostRight = iconPostRight;
    this.imgHeaderLeft = imgHeaderLeft;
    this.imgHeaderRight = imgHeaderRight;
    this.layoutContentLeft = layoutContentLeft;
    this.layoutContentRight = layoutContentRight;
    this.layoutEdit = layoutEdit;
    this.layoutInviteLeft = layoutInviteLeft;
    this.layoutInviteRight = layoutInviteRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.line = line;
    this.msgStatusLayout = msgStatusLayout;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvCountLeft = tvCountLeft;
    this.tvNameLeft = tvNameLeft;
    this.tvTime = tvTime;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the XML root have no parent to be resolved
    // against, and the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // the parent is still used to build the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_chat_msg_invite, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgInviteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss ends the block: if editRequest and tvTime
      // were both absent, only editRequest would be reported.
      id = R.id.btnJoinLeft;
      TextView btnJoinLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinLeft == null) {
        break missingId;
      }

      id = R.id.editRequest;
      AppCompatEditText editRequest = ViewBindings.findChildViewById(rootView, id);
      if (editRequest == null) {
        break missingId;
      }

      id = R.id.iconPostLeft;
      ImageView iconPostLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconPostLeft == null) {
        break missingId;
      }

      id = R.id.iconPostRight;
      ImageView iconPostRight = ViewBindings.findChildViewById(rootView, id);
      if (iconPostRight == null) {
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
      RelativeLayout layoutContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLeft == null) {
        break missingId;
      }

      id = R.id.layoutContentRight;
      RelativeLayout layoutContentRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentRight == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      RelativeLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutInviteLeft;
      LinearLayout layoutInviteLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteLeft == null) {
        break missingId;
      }

      id = R.id.layoutInviteRight;
      LinearLayout layoutInviteRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteRight == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tvCountLeft;
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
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

      id = R.id.tvTitleLeft;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvTitleRight;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemChatMsgInviteBinding((LinearLayout) rootView, btnJoinLeft, editRequest,
          iconPostLeft, iconPostRight, imgHeaderLeft, imgHeaderRight, layoutContentLeft,
          layoutContentRight, layoutEdit, layoutInviteLeft, layoutInviteRight, layoutLeft,
          layoutRight, line, msgStatusLayout, tvContentLeft, tvContentRight, tvCountLeft,
          tvNameLeft, tvTime, tvTitleLeft, tvTitleRight);
    }
    // Control arrives here only through a break, so id still holds the first id that was not
    // found; getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
