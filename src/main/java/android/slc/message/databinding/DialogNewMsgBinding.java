/*
 * Binds the dialog_new_msg layout, which has a RelativeLayout root, to five child views. The
 * inflate methods inflate the tree, optionally attach it, and hand its root to bind. bind checks
 * each id in turn and throws with the name of the first absent one rather than returning a partial
 * binding.
 */
package android.slc.message.databinding;

import android.slc.message.R;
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

public final class DialogNewMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconHeader;

  /**
   * A LinearLayout child under the id layoutRoot, distinct from the RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvName;

  private DialogNewMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconHeader,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvContent, @NonNull TextView tvEnter,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconHeader = iconHeader;
    this.layoutRoot = layoutRoot;
    this.tvContent = tvContent;
    this.tvEnter = tvEnter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens in the next step when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_new_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMsgBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view that came back
    // null. For example, with iconHeader present and layoutRoot absent, it holds R.id.layoutRoot
    // and the later three ids are never searched.
    missingId: {
      id = R.id.iconHeader;
      ImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout.
      return new DialogNewMsgBinding((RelativeLayout) rootView, iconHeader, layoutRoot, tvContent,
          tvEnter, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
