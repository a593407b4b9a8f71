/*
 * Gives typed access to the popup_notification2 layout's cancel and sure buttons and its content
 * text. Both inflate overloads end in bind, which looks the three children up in the order cancel,
 * content, sure. It stops at the first one absent and throws a NullPointerException with that
 * view's resource name instead of returning a partial binding.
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

public final class PopupNotification2Binding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUIButton cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final QMUIButton sure;

  private PopupNotification2Binding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUIButton cancel, @NonNull TextView content, @NonNull QMUIButton sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.sure = sure;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated root belongs to no parent; parent only shapes its
    // layout params, and the one-argument inflate passes null for it.
    View root = inflater.inflate(R.layout.popup_notification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotification2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it holds the id of the child that was not
    // found. For example, if content is absent, the error names content even though cancel was
    // found.
    missingId: {
      id = R.id.cancel;
      QMUIButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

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

      // The cast requires the bound root to be a QMUILinearLayout; any other root throws
      // ClassCastException here, after all children were found.
      return new PopupNotification2Binding((QMUILinearLayout) rootView, cancel, content, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
