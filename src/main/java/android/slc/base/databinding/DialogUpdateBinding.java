/*
 * Binds the dialog_update layout: a LinearLayout root with a NonDraggableSeekBar from this module,
 * two text views from the platform and QMUI, and three QMUIRoundButton controls. Callers reach
 * every one through final fields; inflate hands the root to bind, which checks the six ids in
 * order and throws on the first one absent, so a holder never carries a null field.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.slc.base.ui.dialog.NonDraggableSeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is the module's own NonDraggableSeekBar, so the layout must place that class, or a
   * subclass, at progressbar_update.
   */
  @NonNull
  public final NonDraggableSeekBar progressbarUpdate;

  @NonNull
  public final QMUIAlphaTextView tvContent;

  @NonNull
  public final TextView tvFinedNewVersion;

  /**
   * Though named like a text view, it is typed QMUIRoundButton, and bind requires that class at
   * tv_new_version.
   */
  @NonNull
  public final QMUIRoundButton tvNewVersion;

  @NonNull
  public final QMUIRoundButton versionchecklibVersionDialogCancel;

  @NonNull
  public final QMUIRoundButton versionchecklibVersionDialogCommit;

  private DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull NonDraggableSeekBar progressbarUpdate, @NonNull QMUIAlphaTextView tvContent,
      @NonNull TextView tvFinedNewVersion, @NonNull QMUIRoundButton tvNewVersion,
      @NonNull QMUIRoundButton versionchecklibVersionDialogCancel,
      @NonNull QMUIRoundButton versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.progressbarUpdate = progressbarUpdate;
    this.tvContent = tvContent;
    this.tvFinedNewVersion = tvFinedNewVersion;
    this.tvNewVersion = tvNewVersion;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is bound whether or not it was attached, so the returned holder's getRoot
    // is the dialog_update root.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order follows the fields: progressbar_update first,
      // versionchecklib_version_dialog_commit last. If only the two buttons at the end are
      // missing, id stops at the cancel button's id and the message names it.
      id = R.id.progressbar_update;
      NonDraggableSeekBar progressbarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressbarUpdate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      QMUIAlphaTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fined_new_version;
      TextView tvFinedNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFinedNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      QMUIRoundButton tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      // The cancel and commit buttons share a type, so swapping their ids in the layout would
      // still bind without error, with each field pointing at the other button.
      QMUIRoundButton versionchecklibVersionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      QMUIRoundButton versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, progressbarUpdate, tvContent,
          tvFinedNewVersion, tvNewVersion, versionchecklibVersionDialogCancel,
          versionchecklibVersionDialogCommit);
    }
    // getResourceName resolves id through the root's Resources; the resulting name, joined by
    // concat, becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
