/*
 * Binds the exp_at_recy_item layout to one PersonalInfo.ListDTO row. The public final fields hold
 * the layout's child views, and mItem holds the row data. The static inflate and bind methods
 * create an instance from that layout through ViewDataBinding. The work of pushing item values
 * into views belongs to the subclass that implements setItem. Callers first inflate or bind, then
 * call setItem, and the pending rebind copies the item's fields into the views.
 */
package android.slc.explore.databinding;

import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExpAtRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dynItemLocationCount;

  @NonNull
  public final TextView dynItemLocationTitle;

  @NonNull
  public final ShapeableImageView hHead;

  @NonNull
  public final RelativeLayout itemSearchGivethethumbs;

  @NonNull
  public final ShapeableImageView itemSearchHead;

  @NonNull
  public final ConstraintLayout itemSearchHuodong;

  @NonNull
  public final TextView itemSearchName;

  @NonNull
  public final ConstraintLayout itemSearchPoi;

  @NonNull
  public final TextView itemSearchTime;

  @NonNull
  public final TextView itemSearchTitle;

  @NonNull
  public final View itemSearchView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final RecyclerView rvImageLayout;

  @NonNull
  public final LinearLayout seachReagmentShare;

  @NonNull
  public final TextView seachTime;

  @NonNull
  public final LinearLayout usersizeid;

  @NonNull
  public final View vLine;

  @NonNull
  public final ShapeableImageView yHead;

  /**
   * Row data last passed to setItem. It is null until then, and getItem returns it unchanged.
   */
  @Bindable
  protected PersonalInfo.ListDTO mItem;

  /**
   * Stores each view that the subclass has already located. _localFieldCount is the number of
   * observable fields the binding watches; ExpAtRecyItemBindingImpl passes 0 because it tracks
   * only the item variable.
   */
  protected ExpAtRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dynItemLocationCount, TextView dynItemLocationTitle, ShapeableImageView hHead,
      RelativeLayout itemSearchGivethethumbs, ShapeableImageView itemSearchHead,
      ConstraintLayout itemSearchHuodong, TextView itemSearchName, ConstraintLayout itemSearchPoi,
      TextView itemSearchTime, TextView itemSearchTitle, View itemSearchView, ImageView ivLike,
      LinearLayout llComment, LinearLayout llLike, ImageView poiImage, RecyclerView rvImageLayout,
      LinearLayout seachReagmentShare, TextView seachTime, LinearLayout usersizeid, View vLine,
      ShapeableImageView yHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynItemLocationCount = dynItemLocationCount;
    this.dynItemLocationTitle = dynItemLocationTitle;
    this.hHead = hHead;
    this.itemSearchGivethethumbs = itemSearchGivethethumbs;
    this.itemSearchHead = itemSearchHead;
    this.itemSearchHuodong = itemSearchHuodong;
    this.itemSearchName = itemSearchName;
    this.itemSearchPoi = itemSearchPoi;
    this.itemSearchTime = itemSearchTime;
    this.itemSearchTitle = itemSearchTitle;
    this.itemSearchView = itemSearchView;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.poiImage = poiImage;
    this.rvImageLayout = rvImageLayout;
    this.seachReagmentShare = seachReagmentShare;
    this.seachTime = seachTime;
    this.usersizeid = usersizeid;
    this.vLine = vLine;
    this.yHead = yHead;
  }

  /**
   * Implementations store the item and schedule a rebind instead of updating the views at once.
   */
  public abstract void setItem(PersonalInfo.ListDTO item);

  public PersonalInfo.ListDTO getItem() {
    return mItem;
  }

  /**
   * Uses the process-wide default DataBindingComponent. When attachToRoot is true, the inflated
   * row is added to root.
   */
  @NonNull
  public static ExpAtRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpAtRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.exp_at_recy_item, builds the binding class that layout
    // maps to, and passes the component on to it.
    return ViewDataBinding.<ExpAtRecyItemBinding>inflateInternal(inflater, R.layout.exp_at_recy_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpAtRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpAtRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<ExpAtRecyItemBinding>inflateInternal(inflater, R.layout.exp_at_recy_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from exp_at_recy_item instead of inflating a new one, using the
   * default component.
   */
  public static ExpAtRecyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpAtRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.exp_at_recy_item and narrows the generic ViewDataBinding
    // result to this type.
    return (ExpAtRecyItemBinding)bind(component, view, R.layout.exp_at_recy_item);
  }
}
