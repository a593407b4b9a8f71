/*
 * Holds the fifteen named child views of the dialog_poi_share_view layout behind a
 * ConstraintLayout root, so a dialog can wire up its rows, list, input bar and buttons through
 * fields instead of id lookups. The one-argument inflate delegates to the three-argument form,
 * which inflates and optionally attaches before handing the root to bind. bind checks each id in
 * turn and builds the holder only when all fifteen are present, so no field is null after
 * construction.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPoiShareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout copyLin;

  @NonNull
  public final LinearLayout dialogActivityShareLinear1;

  @NonNull
  public final LinearLayout dialogActivityShareLinear3;

  /**
   * Typed as RecyclerView, so the layout element at this id must be a RecyclerView or subclass;
   * any other class fails the cast in bind.
   */
  @NonNull
  public final RecyclerView dialogActivityShareRecyclerview;

  @NonNull
  public final LinearLayout dialogPyq;

  @NonNull
  public final LinearLayout dialogQq;

  @NonNull
  public final LinearLayout dialogWx;

  @NonNull
  public final LinearLayout dialogZhan;

  @NonNull
  public final Button inputBut;

  /**
   * A second ConstraintLayout below the root, exposed separately from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout inputConstr;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView inputImg;

  @NonNull
  public final LinearLayout poiReport;

  @NonNull
  public final LinearLayout sendAndTo;

  /**
   * Declared as plain View, so any widget class at user_view satisfies bind.
   */
  @NonNull
  public final View userView;

  /**
   * Private: instances come only from bind, which has already confirmed each argument is non-null.
   */
  private DialogPoiShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout copyLin, @NonNull LinearLayout dialogActivityShareLinear1,
      @NonNull LinearLayout dialogActivityShareLinear3,
      @NonNull RecyclerView dialogActivityShareRecyclerview, @NonNull LinearLayout dialogPyq,
      @NonNull LinearLayout dialogQq, @NonNull LinearLayout dialogWx, @NonNull LinearLayout dialogZhan,
      @NonNull Button inputBut, @NonNull ConstraintLayout inputConstr, @NonNull EditText inputEdit,
      @NonNull ImageView inputImg, @NonNull LinearLayout poiReport, @NonNull LinearLayout sendAndTo,
      @NonNull View userView) {
    this.rootView = rootView;
    this.copyLin = copyLin;
    this.dialogActivityShareLinear1 = dialogActivityShareLinear1;
    this.dialogActivityShareLinear3 = dialogActivityShareLinear3;
    this.dialogActivityShareRecyclerview = dialogActivityShareRecyclerview;
    this.dialogPyq = dialogPyq;
    this.dialogQq = dialogQq;
    this.dialogWx = dialogWx;
    this.dialogZhan = dialogZhan;
    this.inputBut = inputBut;
    this.inputConstr = inputConstr;
    this.inputEdit = inputEdit;
    this.inputImg = inputImg;
    this.poiReport = poiReport;
    this.sendAndTo = sendAndTo;
    this.userView = userView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoiShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoiShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's own root, which is what bind needs;
    // passing parent still gives that root matching layout params. When attachToParent is true the
    // caller must supply a parent, since parent.addView runs on it directly.
    View root = inflater.inflate(R.layout.dialog_poi_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoiShareViewBinding bind(@NonNull View rootView) {
    // Holds the id being checked; it stays at the last id assigned when a lookup fails, which is
    // the one the error message reports.
    int id;
    // The labeled block turns fifteen null checks into a single exit: any miss breaks to the
    // shared error path below, and falling through to the return requires every lookup to succeed.
    missingId: {
      id = R.id.copy_lin;
      // Lookups run in field-name order, so only the first missing view is reported; if both
      // poi_report and user_view are absent, the message names poi_report.
      LinearLayout copyLin = ViewBindings.findChildViewById(rootView, id);
      if (copyLin == null) {
        break missingId;
      }

      id = R.id.dialog_activity_share_linear1;
      LinearLayout dialogActivityShareLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogActivityShareLinear1 == null) {
        break missingId;
      }

      id = R.id.dialog_activity_share_linear3;
      LinearLayout dialogActivityShareLinear3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogActivityShareLinear3 == null) {
        break missingId;
      }

      id = R.id.dialog_activity_share_recyclerview;
      RecyclerView dialogActivityShareRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogActivityShareRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_pyq;
      LinearLayout dialogPyq = ViewBindings.findChildViewById(rootView, id);
      if (dialogPyq == null) {
        break missingId;
      }

      id = R.id.dialog_qq;
      LinearLayout dialogQq = ViewBindings.findChildViewById(rootView, id);
      if (dialogQq == null) {
        break missingId;
      }

      id = R.id.dialog_wx;
      LinearLayout dialogWx = ViewBindings.findChildViewById(rootView, id);
      if (dialogWx == null) {
        break missingId;
      }

      id = R.id.dialog_zhan;
      LinearLayout dialogZhan = ViewBindings.findChildViewById(rootView, id);
      if (dialogZhan == null) {
        break missingId;
      }

      id = R.id.input_but;
      Button inputBut = ViewBindings.findChildViewById(rootView, id);
      if (inputBut == null) {
        break missingId;
      }

      id = R.id.input_constr;
      ConstraintLayout inputConstr = ViewBindings.findChildViewById(rootView, id);
      if (inputConstr == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_img;
      ImageView inputImg = ViewBindings.findChildViewById(rootView, id);
      if (inputImg == null) {
        break missingId;
      }

      id = R.id.poi_report;
      LinearLayout poiReport = ViewBindings.findChildViewById(rootView, id);
      if (poiReport == null) {
        break missingId;
      }

      id = R.id.send_and_to;
      LinearLayout sendAndTo = ViewBindings.findChildViewById(rootView, id);
      if (sendAndTo == null) {
        break missingId;
      }

      id = R.id.user_view;
      View userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type throws ClassCastException here even though every child was found.
      return new DialogPoiShareViewBinding((ConstraintLayout) rootView, copyLin,
          dialogActivityShareLinear1, dialogActivityShareLinear3, dialogActivityShareRecyclerview,
          dialogPyq, dialogQq, dialogWx, dialogZhan, inputBut, inputConstr, inputEdit, inputImg,
          poiReport, sendAndTo, userView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, making the
    // message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
