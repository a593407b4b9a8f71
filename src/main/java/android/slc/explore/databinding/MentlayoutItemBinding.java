/*
 * Holds the views of `mentlayout_item` for data binding, along with a slot for the
 * `PersonalInfo.ListDTO` item shown by that view. Each of its 16 public final fields holds one
 * view of the layout, set once by the constructor. Writing the item through `setItem` is left to a
 * subclass. The static `inflate` and `bind` methods resolve `R.layout.mentlayout_item`, and
 * overloads without a component argument use `DataBindingUtil.getDefaultComponent()`.
 */
package android.slc.explore.databinding;

import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MentlayoutItemBinding extends ViewDataBinding {
  public final LinearLayout btnGoChat;

  public final ConstraintLayout clAllIncludeLayout;

  public final LottieAnimationView detailsDian;

  public final LinearLayout dtDetailsFen;

  public final TextView dtTv;

  /**
   * Typed as plain `View`, so callers can use only the base `View` methods on it.
   */
  public final View dttailsNiceView;

  public final ShapeableImageView isItOnline;

  public final ConstraintLayout itemSearchGivethethumbs;

  public final ShapeableImageView itemSearchHead;

  public final TextView itemSearchName;

  public final TextView itemSearchTime;

  public final TextView itemSearchTitle;

  public final ImageView llLikeLayout;

  public final LinearLayout plLinear;

  public final RecyclerView rvImageLayout;

  public final Button sayHIBtn;

  /**
   * The row's data object, returned by `getItem` and written by the subclass's `setItem`. It is
   * null until set.
   */
  @Bindable
  protected PersonalInfo.ListDTO mItem;

  /**
   * Every view argument is stored as given, so subclasses must pass them in exactly this parameter
   * order.
   */
  protected MentlayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGoChat, ConstraintLayout clAllIncludeLayout,
      LottieAnimationView detailsDian, LinearLayout dtDetailsFen, TextView dtTv, View dttailsNiceView,
      ShapeableImageView isItOnline, ConstraintLayout itemSearchGivethethumbs,
      ShapeableImageView itemSearchHead, TextView itemSearchName, TextView itemSearchTime,
      TextView itemSearchTitle, ImageView llLikeLayout, LinearLayout plLinear,
      RecyclerView rvImageLayout, Button sayHIBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoChat = btnGoChat;
    this.clAllIncludeLayout = clAllIncludeLayout;
    this.detailsDian = detailsDian;
    this.dtDetailsFen = dtDetailsFen;
    this.dtTv = dtTv;
    this.dttailsNiceView = dttailsNiceView;
    this.isItOnline = isItOnline;
    this.itemSearchGivethethumbs = itemSearchGivethethumbs;
    this.itemSearchHead = itemSearchHead;
    this.itemSearchName = itemSearchName;
    this.itemSearchTime = itemSearchTime;
    this.itemSearchTitle = itemSearchTitle;
    this.llLikeLayout = llLikeLayout;
    this.plLinear = plLinear;
    this.rvImageLayout = rvImageLayout;
    this.sayHIBtn = sayHIBtn;
  }

  /**
   * The parameter may be null, so an implementation has to cope with clearing the item.
   */
  public abstract void setItem(@Nullable PersonalInfo.ListDTO Item);

  @Nullable
  public PersonalInfo.ListDTO getItem() {
    return mItem;
  }

  /**
   * With `attachToRoot` false, as is usual for list rows, `root` only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static MentlayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MentlayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to `MentlayoutItemBinding`, which holds only while
    // `R.layout.mentlayout_item` produces this binding type.
    return ViewDataBinding.<MentlayoutItemBinding>inflateInternal(inflater, R.layout.mentlayout_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied.
   */
  @NonNull
  public static MentlayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MentlayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and `false` mean the new view is returned detached.
    return ViewDataBinding.<MentlayoutItemBinding>inflateInternal(inflater, R.layout.mentlayout_item, null, false, component);
  }

  /**
   * For a view tree already inflated from `mentlayout_item`, wrapping it instead of inflating
   * again.
   */
  public static MentlayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MentlayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static `ViewDataBinding.bind` with this layout's id, then casts the result
    // to this type.
    return (MentlayoutItemBinding)bind(component, view, R.layout.mentlayout_item);
  }
}
