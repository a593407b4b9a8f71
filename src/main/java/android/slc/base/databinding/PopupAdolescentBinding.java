/*
 * Binds the popup_adolescent layout, whose root is a QMUILinearLayout from the QMUI library, and
 * exposes four required children as final fields. inflate builds the tree and passes its root to
 * bind. bind checks the four IDs in field order and either returns a full binding or throws,
 * naming the first absent ID.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class PopupAdolescentBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as QMUIButton, so the layout must declare that class for the sure ID or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final QMUIButton sure;

  @NonNull
  public final TextView title;

  private PopupAdolescentBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivClose, @NonNull QMUIButton sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdolescentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdolescentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is added to it below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_adolescent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdolescentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sure;
      QMUIButton sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to QMUILinearLayout throws ClassCastException for any other root type.
      return new PopupAdolescentBinding((QMUILinearLayout) rootView, content, ivClose, sure, title);
    }
    // Names the ID of the failed lookup, still held in id, so a missing iv_close yields a message
    // ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
