/*
 * Binds the views of the dialog_user_share_view layout. The static inflate methods build the view
 * tree and hand its root to bind. bind finds twenty-seven required children by ID and stores them
 * in public final fields of a new instance. Callers either inflate a fresh tree or pass an
 * already-inflated root to bind, and either way each field is set once in the private constructor,
 * so one instance stays tied to one view tree. A root that is not a ConstraintLayout, or a tree
 * lacking any listed ID, makes bind throw instead of returning a partial binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds view references and nothing else; because every field is final and filled once, views
 * later removed from or added to the tree are not reflected here.
 */
public final class DialogUserShareViewBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, and reachable only through getRoot so
   * callers can add it to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * blackUser is a TextView while blockUser below is a LinearLayout; each type is fixed by the
   * local variable bind assigns the lookup to, so a changed widget class in the layout fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final TextView blackUser;

  @NonNull
  public final LinearLayout blockUser;

  @NonNull
  public final LinearLayout dialogActivityShareLinear1;

  @NonNull
  public final LinearLayout dialogActivityShareLinear2;

  @NonNull
  public final LinearLayout dialogActivityShareLinear3;

  /**
   * The binding sets neither an adapter nor a layout manager on this RecyclerView, so anything the
   * layout does not declare must be set by the caller.
   */
  @NonNull
  public final RecyclerView dialogActivityShareRecyclerview;

  @NonNull
  public final LinearLayout dialogCopylink;

  @NonNull
  public final LinearLayout dialogCopylink2;

  @NonNull
  public final LinearLayout dialogPyq;

  @NonNull
  public final LinearLayout dialogQq;

  @NonNull
  public final LinearLayout dialogQrcode;

  @NonNull
  public final LinearLayout dialogSavealbum;

  @NonNull
  public final LinearLayout dialogWx;

  @NonNull
  public final LinearLayout dialogZhan;

  @NonNull
  public final Button inputBut;

  /**
   * A ConstraintLayout nested inside the root, found by its own ID and kept apart from rootView.
   */
  @NonNull
  public final ConstraintLayout inputConstr;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView inputImg;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final LinearLayout reportUser;

  @NonNull
  public final LinearLayout shareAtOne;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final ConstraintLayout userSharConstra;

  @NonNull
  public final ImageView userSharHead;

  @NonNull
  public final TextView userSharName;

  @NonNull
  public final TextView userSharNotes;

  /**
   * Declared as plain View, so callers get only View methods here, such as visibility or click
   * listeners, without a cast.
   */
  @NonNull
  public final View userView;

  /**
   * Private so instances come only from bind, which has already rejected every null; the
   * constructor checks nothing itself and only stores each reference.
   */
  private DialogUserShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blackUser, @NonNull LinearLayout blockUser,
      @NonNull LinearLayout dialogActivityShareLinear1,
      @NonNull LinearLayout dialogActivityShareLinear2,
      @NonNull LinearLayout dialogActivityShareLinear3,
      @NonNull RecyclerView dialogActivityShareRecyclerview,
      @NonNull LinearLayout dialogCopylink, @NonNull LinearLayout dialogCopylink2,
      @NonNull LinearLayout dialogPyq, @NonNull LinearLayout dialogQq,
      @NonNull LinearLayout dialogQrcode, @NonNull LinearLayout dialogSavealbum,
      @NonNull LinearLayout dialogWx, @NonNull LinearLayout dialogZhan, @NonNull Button inputBut,
      @NonNull ConstraintLayout inputConstr, @NonNull EditText inputEdit,
      @NonNull ImageView inputImg, @NonNull ImageView notesIcon,
      @NonNull LinearLayout reportUser, @NonNull LinearLayout shareAtOne,
      @NonNull TextView userNickname, @NonNull ConstraintLayout userSharConstra,
      @NonNull ImageView userSharHead, @NonNull TextView userSharName,
      @NonNull TextView userSharNotes, @NonNull View userView) {
    this.rootView = rootView;
    this.blackUser = blackUser;
    this.blockUser = blockUser;
    this.dialogActivityShareLinear1 = dialogActivityShareLinear1;
    this.dialogActivityShareLinear2 = dialogActivityShareLinear2;
    this.dialogActivityShareLinear3 = dialogActivityShareLinear3;
    this.dialogActivityShareRecyclerview = dialogActivityShareRecyclerview;
    this.dialogCopylink = dialogCopylink;
    this.dialogCopylink2 = dialogCopylink2;
    this.dialogPyq = dialogPyq;
    this.dialogQq = dialogQq;
    this.dialogQrcode = dialogQrcode;
    this.dialogSavealbum = dialogSavealbum;
    this.dialogWx = dialogWx;
    this.dialogZhan = dialogZhan;
    this.inputBut = inputBut;
    this.inputConstr = inputConstr;
    this.inputEdit = inputEdit;
    this.inputImg = inputImg;
    this.notesIcon = notesIcon;
    this.reportUser = reportUser;
    this.shareAtOne = shareAtOne;
    this.userNickname = userNickname;
    this.userSharConstra = userSharConstra;
    this.userSharHead = userSharHead;
    this.userSharName = userSharName;
    this.userSharNotes = userSharNotes;
    this.userView = userView;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View, which the ViewBinding interface
   * allows through a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater drops the root's layout_ attributes, so whoever later adds
   * the returned root to a container decides its size.
   */
  @NonNull
  public static DialogUserShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind must receive; parent is still given so the root's layout_ attributes become
    // LayoutParams that fit it.
    View root = inflater.inflate(R.layout.dialog_user_share_view, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly; a null
    // parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a layout missing a required ID throws while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a dialog's content view; checks run in field order, so
   * with several IDs missing only the first is named, e.g. with both input_edit and user_view
   * absent the message names input_edit.
   */
  @NonNull
  public static DialogUserShareViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block turns each null check into a jump past the return to the exception code;
    // id is declared outside it so the value of the failed lookup survives the break.
    missingId: {
      id = R.id.black_user;
      TextView blackUser = ViewBindings.findChildViewById(rootView, id);
      if (blackUser == null) {
        break missingId;
      }

      id = R.id.block_user;
      LinearLayout blockUser = ViewBindings.findChildViewById(rootView, id);
      if (blockUser == null) {
        break missingId;
      }

      id = R.id.dialog_activity_share_linear1;
      LinearLayout dialogActivityShareLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogActivityShareLinear1 == null) {
        break missingId;
      }

      id = R.id.dialog_activity_share_linear2;
      LinearLayout dialogActivityShareLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogActivityShareLinear2 == null) {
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

      id = R.id.dialog_copylink;
      LinearLayout dialogCopylink = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopylink == null) {
        break missingId;
      }

      id = R.id.dialog_copylink2;
      LinearLayout dialogCopylink2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopylink2 == null) {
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

      id = R.id.dialog_qrcode;
      LinearLayout dialogQrcode = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrcode == null) {
        break missingId;
      }

      id = R.id.dialog_savealbum;
      LinearLayout dialogSavealbum = ViewBindings.findChildViewById(rootView, id);
      if (dialogSavealbum == null) {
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

      id = R.id.notes_icon;
      ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.report_user;
      LinearLayout reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.share_at_one;
      LinearLayout shareAtOne = ViewBindings.findChildViewById(rootView, id);
      if (shareAtOne == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_shar_constra;
      ConstraintLayout userSharConstra = ViewBindings.findChildViewById(rootView, id);
      if (userSharConstra == null) {
        break missingId;
      }

      id = R.id.user_shar_head;
      ImageView userSharHead = ViewBindings.findChildViewById(rootView, id);
      if (userSharHead == null) {
        break missingId;
      }

      id = R.id.user_shar_name;
      TextView userSharName = ViewBindings.findChildViewById(rootView, id);
      if (userSharName == null) {
        break missingId;
      }

      id = R.id.user_shar_notes;
      TextView userSharNotes = ViewBindings.findChildViewById(rootView, id);
      if (userSharNotes == null) {
        break missingId;
      }

      id = R.id.user_view;
      View userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new DialogUserShareViewBinding((ConstraintLayout) rootView, blackUser, blockUser,
          dialogActivityShareLinear1, dialogActivityShareLinear2, dialogActivityShareLinear3,
          dialogActivityShareRecyclerview, dialogCopylink, dialogCopylink2, dialogPyq, dialogQq,
          dialogQrcode, dialogSavealbum, dialogWx, dialogZhan, inputBut, inputConstr, inputEdit,
          inputImg, notesIcon, reportUser, shareAtOne, userNickname, userSharConstra, userSharHead,
          userSharName, userSharNotes, userView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // black_user yields a message ending in id/black_user.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException, so code that catches layout
    // mismatches must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
