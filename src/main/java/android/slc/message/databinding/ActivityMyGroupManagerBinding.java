/*
 * Holds direct references to the child views of R.layout.activity_my_group_manager, so callers
 * avoid repeated findViewById calls. inflate builds the view tree and passes it to bind. bind
 * looks up each required id in a fixed order, then either builds the holder through the private
 * constructor or throws with the name of the first id it could not find. Every field is assigned
 * once, and the root must be a RelativeLayout. Instances come only from inflate or bind.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyGroupManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout layoutDismiss;

  @NonNull
  public final RelativeLayout layoutGive;

  @NonNull
  public final RelativeLayout layoutJoinType;

  @NonNull
  public final RelativeLayout layoutMember;

  @NonNull
  public final RelativeLayout layoutRequestType;

  @NonNull
  public final RelativeLayout layoutTooBar;

  /**
   * The three line views are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The screen's SmartRefreshLayout, found by R.id.smart like the other views.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvJoinType;

  @NonNull
  public final TextView tvRequestType;

  private ActivityMyGroupManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout layoutDismiss,
      @NonNull RelativeLayout layoutGive, @NonNull RelativeLayout layoutJoinType,
      @NonNull RelativeLayout layoutMember, @NonNull RelativeLayout layoutRequestType,
      @NonNull RelativeLayout layoutTooBar, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull SmartRefreshLayout smart, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAlias,
      @NonNull TextView tvGroupName, @NonNull TextView tvJoinType,
      @NonNull TextView tvRequestType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layoutDismiss = layoutDismiss;
    this.layoutGive = layoutGive;
    this.layoutJoinType = layoutJoinType;
    this.layoutMember = layoutMember;
    this.layoutRequestType = layoutRequestType;
    this.layoutTooBar = layoutTooBar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.smart = smart;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAlias = tvAlias;
    this.tvGroupName = tvGroupName;
    this.tvJoinType = tvJoinType;
    this.tvRequestType = tvRequestType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, which is the top view inflate produced.
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent still supplies layout
    // parameters but the layout's own root is returned instead of the parent.
    View root = inflater.inflate(R.layout.activity_my_group_manager, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so getRoot always gives this layout's top view.
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupManagerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null when the id is not found, and each null leaves the block at
      // once, so the later views are never looked up.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both btnMore and tv were absent, btnMore
      // would be named because it is checked first.
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.layoutDismiss;
      RelativeLayout layoutDismiss = ViewBindings.findChildViewById(rootView, id);
      if (layoutDismiss == null) {
        break missingId;
      }

      id = R.id.layoutGive;
      RelativeLayout layoutGive = ViewBindings.findChildViewById(rootView, id);
      if (layoutGive == null) {
        break missingId;
      }

      id = R.id.layoutJoinType;
      RelativeLayout layoutJoinType = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinType == null) {
        break missingId;
      }

      id = R.id.layoutMember;
      RelativeLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layoutRequestType;
      RelativeLayout layoutRequestType = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestType == null) {
        break missingId;
      }

      id = R.id.layoutTooBar;
      RelativeLayout layoutTooBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooBar == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Assigning to a SmartRefreshLayout local inserts a cast, so a view of another type under
      // R.id.smart throws ClassCastException here rather than returning null.
      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvJoinType;
      TextView tvJoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinType == null) {
        break missingId;
      }

      id = R.id.tvRequestType;
      TextView tvRequestType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after every
      // child view was found.
      return new ActivityMyGroupManagerBinding((RelativeLayout) rootView, btnBack, btnMore, iv, iv1,
          iv2, layoutDismiss, layoutGive, layoutJoinType, layoutMember, layoutRequestType,
          layoutTooBar, line1, line2, line3, smart, tv, tv1, tv2, tvAlias, tvGroupName, tvJoinType,
          tvRequestType);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids fails at bind time with this exception, instead of leaving
    // a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
