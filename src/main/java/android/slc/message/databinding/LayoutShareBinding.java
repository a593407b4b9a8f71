/*
 * Exposes the share layout to code: a ConstraintLayout root with thirteen required child views.
 * inflate expands R.layout.layout_share and hands the root to bind. bind looks each child up by id
 * in the same order as the fields and builds the holder only when all are present. Callers read
 * the views from public final fields, and getRoot returns the root. A layout lacking any of these
 * ids stops bind with a NullPointerException naming it, so XML ids, fields and lookups must change
 * together.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.album.view.RoundImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout '{@code layout_share.xml}'. This class
 * provides direct access to the ids for the views that have ids in the layout
 * file as well as creating the binding from the view hierarchy.
 */
@SuppressWarnings("unused")
public final class LayoutShareBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind, and getRoot returns it with that type.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout btnCircle;

  public final LinearLayout btnCopy;

  public final LinearLayout btnFriend;

  public final LinearLayout btnQQ;

  public final LinearLayout btnReport;

  public final LinearLayout btnWx;

  /**
   * Typed as EditText rather than TextView, so callers get the editable API on this field
   * directly.
   */
  public final EditText editText;

  public final RoundImageView iconHeader;

  public final RelativeLayout layoutEdit;

  public final LinearLayout layoutShare1;

  public final LinearLayout layoutShare2;

  public final RecyclerView rlvFriend;

  public final TextView tvSend;

  /**
   * Takes the root plus thirteen views in field order. Only bind calls it, after every view is
   * found, so no field is null.
   */
  private LayoutShareBinding(ConstraintLayout rootView, LinearLayout btnCircle,
      LinearLayout btnCopy, LinearLayout btnFriend, LinearLayout btnQQ, LinearLayout btnReport,
      LinearLayout btnWx, EditText editText, RoundImageView iconHeader, RelativeLayout layoutEdit,
      LinearLayout layoutShare1, LinearLayout layoutShare2, RecyclerView rlvFriend,
      TextView tvSend) {
    this.rootView = rootView;
    this.btnCircle = btnCircle;
    this.btnCopy = btnCopy;
    this.btnFriend = btnFriend;
    this.btnQQ = btnQQ;
    this.btnReport = btnReport;
    this.btnWx = btnWx;
    this.editText = editText;
    this.iconHeader = iconHeader;
    this.layoutEdit = layoutEdit;
    this.layoutShare1 = layoutShare1;
    this.layoutShare2 = layoutShare2;
    this.rlvFriend = rlvFriend;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout params from the XML and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be read using
    // the parent's layout params type.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The thirteen lookups run in declaration order, and the first failure wins. For example, if
    // btnCircle through editText are found but iconHeader is missing, id stays at R.id.iconHeader.
    // The break then skips the remaining five lookups and the constructor, and the exception names
    // iconHeader.
    missingId: {
      id = R.id.btnCircle;
      LinearLayout btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnFriend;
      LinearLayout btnFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnFriend == null) {
        break missingId;
      }

      id = R.id.btnQQ;
      LinearLayout btnQQ = ViewBindings.findChildViewById(rootView, id);
      if (btnQQ == null) {
        break missingId;
      }

      id = R.id.btnReport;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnWx;
      LinearLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iconHeader;
      RoundImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      RelativeLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutShare1;
      LinearLayout layoutShare1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare1 == null) {
        break missingId;
      }

      id = R.id.layoutShare2;
      LinearLayout layoutShare2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare2 == null) {
        break missingId;
      }

      id = R.id.rlvFriend;
      // A view with this id of another type fails here with ClassCastException at the assignment,
      // not at the null check.
      RecyclerView rlvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlvFriend == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast happens only now, so a wrong root type shows up as ClassCastException after
      // all children have passed.
      return new LayoutShareBinding((ConstraintLayout) rootView, btnCircle, btnCopy, btnFriend,
          btnQQ, btnReport, btnWx, editText, iconHeader, layoutEdit, layoutShare1, layoutShare2,
          rlvFriend, tvSend);
    }
    // The id left by the failed lookup is turned back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
