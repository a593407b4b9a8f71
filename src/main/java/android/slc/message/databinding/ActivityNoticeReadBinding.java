/*
 * Holds direct references to the child views of R.layout.activity_notice_read: two tab containers
 * with their text and indicator images, a ViewPager2 and a toolbar area. inflate creates the view
 * tree and passes it to bind. bind resolves ten ids in a set order and either builds the holder or
 * throws with the name of the first missing id. Fields are final, so a binding always points at
 * the views of one inflated tree.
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
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityNoticeReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutIn;

  @NonNull
  public final RelativeLayout layoutTooBar;

  @NonNull
  public final ImageView lineTab1;

  @NonNull
  public final ImageView lineTab2;

  /**
   * Found by R.id.mVp and typed as ViewPager2, so a view of another type under that id fails the
   * lookup's cast in bind.
   */
  @NonNull
  public final ViewPager2 mVp;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Private; bind calls it only once every one of the ten views has been found.
   */
  private ActivityNoticeReadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout layoutIn, @NonNull RelativeLayout layoutTooBar,
      @NonNull ImageView lineTab1, @NonNull ImageView lineTab2, @NonNull ViewPager2 mVp,
      @NonNull RelativeLayout tab1, @NonNull RelativeLayout tab2, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutIn = layoutIn;
    this.layoutTooBar = layoutTooBar;
    this.lineTab1 = lineTab1;
    this.lineTab2 = lineTab2;
    this.mVp = mVp;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityNoticeReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that the layout's own root, not the parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.activity_notice_read, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeReadBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnBack;
      // Each miss breaks out at once; with both btnBack and tvTab2 absent, only btnBack is
      // reported because it is checked first.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutIn;
      RelativeLayout layoutIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIn == null) {
        break missingId;
      }

      id = R.id.layoutTooBar;
      RelativeLayout layoutTooBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooBar == null) {
        break missingId;
      }

      id = R.id.lineTab1;
      ImageView lineTab1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab1 == null) {
        break missingId;
      }

      id = R.id.lineTab2;
      ImageView lineTab2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab2 == null) {
        break missingId;
      }

      id = R.id.mVp;
      // Assigning to a ViewPager2 local casts the found view, so a wrong view type throws
      // ClassCastException here.
      ViewPager2 mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      id = R.id.tab1;
      RelativeLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RelativeLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a RelativeLayout; any other type
      // throws ClassCastException even when every child was found.
      return new ActivityNoticeReadBinding((RelativeLayout) rootView, btnBack, layoutIn,
          layoutTooBar, lineTab1, lineTab2, mVp, tab1, tab2, tvTab1, tvTab2);
    }
    // Only reached by a break, so id names the first missing view; getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as this exception at bind time rather than as null fields later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
