/*
 * Exposes every required child of the item_chat_msg_share_poi layout as a typed final field, so
 * callers reach each view without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, which hand the new root to bind, or call bind on a view they already
 * hold. bind looks up the children by id in a fixed order and builds an instance only when all of
 * them are found. The first missing id ends the search and raises a NullPointerException that
 * names that resource. Most views come in Left and Right pairs, alongside a few single views such
 * as tvTime and msgStatusLayout.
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

public final class ItemChatMsgSharePoiBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind. bind casts it to LinearLayout only after every child
   * lookup succeeds, so a root of any other type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * On this layout the post icons are plain ImageViews, unlike ItemChatMsgShareUserBinding where
   * the same ids resolve to UserHeaderLayout.
   */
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
  public final ChatStatusLayout msgStatusLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvActiveCountLeft;

  @NonNull
  public final TextView tvActiveCountRight;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvDescLeft;

  @NonNull
  public final TextView tvDescRight;

  /**
   * The layout has no right-side counterpart to this view, so callers filling both sides have
   * nothing to set a name on for the right.
   */
  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvSignCountLeft;

  @NonNull
  public final TextView tvSignCountRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so bind is the only way to get an instance, and only after all 27 children were
   * found. The fields are final and assigned once here, so a binding always refers to the views of
   * the one root it was built from.
   */
  private ItemChatMsgSharePoiBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconPostLeft,
      @NonNull ImageView iconPostRight, @NonNull ChatHeaderLayout imgHeaderLeft,
      @NonNull ChatHeaderLayout imgHeaderRight, @NonNull RelativeLayout layoutContentLeft,
      @NonNull RelativeLayout layoutContentRight, @NonNull LinearLayout layoutDescLeft,
      @NonNull LinearLayout layoutDescRight, @NonNull RelativeLayout layoutDynamicLeft,
      @NonNull RelativeLayout layoutDynamicRight, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull ChatStatusLayout msgStatusLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvActiveCountLeft,
      @NonNull TextView tvActiveCountRight, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvDescLeft,
      @NonNull TextView tvDescRight, @NonNull TextView tvNameLeft,
      @NonNull TextView tvSignCountLeft, @NonNull TextView tvSignCountRight,
      @NonNull TextView tvTime, @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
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
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvActiveCountLeft = tvActiveCountLeft;
    this.tvActiveCountRight = tvActiveCountRight;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvDescLeft = tvDescLeft;
    this.tvDescRight = tvDescRight;
    this.tvNameLeft = tvNameLeft;
    this.tvSignCountLeft = tvSignCountLeft;
    this.tvSignCountRight = tvSignCountRight;
    this.tvTime = tvTime;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Returns the root that bind received, which is the view callers add to a parent when inflate
   * was asked not to attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build layout params from.
   * They take effect only once the root is added to a container.
   */
  @NonNull
  public static ItemChatMsgSharePoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand afterwards, so bind runs on
   * the layout's own root rather than on the parent.
   */
  @NonNull
  public static ItemChatMsgSharePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here, even without attaching, lets the inflater build layout params for the
    // root from its layout_ attributes.
    View root = inflater.inflate(R.layout.item_chat_msg_share_poi, parent, false);
    if (attachToParent) {
      // Runs only on request. When attachToParent is true, parent must be non-null, otherwise this
      // call throws NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child beneath rootView, checking each one for null before the next. The result
   * holds references only, so looking up the same root twice yields two bindings that share the
   * same views.
   */
  @NonNull
  public static ItemChatMsgSharePoiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // Lookups run in field order and stop at the first failure, so only one id is ever reported.
    // For example, if iconPostRight and tvTime are both absent, the message names iconPostRight
    // and tvTime is never looked up.
    missingId: {
      id = R.id.iconPostLeft;
      // The lookup is generic over the view type, so a view that exists but has a different type
      // fails here with ClassCastException rather than breaking out to the missing-id report.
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

      id = R.id.msgStatusLayout;
      ChatStatusLayout msgStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      // Reached only when all 27 lookups returned non-null. The argument order must match the
      // constructor's parameter order exactly, because most neighbours share a type and a swap
      // would still compile.
      return new ItemChatMsgSharePoiBinding((LinearLayout) rootView, iconPostLeft, iconPostRight,
          imgHeaderLeft, imgHeaderRight, layoutContentLeft, layoutContentRight, layoutDescLeft,
          layoutDescRight, layoutDynamicLeft, layoutDynamicRight, layoutLeft, layoutRight,
          msgStatusLayout, tv1, tv2, tvActiveCountLeft, tvActiveCountRight, tvContentLeft,
          tvContentRight, tvDescLeft, tvDescRight, tvNameLeft, tvSignCountLeft, tvSignCountRight,
          tvTime, tvTitleLeft, tvTitleRight);
    }
    // Turns the numeric id of the first missing view into its package:type/entry name, so the
    // message points at the layout entry instead of at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never holds a binding with a null field, which keeps the
    // NonNull annotations on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
