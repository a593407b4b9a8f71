/*
 * Holds typed references to the six views of the exp_item_poi_search_result row, one of which is
 * the root. inflate builds the tree and passes it to bind, which checks each required child by id
 * and either returns the binding or throws a NullPointerException naming the first id not found.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpItemPoiSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbPoiCheck;

  @NonNull
  public final ConstraintLayout clPoiLayout;

  @NonNull
  public final AppCompatImageView ivJiaIcon;

  @NonNull
  public final AppCompatImageView ivPoiIcon;

  @NonNull
  public final AppCompatTextView tvPoiDesc;

  @NonNull
  public final AppCompatTextView tvPoiName;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ExpItemPoiSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbPoiCheck, @NonNull ConstraintLayout clPoiLayout,
      @NonNull AppCompatImageView ivJiaIcon, @NonNull AppCompatImageView ivPoiIcon,
      @NonNull AppCompatTextView tvPoiDesc, @NonNull AppCompatTextView tvPoiName) {
    this.rootView = rootView;
    this.cbPoiCheck = cbPoiCheck;
    this.clPoiLayout = clPoiLayout;
    this.ivJiaIcon = ivJiaIcon;
    this.ivPoiIcon = ivPoiIcon;
    this.tvPoiDesc = tvPoiDesc;
    this.tvPoiName = tvPoiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root, with parent only supplying layout
    // parameters. Attaching happens below, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.exp_item_poi_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpItemPoiSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id set to that view's id; on success the method returns from
    // inside the block.
    missingId: {
      id = R.id.cb_poi_check;
      AppCompatImageView cbPoiCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbPoiCheck == null) {
        break missingId;
      }

      // clPoiLayout is the root itself, so it is cast, not looked up. A root of another type
      // throws ClassCastException here.
      ConstraintLayout clPoiLayout = (ConstraintLayout) rootView;

      id = R.id.iv_jia_icon;
      AppCompatImageView ivJiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivJiaIcon == null) {
        break missingId;
      }

      id = R.id.iv_poi_icon;
      AppCompatImageView ivPoiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPoiIcon == null) {
        break missingId;
      }

      id = R.id.tv_poi_desc;
      AppCompatTextView tvPoiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDesc == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      AppCompatTextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      return new ExpItemPoiSearchResultBinding((ConstraintLayout) rootView, cbPoiCheck, clPoiLayout,
          ivJiaIcon, ivPoiIcon, tvPoiDesc, tvPoiName);
    }
    // Turns the numeric id into its resource name, so the message tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
