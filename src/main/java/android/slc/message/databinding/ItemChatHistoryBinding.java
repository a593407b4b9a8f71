/*
 * Binds R.layout.item_chat_history to four typed fields and keeps its root as well. The root is
 * stored twice, once as rootView and once as sessionRoot. The inflate methods inflate the layout
 * and pass the result to bind. bind looks up three child IDs in order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemChatHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserHeaderLayout layoutHeader;

  @NonNull
  public final SessionNameLayout layoutName;

  /**
   * Holds the root itself rather than a child view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout sessionRoot;

  @NonNull
  public final TextView tvContent;

  private ItemChatHistoryBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets it supply LayoutParams; addView then
    // attaches the root only when asked, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.item_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID in id.
    int id;
    missingId: {
      // The lookup order is layoutHeader, layoutName, tvContent; the first one that returns null
      // is the ID reported.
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

      // No lookup is done for this field, so id still holds R.id.layoutName but no break can
      // happen here; a root that is not a RelativeLayout throws ClassCastException before
      // tvContent is checked.
      RelativeLayout sessionRoot = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatHistoryBinding((RelativeLayout) rootView, layoutHeader, layoutName,
          sessionRoot, tvContent);
    }
    // Reached only after a break; id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
