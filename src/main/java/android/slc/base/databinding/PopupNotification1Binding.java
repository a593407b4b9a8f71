/*
 * Binds the popup_notification1 layout. inflate builds the view tree and passes its root to bind,
 * which finds the content text and the sure button by id and keeps them, with the root, in final
 * fields. If either child is absent, bind throws a NullPointerException naming the resource, so a
 * returned binding always has every field set.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class PopupNotification1Binding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final QMUIButton sure;

  private PopupNotification1Binding(@NonNull QMUILinearLayout rootView, @NonNull TextView content,
      @NonNull QMUIButton sure) {
    this.rootView = rootView;
    this.content = content;
    this.sure = sure;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotification1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotification1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only supplies layout params. The view is
    // added afterwards, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_notification1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotification1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still set to the missing child,
    // so the message below names exactly that view.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sure;
      QMUIButton sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new PopupNotification1Binding((QMUILinearLayout) rootView, content, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
