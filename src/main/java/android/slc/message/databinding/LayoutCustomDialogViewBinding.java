/*
 * Inflates or wraps the custom dialog layout and exposes its cancel, content, confirm,
 * single-confirm and title text views. Both inflate overloads end in bind, which checks the five
 * required children one by one in a fixed order. A binding is built only when every lookup
 * succeeds; otherwise the first missing id is reported in a NullPointerException. getRoot returns
 * the LinearLayout that the lookups searched from.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCustomDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTextView;

  @NonNull
  public final TextView mContentTextView;

  @NonNull
  public final TextView mSureTextView;

  /**
   * Held as a separate field from mSureTextView because the layout declares both ids and bind
   * requires both, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final TextView mSureTextViewSingle;

  @NonNull
  public final TextView mTitleTextView;

  private LayoutCustomDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancelTextView, @NonNull TextView mContentTextView,
      @NonNull TextView mSureTextView, @NonNull TextView mSureTextViewSingle,
      @NonNull TextView mTitleTextView) {
    this.rootView = rootView;
    this.mCancelTextView = mCancelTextView;
    this.mContentTextView = mContentTextView;
    this.mSureTextView = mSureTextView;
    this.mSureTextViewSingle = mSureTextViewSingle;
    this.mTitleTextView = mTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the explicit addView below runs only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first failure; with mContentTextView and
      // mTitleTextView both missing, id holds R.id.mContentTextView at the break, so only that
      // name appears in the message.
      id = R.id.mCancelTextView;
      TextView mCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTextView == null) {
        break missingId;
      }

      id = R.id.mContentTextView;
      TextView mContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (mContentTextView == null) {
        break missingId;
      }

      id = R.id.mSureTextView;
      TextView mSureTextView = ViewBindings.findChildViewById(rootView, id);
      if (mSureTextView == null) {
        break missingId;
      }

      id = R.id.mSureTextViewSingle;
      TextView mSureTextViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (mSureTextViewSingle == null) {
        break missingId;
      }

      id = R.id.mTitleTextView;
      TextView mTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTextView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException
      // instead of returning a binding.
      return new LayoutCustomDialogViewBinding((LinearLayout) rootView, mCancelTextView,
          mContentTextView, mSureTextView, mSureTextViewSingle, mTitleTextView);
    }
    // The numeric id is resolved to its "package:type/entry" name, and the message is then built
    // from that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
