/*
 * Binds the dialog_select_text layout. Its RelativeLayout root is exposed both through getRoot and
 * as rlSelector, alongside one text view. bind takes the root directly and looks up only
 * tv_msg_content, throwing with that id's name if it is absent.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the one cast root to both fields.
   */
  @NonNull
  public final RelativeLayout rlSelector;

  @NonNull
  public final TextView tvMsgContent;

  private DialogSelectTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSelector, @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.rlSelector = rlSelector;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is taken by casting rather than by id lookup, because findChildViewById skips the
   * view it starts from. The cast throws ClassCastException before any lookup if the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static DialogSelectTextBinding bind(@NonNull View rootView) {
    // The root layout doubles as rlSelector.
    RelativeLayout rlSelector = (RelativeLayout) rootView;

    // Breaks out with id set to the first view that is missing.
    int id;
    // tv_msg_content is the only lookup, so a failure here always reports that id.
    missingId: {
      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      return new DialogSelectTextBinding((RelativeLayout) rootView, rlSelector, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
