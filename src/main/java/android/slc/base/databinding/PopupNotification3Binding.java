/*
 * Wraps the popup_notification3 layout in a holder of its root, the cancel and sure buttons and
 * the content text. inflate creates the tree and delegates to bind, and bind can also be applied
 * to a view tree that already exists. Lookups run cancel, then content, then sure, and the first
 * absent one aborts with a NullPointerException carrying its resource name.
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

public final class PopupNotification3Binding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUIButton cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final QMUIButton sure;

  private PopupNotification3Binding(@NonNull QMUILinearLayout rootView,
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
  public static PopupNotification3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotification3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind receives the inflated root itself,
    // rather than the parent that inflate returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.popup_notification3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotification3Binding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when all three lookups succeeded; the cast requires the bound view to be a
      // QMUILinearLayout.
      return new PopupNotification3Binding((QMUILinearLayout) rootView, cancel, content, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
