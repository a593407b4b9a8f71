/*
 * Binds R.layout.item_chat_history_member to the same field set as ItemChatHistoryBinding: a
 * header, a name layout, a content text view and the root. Both inflate overloads lead to bind.
 * bind finds the three child IDs in order, reuses the root as sessionRoot, and throws a
 * NullPointerException naming the first missing ID.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.session.SessionNameLayout;
import android.slc.message.ui.widget.session.UserHeaderLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatHistoryMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserHeaderLayout layoutHeader;

  @NonNull
  public final SessionNameLayout layoutName;

  /**
   * Not a looked-up child: bind assigns the root view here, so it is identical to getRoot's
   * result.
   */
  @NonNull
  public final RelativeLayout sessionRoot;

  @NonNull
  public final TextView tvContent;

  private ItemChatHistoryMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull UserHeaderLayout layoutHeader, @NonNull SessionNameLayout layoutName,
      @NonNull RelativeLayout sessionRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutName = layoutName;
    this.sessionRoot = sessionRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it with addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_chat_history_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID in id.
    int id;
    missingId: {
      // If layoutHeader is found but layoutName is not, id stays at R.id.layoutName and the
      // exception names that entry.
      id = R.id.layoutHeader;
      UserHeaderLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutName;
      SessionNameLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of another type throws ClassCastException even
      // when tvContent is missing.
      RelativeLayout sessionRoot = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatHistoryMemberBinding((RelativeLayout) rootView, layoutHeader, layoutName,
          sessionRoot, tvContent);
    }
    // Runs only after a break, turning id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
