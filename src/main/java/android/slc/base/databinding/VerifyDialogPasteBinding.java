/*
 * Binds the verify_dialog_paste layout, whose root is itself a TextView, so there are no children
 * to look up; text and rootView refer to the same view object.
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

public final class VerifyDialogPasteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private VerifyDialogPasteBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyDialogPasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyDialogPasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_dialog_paste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyDialogPasteBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check left is this explicit null test on the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the whole layout is a single TextView; any other root type throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new VerifyDialogPasteBinding((TextView) rootView, text);
  }
}
