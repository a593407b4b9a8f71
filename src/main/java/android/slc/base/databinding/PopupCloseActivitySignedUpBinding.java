/*
 * Binds the popup_close_activity_signed_up layout, whose root is a QMUIConstraintLayout, and holds
 * ten required children in final fields. inflate builds the tree without attaching, adds it to the
 * parent if asked, then passes the root to bind. bind looks up each child by ID in field order and
 * builds the instance only when all are present. The children mix an editable etReason,
 * AppCompatTextView labels and a plain View, vHolder, and each field carries the exact class its
 * lookup is assigned to.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class PopupCloseActivitySignedUpBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * content is a plain TextView while title, tvClose and wordNum are AppCompatTextView; a changed
   * widget class in the layout fails in bind with ClassCastException.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * A QMUILinearLayout nested inside the QMUIConstraintLayout root, found by its own ID.
   */
  @NonNull
  public final QMUILinearLayout llContent;

  @NonNull
  public final QMUIButton sure;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvClose;

  /**
   * Typed as View only, so widget-specific calls need a cast.
   */
  @NonNull
  public final View vHolder;

  @NonNull
  public final AppCompatTextView wordNum;

  private PopupCloseActivitySignedUpBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView content, @NonNull AppCompatEditText etReason, @NonNull LinearLayout llBtn,
      @NonNull QMUILinearLayout llContent, @NonNull QMUIButton sure, @NonNull ScrollView svContent,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvClose, @NonNull View vHolder,
      @NonNull AppCompatTextView wordNum) {
    this.rootView = rootView;
    this.content = content;
    this.etReason = etReason;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.sure = sure;
    this.svContent = svContent;
    this.title = title;
    this.tvClose = tvClose;
    this.vHolder = vHolder;
    this.wordNum = wordNum;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloseActivitySignedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloseActivitySignedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the layout root itself; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.popup_close_activity_signed_up, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloseActivitySignedUpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The ID etReason is camel case, unlike the snake_case IDs near it.
      id = R.id.etReason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      QMUILinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sure;
      QMUIButton sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.v_holder;
      View vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      id = R.id.word_num;
      AppCompatTextView wordNum = ViewBindings.findChildViewById(rootView, id);
      if (wordNum == null) {
        break missingId;
      }

      // The QMUIConstraintLayout cast is the last check; it throws ClassCastException if the root
      // is of any other type.
      return new PopupCloseActivitySignedUpBinding((QMUIConstraintLayout) rootView, content,
          etReason, llBtn, llContent, sure, svContent, title, tvClose, vHolder, wordNum);
    }
    // id still holds the failed ID, e.g. R.id.word_num if only that child is missing, and
    // getResourceName turns it into a readable name ending in id/word_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
