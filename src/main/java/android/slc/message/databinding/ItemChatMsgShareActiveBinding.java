/*
 * Gives typed, direct access to the views of the item_chat_msg_share_active layout. inflate builds
 * the tree from that layout and hands its root to bind; a caller with an already inflated root can
 * call bind directly. bind looks up 38 required child views by id in a fixed order and stops with
 * an exception at the first one absent. Otherwise it passes them all, with the root cast to
 * LinearLayout, to the private constructor. Most views come in pairs whose names end in Left and
 * Right, and both members of every pair must exist in the layout for bind to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: the root and all 38 public fields are final and assigned once.
 * None can be null, because bind throws before construction when any lookup fails.
 */
public final class ItemChatMsgShareActiveBinding implements ViewBinding {
  /**
   * Outer view of the layout and the same object bind received. The public fields all come from
   * lookups beneath it, and getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editInfoLeft;

  @NonNull
  public final LinearLayout editInfoRight;

  @NonNull
  public final TextView friendTgLeft;

  @NonNull
  public final TextView friendTgRight;

  @NonNull
  public final ImageView iconPostLeft;

  @NonNull
  public final ImageView iconPostRight;

  @NonNull
  public final ImageView iconSignLeft;

  @NonNull
  public final ImageView iconSignRight;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  /**
   * The content and dynamic containers are RelativeLayout while the other containers are
   * LinearLayout. If the layout XML changes a container's class, the field type here must match
   * it, or bind fails at the assignment.
   */
  @NonNull
  public final RelativeLayout layoutContentLeft;

  @NonNull
  public final RelativeLayout layoutContentRight;

  @NonNull
  public final LinearLayout layoutDescLeft;

  @NonNull
  public final LinearLayout layoutDescRight;

  @NonNull
  public final RelativeLayout layoutDynamicLeft;

  @NonNull
  public final RelativeLayout layoutDynamicRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutSignLeft;

  @NonNull
  public final LinearLayout layoutSignRight;

  /**
   * Looked up by the id ll_left; the field name is the camelCase form of that id, as friendTgLeft
   * is of friend_tg_left.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ChatStatusLayout msgStatusLayout;

  @NonNull
  public final TextView tvActiveAddressLeft;

  @NonNull
  public final TextView tvActiveAddressRight;

  @NonNull
  public final TextView tvActiveCountLeft;

  @NonNull
  public final TextView tvActiveCountRight;

  @NonNull
  public final TextView tvActiveTimeLeft;

  @NonNull
  public final TextView tvActiveTimeRight;

  @NonNull
  public final TextView tvDescLeft;

  @NonNull
  public final TextView tvDescRight;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNoticeLeft;

  @NonNull
  public final TextView tvNoticeRight;

  @NonNull
  public final TextView tvSignCountLeft;

  @NonNull
  public final TextView tvSignCountRight;

  @NonNull
  public final TextView tvSignLeft;

  @NonNull
  public final TextView tvSignRight;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is its only caller. It only copies each of the 39 arguments into its field,
   * with no checks of its own.
   */
  private ItemChatMsgShareActiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editInfoLeft, @NonNull LinearLayout editInfoRight,
      @NonNull TextView friendTgLeft, @NonNull TextView friendTgRight,
      @NonNull ImageView iconPostLeft, @NonNull ImageView iconPostRight,
      @NonNull ImageView iconSignLeft, @NonNull ImageView iconSignRight,
      @NonNull ChatHeaderLayout imgHeaderLeft, @NonNull ChatHeaderLayout imgHeaderRight,
      @NonNull RelativeLayout layoutContentLeft, @NonNull RelativeLayout layoutContentRight,
      @NonNull LinearLayout layoutDescLeft, @NonNull LinearLayout layoutDescRight,
      @NonNull RelativeLayout layoutDynamicLeft, @NonNull RelativeLayout layoutDynamicRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutSignLeft, @NonNull LinearLayout layoutSignRight,
      @NonNull LinearLayout llLeft, @NonNull ChatStatusLayout msgStatusLayout,
      @NonNull TextView tvActiveAddressLeft, @NonNull TextView tvActiveAddressRight,
      @NonNull TextView tvActiveCountLeft, @NonNull TextView tvActiveCountRight,
      @NonNull TextView tvActiveTimeLeft, @NonNull TextView tvActiveTimeRight,
      @NonNull TextView tvDescLeft, @NonNull TextView tvDescRight, @NonNull TextView tvNameLeft,
      @NonNull TextView tvNoticeLeft, @NonNull TextView tvNoticeRight,
      @NonNull TextView tvSignCountLeft, @NonNull TextView tvSignCountRight,
      @NonNull TextView tvSignLeft, @NonNull TextView tvSignRight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editInfoLeft = editInfoLeft;
    this.editInfoRight = editInfoRight;
    this.friendTgLeft = friendTgLeft;
    this.friendTgRight = friendTgRight;
    this.iconPostLeft = iconPostLeft;
    this.iconPostRight = iconPostRight;
    this.iconSignLeft = iconSignLeft;
    this.iconSignRight = iconSignRight;
    this.imgHeaderLeft = imgHeaderLeft;
    this.imgHeaderRight = imgHeaderRight;
    this.layoutContentLeft = layoutContentLeft;
    this.layoutContentRight = layoutContentRight;
    this.layoutDescLeft = layoutDescLeft;
    this.layoutDescRight = layoutDescRight;
    this.layoutDynamicLeft = layoutDynamicLeft;
    this.layoutDynamicRight = layoutDynamicRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutSignLeft = layoutSignLeft;
    this.layoutSignRight = layoutSignRight;
    this.llLeft = llLeft;
    this.msgStatusLayout = msgStatusLayout;
    this.tvActiveAddressLeft = tvActiveAddressLeft;
    this.tvActiveAddressRight = tvActiveAddressRight;
    this.tvActiveCountLeft = tvActiveCountLeft;
    this.tvActiveCountRight = tvActiveCountRight;
    this.tvActiveTimeLeft = tvActiveTimeLeft;
    this.tvActiveTimeRight = tvActiveTimeRight;
    this.tvDescLeft = tvDescLeft;
    this.tvDescRight = tvDescRight;
    this.tvNameLeft = tvNameLeft;
    this.tvNoticeLeft = tvNoticeLeft;
    this.tvNoticeRight = tvNoticeRight;
    this.tvSignCountLeft = tvSignCountLeft;
    this.tvSignCountRight = tvSignCountRight;
    this.tvSignLeft = tvSignLeft;
    this.tvSignRight = tvSignRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
   * turned into LayoutParams; adding getRoot to a container is left to the caller.
   */
  @NonNull
  public static ItemChatMsgShareActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgShareActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for building the root's LayoutParams.
    // attachToParent is forced to false because inflating with true would return the parent
    // instead of the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.item_chat_msg_share_active, parent, false);
    // Attaching happens after inflation; a true attachToParent with a null parent makes addView
    // throw NullPointerException, and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also callable on a root inflated elsewhere. The 38 lookups run top to bottom and each searches
   * under rootView for one id. If, for example, iconSignRight and tvTime are both missing, the
   * block is left at the iconSignRight check, id holds R.id.iconSignRight, the remaining lookups
   * never run, and only that name appears in the exception.
   */
  @NonNull
  public static ItemChatMsgShareActiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.editInfoLeft;
      LinearLayout editInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (editInfoLeft == null) {
        break missingId;
      }

      id = R.id.editInfoRight;
      LinearLayout editInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (editInfoRight == null) {
        break missingId;
      }

      // R.id constants carry the ids as written in the layout XML, which here use underscores. The
      // field name is separate and does not have to match the id.
      id = R.id.friend_tg_left;
      TextView friendTgLeft = ViewBindings.findChildViewById(rootView, id);
      if (friendTgLeft == null) {
        break missingId;
      }

      id = R.id.friend_tg_right;
      TextView friendTgRight = ViewBindings.findChildViewById(rootView, id);
      if (friendTgRight == null) {
        break missingId;
      }

      // findChildViewById infers its return type from the variable. So if the view with this id is
      // not an ImageView, the failure is a ClassCastException at this assignment, not the
      // missing-view exception below.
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

      id = R.id.iconSignLeft;
      ImageView iconSignLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconSignLeft == null) {
        break missingId;
      }

      id = R.id.iconSignRight;
      ImageView iconSignRight = ViewBindings.findChildViewById(rootView, id);
      if (iconSignRight == null) {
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

      id = R.id.layoutDescLeft;
      LinearLayout layoutDescLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescLeft == null) {
        break missingId;
      }

      id = R.id.layoutDescRight;
      LinearLayout layoutDescRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescRight == null) {
        break missingId;
      }

      id = R.id.layoutDynamicLeft;
      RelativeLayout layoutDynamicLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicLeft == null) {
        break missingId;
      }

      id = R.id.layoutDynamicRight;
      RelativeLayout layoutDynamicRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicRight == null) {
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

      id = R.id.layoutSignLeft;
      LinearLayout layoutSignLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignLeft == null) {
        break missingId;
      }

      id = R.id.layoutSignRight;
      LinearLayout layoutSignRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // Unlike most views here, msgStatusLayout and tvTime have no Left or Right twin; they are
      // still required like every other lookup.
      id = R.id.msgStatusLayout;
      ChatStatusLayout msgStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvActiveAddressLeft;
      TextView tvActiveAddressLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAddressLeft == null) {
        break missingId;
      }

      id = R.id.tvActiveAddressRight;
      TextView tvActiveAddressRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAddressRight == null) {
        break missingId;
      }

      id = R.id.tvActiveCountLeft;
      TextView tvActiveCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCountLeft == null) {
        break missingId;
      }

      id = R.id.tvActiveCountRight;
      TextView tvActiveCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCountRight == null) {
        break missingId;
      }

      id = R.id.tvActiveTimeLeft;
      TextView tvActiveTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvActiveTimeRight;
      TextView tvActiveTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTimeRight == null) {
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

      id = R.id.tvNoticeLeft;
      TextView tvNoticeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLeft == null) {
        break missingId;
      }

      id = R.id.tvNoticeRight;
      TextView tvNoticeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeRight == null) {
        break missingId;
      }

      id = R.id.tvSignCountLeft;
      TextView tvSignCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCountLeft == null) {
        break missingId;
      }

      id = R.id.tvSignCountRight;
      TextView tvSignCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCountRight == null) {
        break missingId;
      }

      id = R.id.tvSignLeft;
      TextView tvSignLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSignLeft == null) {
        break missingId;
      }

      id = R.id.tvSignRight;
      TextView tvSignRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRight == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all 38 lookups returned non-null. The root is cast to LinearLayout
      // here, so giving bind a root of any other view class fails with ClassCastException even
      // when every child exists.
      return new ItemChatMsgShareActiveBinding((LinearLayout) rootView, editInfoLeft, editInfoRight,
          friendTgLeft, friendTgRight, iconPostLeft, iconPostRight, iconSignLeft, iconSignRight,
          imgHeaderLeft, imgHeaderRight, layoutContentLeft, layoutContentRight, layoutDescLeft,
          layoutDescRight, layoutDynamicLeft, layoutDynamicRight, layoutLeft, layoutRight,
          layoutSignLeft, layoutSignRight, llLeft, msgStatusLayout, tvActiveAddressLeft,
          tvActiveAddressRight, tvActiveCountLeft, tvActiveCountRight, tvActiveTimeLeft,
          tvActiveTimeRight, tvDescLeft, tvDescRight, tvNameLeft, tvNoticeLeft, tvNoticeRight,
          tvSignCountLeft, tvSignCountRight, tvSignLeft, tvSignRight, tvTime);
    }
    // getResourceName turns the kept id into package:type/entry form, so the message reads like
    // Missing required view with ID: <package>:id/iconSignRight, naming only the first view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
