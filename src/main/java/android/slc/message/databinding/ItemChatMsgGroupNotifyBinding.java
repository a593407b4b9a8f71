/*
 * Binds a group-notify chat row: a LinearLayout root and fifteen views found beneath it, kept in
 * final fields for callers to fill. Instances come only from bind, which looks up each id in turn
 * and throws on the first one missing; the two inflate overloads inflate the row layout and
 * forward the result to bind. The class adds no behaviour of its own beyond this lookup and the
 * checks that go with it.
 */
package android.slc.message.databinding;

import android.slc.message.R;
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
 * Left/Right pairs cover headers, content, description and the extra layoutMore containers, while
 * tvNameLeft, msgStatusLayout and tvTime have no counterpart.
 */
public final class ItemChatMsgGroupNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatHeaderLayout imgHeaderLeft;

  @NonNull
  public final ChatHeaderLayout imgHeaderRight;

  /**
   * Unlike the dynamic-row binding, where the same name is a RelativeLayout, here it is a
   * LinearLayout, so code written for one binding's content container cannot assume the other's
   * type.
   */
  @NonNull
  public final LinearLayout layoutContentLeft;

  @NonNull
  public final LinearLayout layoutContentRight;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Paired with layoutMoreRight; these two exist only in this binding among the three shown.
   */
  @NonNull
  public final LinearLayout layoutMoreLeft;

  @NonNull
  public final LinearLayout layoutMoreRight;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * A single instance, checked for presence like the paired views although it has no Left/Right
   * partner.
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
   * Reachable only from bind, after each of the fifteen lookups has returned a non-null view.
   */
  private ItemChatMsgGroupNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ChatHeaderLayout imgHeaderLeft, @NonNull ChatHeaderLayout imgHeaderRight,
      @NonNull LinearLayout layoutContentLeft, @NonNull LinearLayout layoutContentRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutMoreLeft,
      @NonNull LinearLayout layoutMoreRight, @NonNull LinearLayout layoutRight,
      @NonNull ChatStatusLayout msgStatusLayout, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvDescLeft, @NonNull TextView tvDescRight,
      @NonNull TextView tvNameLeft, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHeaderLeft = imgHeaderLeft;
    this.imgHeaderRight = imgHeaderRight;
    this.layoutContentLeft = layoutContentLeft;
    this.layoutContentRight = layoutContentRight;
    this.layoutLeft = layoutLeft;
    this.layoutMoreLeft = layoutMoreLeft;
    this.layoutMoreRight = layoutMoreRight;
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
   * Returns the root bind was given, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root takes no layout params from a container.
   */
  @NonNull
  public static ItemChatMsgGroupNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static ItemChatMsgGroupNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which keeps the returned view the row root
    // whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.item_chat_msg_group_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout for the cast in the return statement to succeed.
   */
  @NonNull
  public static ItemChatMsgGroupNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Only the first absent view is reported: if the first four lookups succeed and layoutLeft is
    // missing, id holds the layoutLeft id when the block is left and the remaining ten are
    // skipped.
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

      // All fifteen references are non-null here, so the binding is never built with gaps.
      return new ItemChatMsgGroupNotifyBinding((LinearLayout) rootView, imgHeaderLeft,
          imgHeaderRight, layoutContentLeft, layoutContentRight, layoutLeft, layoutMoreLeft,
          layoutMoreRight, layoutRight, msgStatusLayout, tvContentLeft, tvContentRight, tvDescLeft,
          tvDescRight, tvNameLeft, tvTime);
    }
    // id still holds the value set just before the lookup that failed, so the name resolved here
    // is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so a layout edited without its matching
    // id can be traced by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
