/*
 * Binds the dynamics_dialog_all_view layout, a ConstraintLayout root holding three text views
 * under the ids dialog_all_title, dialog_all_cancel and dialog_all_sure. Either inflate method
 * ends in bind. bind resolves the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first one missing.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicsDialogAllViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of the snake-case ids looked up in bind; for example,
   * dialogAllCancel comes from R.id.dialog_all_cancel.
   */
  @NonNull
  public final TextView dialogAllCancel;

  @NonNull
  public final TextView dialogAllSure;

  @NonNull
  public final TextView dialogAllTitle;

  private DynamicsDialogAllViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAllCancel, @NonNull TextView dialogAllSure,
      @NonNull TextView dialogAllTitle) {
    this.rootView = rootView;
    this.dialogAllCancel = dialogAllCancel;
    this.dialogAllSure = dialogAllSure;
    this.dialogAllTitle = dialogAllTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicsDialogAllViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no layout params, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicsDialogAllViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root itself reaches bind. Attaching, when asked,
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamics_dialog_all_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicsDialogAllViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Example: dialog_all_cancel is found but dialog_all_sure is not. Then id ends as
    // R.id.dialog_all_sure, and dialog_all_title is never searched.
    missingId: {
      id = R.id.dialog_all_cancel;
      TextView dialogAllCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAllCancel == null) {
        break missingId;
      }

      id = R.id.dialog_all_sure;
      TextView dialogAllSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogAllSure == null) {
        break missingId;
      }

      id = R.id.dialog_all_title;
      TextView dialogAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAllTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root that is not a ConstraintLayout fails the
      // cast.
      return new DynamicsDialogAllViewBinding((ConstraintLayout) rootView, dialogAllCancel,
          dialogAllSure, dialogAllTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
