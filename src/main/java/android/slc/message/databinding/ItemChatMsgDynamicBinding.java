/*
 * Holds direct references to nineteen descendant views of one chat item row whose root is a
 * LinearLayout, so callers can fill them without repeated lookups. Every instance is built through
 * bind: it resolves each view by id under the given root, throws if any is absent, and only then
 * calls the private constructor. Both inflate overloads inflate the row layout and pass the result
 * to bind. Beyond these final references the object keeps no state, so one binding matches exactly
 * one inflated view tree.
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

/**
 * Most views come in Left/Right pairs, but tvNameLeft has no right counterpart and msgStatusLayout
 * and tvTime appear once; nothing here chooses which side is visible.
 */
public final class ItemChatMsgDynamicBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind or produced by inflate, cast to LinearLayout
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iconPostLeft;

  @NonNull
  public final RoundImageView iconPostRight;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  /**
   * Typed as RelativeLayout here, while the group-notify binding uses the same field name for a
   * LinearLayout, so shared code cannot treat these fields as one type.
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
  public final LinearLayout layoutDynamicLeft;

  @NonNull
  public final LinearLayout layoutDynamicRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * A single status view rather than a pair; like every field, it is found anywhere under the
   * root, so its position in the row does not affect binding.
   */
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
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; it only stores references.
   */
  private ItemChatMsgDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView iconPostLeft, @NonNull RoundImageView iconPostRight,
      @NonNull ChatHeaderLayout imgHeaderLeft, @NonNull ChatHeaderLayout imgHeaderRight,
      @NonNull RelativeLayout layoutContentLeft, @NonNull RelativeLayout layoutContentRight,
      @NonNull LinearLayout layoutDescLeft, @NonNull LinearLayout layoutDescRight,
      @NonNull LinearLayout layoutDynamicLeft, @NonNull LinearLayout layoutDynamicRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull ChatStatusLayout msgStatusLayout, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvDescLeft, @NonNull TextView tvDescRight,
      @NonNull TextView tvNameLeft, @NonNull TextView tvTime) {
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
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type, so callers can use LinearLayout methods on the row root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from; use the
   * three-argument form when the row will sit in a parent.
   */
  @NonNull
  public static ItemChatMsgDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ItemChatMsgDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, so it returns the row root rather than the
    // parent, while a non-null parent still supplies layout params; bind therefore always receives
    // the LinearLayout root.
    View root = inflater.inflate(R.layout.item_chat_msg_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final step casts rootView to LinearLayout, so a root of another type throws
   * ClassCastException even when every child view is found.
   */
  @NonNull
  public static ItemChatMsgDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the block exits at the first null, so only one missing view
    // is reported: if iconPostLeft and iconPostRight are found but imgHeaderLeft is not, id still
    // holds the imgHeaderLeft id at the break and the other sixteen lookups never run.
    missingId: {
      id = R.id.iconPostLeft;
      RoundImageView iconPostLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconPostLeft == null) {
        break missingId;
      }

      id = R.id.iconPostRight;
      RoundImageView iconPostRight = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, which is what lets every field carry
      // NonNull.
      return new ItemChatMsgDynamicBinding((LinearLayout) rootView, iconPostLeft, iconPostRight,
          imgHeaderLeft, imgHeaderRight, layoutContentLeft, layoutContentRight, layoutDescLeft,
          layoutDescRight, layoutDynamicLeft, layoutDynamicRight, layoutLeft, layoutRight,
          msgStatusLayout, tvContentLeft, tvContentRight, tvDescLeft, tvDescRight, tvNameLeft,
          tvTime);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, so the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
