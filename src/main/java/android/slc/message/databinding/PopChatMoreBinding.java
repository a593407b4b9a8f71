/*
 * Holds typed references to the two icons of the chat more popup layout, whose root is a
 * RelativeLayout. inflate creates the layout and hands it to bind. bind looks up each icon by id
 * and throws, naming the first one that is absent. Callers may also bind a view they inflated
 * themselves.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code pop_chat_more.xml}.
 */
public final class PopChatMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCreateChat;

  @NonNull
  public final ImageView iconQrCode;

  private PopChatMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconCreateChat,
      @NonNull ImageView iconQrCode) {
    this.rootView = rootView;
    this.iconCreateChat = iconCreateChat;
    this.iconQrCode = iconQrCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root while parent
    // still supplies layout params; the view is added afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // iconCreateChat is checked first, so if both icons are missing the message names
      // iconCreateChat.
      id = R.id.iconCreateChat;
      ImageView iconCreateChat = ViewBindings.findChildViewById(rootView, id);
      if (iconCreateChat == null) {
        break missingId;
      }

      id = R.id.iconQrCode;
      ImageView iconQrCode = ViewBindings.findChildViewById(rootView, id);
      if (iconQrCode == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new PopChatMoreBinding((RelativeLayout) rootView, iconCreateChat, iconQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
