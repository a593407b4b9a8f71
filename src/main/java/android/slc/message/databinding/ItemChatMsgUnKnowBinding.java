/*
 * Wraps the unknown-message item layout, exposing only its ConstraintLayout root. Inflation goes
 * through bind, which has no child views to look up and only checks and casts the root.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemChatMsgUnKnowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatMsgUnKnowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgUnKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgUnKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg_un_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgUnKnowBinding bind(@NonNull View rootView) {
    // Since there are no child lookups, this is the only null test. Without it a null root would
    // pass the cast, because casting null succeeds in Java, and produce a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatMsgUnKnowBinding((ConstraintLayout) rootView);
  }
}
