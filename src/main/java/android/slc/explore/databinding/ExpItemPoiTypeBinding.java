/*
 * Holds typed references to the four child views of the exp_item_poi_type row plus its
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks cb_poi_check,
 * iv_poi_icon, tv_poi_name and view1 in that order, then returns the binding or throws a
 * NullPointerException naming the first one not found.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpItemPoiTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbPoiCheck;

  @NonNull
  public final ImageView ivPoiIcon;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ExpItemPoiTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbPoiCheck, @NonNull ImageView ivPoiIcon, @NonNull TextView tvPoiName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cbPoiCheck = cbPoiCheck;
    this.ivPoiIcon = ivPoiIcon;
    this.tvPoiName = tvPoiName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpItemPoiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpItemPoiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.exp_item_poi_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpItemPoiTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves id at the missing view's id and jumps past the return into the
    // error path.
    missingId: {
      id = R.id.cb_poi_check;
      ImageView cbPoiCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbPoiCheck == null) {
        break missingId;
      }

      id = R.id.iv_poi_icon;
      ImageView ivPoiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPoiIcon == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is typed as a plain View, so any view class with that id passes.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ExpItemPoiTypeBinding((ConstraintLayout) rootView, cbPoiCheck, ivPoiIcon,
          tvPoiName, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
