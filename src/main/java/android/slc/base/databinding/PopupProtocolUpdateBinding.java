/*
 * Binds the popup_protocol_update layout: a cancel text, two span-aware text views content1 and
 * content2, and a sure button under a QMUILinearLayout root. inflate creates the tree and passes
 * it to bind, which checks the four children in the order cancel, content1, content2, sure. The
 * first one not found ends the method with a NullPointerException naming its resource, so no
 * binding with a null field is returned.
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
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class PopupProtocolUpdateBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * content1 and content2 share one type, so only their ids, R.id.content1 and R.id.content2, tell
   * them apart.
   */
  @NonNull
  public final QMUISpanTouchFixTextView content1;

  @NonNull
  public final QMUISpanTouchFixTextView content2;

  @NonNull
  public final QMUIButton sure;

  private PopupProtocolUpdateBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView cancel,
      @NonNull QMUISpanTouchFixTextView content1, @NonNull QMUISpanTouchFixTextView content2,
      @NonNull QMUIButton sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content1 = content1;
    this.content2 = content2;
    this.sure = sure;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_protocol_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProtocolUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the lookup that failed. For example, with content1 and content2
    // both absent, the search stops at content1 and only that name appears in the error.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content1;
      QMUISpanTouchFixTextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      QMUISpanTouchFixTextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.sure;
      QMUIButton sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout for this cast to pass.
      return new PopupProtocolUpdateBinding((QMUILinearLayout) rootView, cancel, content1, content2,
          sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
