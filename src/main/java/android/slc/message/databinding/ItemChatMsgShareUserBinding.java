/*
 * Exposes every required child of the item_chat_msg_share_user layout as a typed final field. The
 * inflate overloads create the layout and pass its root to bind, and bind can also be called
 * directly on an existing view. bind resolves 21 children by id in a fixed order. It builds the
 * binding only when all are present, otherwise it throws a NullPointerException naming the first
 * absent id. Its flow matches ItemChatMsgSharePoiBinding, with different view types for the post
 * icons and dynamic containers and a shared-name pair in place of the title and count views.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.chat.ChatHeaderLayout;
import android.slc.message.ui.widget.chat.ChatStatusLayout;
import android.slc.message.ui.widget.session.UserHeaderLayout;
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

public final class ItemChatMsgShareUserBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout only after every child lookup succeeds. Any other
   * root type fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as UserHeaderLayout, so the layout's iconPostLeft must be that widget. An ImageView
   * under this id, as in the poi layout, makes bind throw ClassCastException.
   */
  @NonNull
  public final UserHeaderLayout iconPostLeft;

  @NonNull
  public final UserHeaderLayout iconPostRight;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  @NonNull
  public final RelativeLayout layoutContentLeft;

  @NonNull
  public final RelativeLayout layoutContentRight;

  @NonNull
  public final LinearLayout layoutDescLeft;

  @NonNull
  public final LinearLayout layoutDescRight;

  /**
   * A LinearLayout here, whereas the poi binding's layoutDynamic views are RelativeLayouts. Code
   * shared between the two bindings cannot treat these fields as one concrete type.
   */
  @NonNull
  public final LinearLayout layoutDynamicLeft;

  @NonNull
  public final LinearLayout layoutDynamicRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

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

  /**
   * Only a left-side name view exists in this layout, so there is no right-side field to mirror
   * it.
   */
  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvShareNameLeft;

  @NonNull
  public final TextView tvShareNameRight;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance exists only when bind has found all 21 children. Each field is final
   * and set once here.
   */
  private ItemChatMsgShareUserBinding(@NonNull LinearLayout rootView,
      @NonNull UserHeaderLayout iconPostLeft, @NonNull UserHeaderLayout iconPostRight,
      @NonNull ChatHeaderLayout imgHeaderLeft, @NonNull ChatHeaderLayout imgHeaderRight,
      @NonNull RelativeLayout layoutContentLeft, @NonNull RelativeLayout layoutContentRight,
      @NonNull LinearLayout layoutDescLeft, @NonNull LinearLayout layoutDescRight,
      @NonNull LinearLayout layoutDynamicLeft, @NonNull LinearLayout layoutDynamicRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull ChatStatusLayout msgStatusLayout, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvDescLeft,
      @NonNull TextView tvDescRight, @NonNull TextView tvNameLeft,
      @NonNull TextView tvShareNameLeft, @NonNull TextView tvShareNameRight,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iconPostLeft = iconPostLeft;
    this.iconPostRight = iconPostRight;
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
    this.msgStatusLayout = msgStatusLayout;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvDescLeft = tvDescLeft;
    this.tvDescRight = tvDescRight;
    this.tvNameLeft = tvNameLeft;
    this.tvShareNameLeft = tvShareNameLeft;
    this.tvShareNameRight = tvShareNameRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied until the caller adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.item_chat_msg_share_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgShareUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // The first failing lookup in this order is the only one reported. For example, if
    // tvShareNameLeft and tvTime are both absent, the message names tvShareNameLeft.
    missingId: {
      id = R.id.iconPostLeft;
      // A view found under this id but of another type throws ClassCastException here instead of
      // taking the missing-id path.
      UserHeaderLayout iconPostLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconPostLeft == null) {
        break missingId;
      }

      id = R.id.iconPostRight;
      UserHeaderLayout iconPostRight = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout layoutDynamicLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicLeft == null) {
        break missingId;
      }

      id = R.id.layoutDynamicRight;
      LinearLayout layoutDynamicRight = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvShareNameLeft;
      TextView tvShareNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNameLeft == null) {
        break missingId;
      }

      id = R.id.tvShareNameRight;
      TextView tvShareNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNameRight == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all 21 lookups succeeded. The arguments must follow the constructor's
      // parameter order, because neighbouring parameters often share a type and a swap would still
      // compile.
      return new ItemChatMsgShareUserBinding((LinearLayout) rootView, iconPostLeft, iconPostRight,
          imgHeaderLeft, imgHeaderRight, layoutContentLeft, layoutContentRight, layoutDescLeft,
          layoutDescRight, layoutDynamicLeft, layoutDynamicRight, layoutLeft, layoutRight,
          msgStatusLayout, tvContentLeft, tvContentRight, tvDescLeft, tvDescRight, tvNameLeft,
          tvShareNameLeft, tvShareNameRight, tvTime);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here guarantees that no binding escapes with a null field, so the NonNull
    // annotations hold for every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
