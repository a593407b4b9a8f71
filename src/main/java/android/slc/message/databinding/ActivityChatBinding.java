/*
 * Holds typed references to the root LinearLayout and six views of the activity_chat layout.
 * inflate creates the layout and passes its root to bind, and bind can also be given an already
 * inflated root. bind looks the views up in a fixed order and either returns a binding with every
 * field set or throws.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.chat.ChatLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_chat: the title bar, the group notice bar and the ChatLayout.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only instances are the ones bind returns after every view was found.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnMore, @NonNull ChatLayout chatLayout, @NonNull LinearLayout layoutNotice, @NonNull TextView tvNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.chatLayout = chatLayout;
    this.layoutNotice = layoutNotice;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // parent, while the attach itself happens through addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView, not rootView itself.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      ChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityChatBinding((LinearLayout) rootView, btnBack, btnMore, chatLayout, layoutNotice, tvNotice, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form. For example, if only
    // tvNotice is absent, the message ends in id/tvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
