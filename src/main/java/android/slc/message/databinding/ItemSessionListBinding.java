/*
 * Inflates the item_session_list layout and keeps typed references to its views, so a caller
 * reaches each one as a field instead of looking it up again. Both inflate overloads end in bind,
 * which does all the lookups and builds the only instance through the private constructor. Fifteen
 * views are found by ID below the root; sessionRoot is the root itself, cast rather than looked
 * up. If any lookup fails, bind throws instead of returning a partly filled binding, so every
 * field of a returned object is non-null.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.dot.DotLayout;
import android.slc.message.ui.widget.session.SessionContentLayout;
import android.slc.message.ui.widget.session.SessionNameLayout;
import android.slc.message.ui.widget.session.UserHeaderLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSessionListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object for this field and for sessionRoot, so
   * the two always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final SessionContentLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final DotLayout layoutDot;

  @NonNull
  public final UserHeaderLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final SessionNameLayout layoutName;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutUnRead;

  @NonNull
  public final LinearLayout sessionRoot;

  @NonNull
  public final TextView tvDeleteReal;

  @NonNull
  public final TextView tvSessionTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewNotify;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private ItemSessionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconDelete,
      @NonNull ImageView iconTop, @NonNull ImageView imgNotify,
      @NonNull SessionContentLayout layoutContent, @NonNull LinearLayout layoutDelete,
      @NonNull DotLayout layoutDot, @NonNull UserHeaderLayout layoutHeader,
      @NonNull LinearLayout layoutMore, @NonNull SessionNameLayout layoutName,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutUnRead,
      @NonNull LinearLayout sessionRoot, @NonNull TextView tvDeleteReal,
      @NonNull TextView tvSessionTime, @NonNull TextView tvTop, @NonNull View viewNotify) {
    this.rootView = rootView;
    this.iconDelete = iconDelete;
    this.iconTop = iconTop;
    this.imgNotify = imgNotify;
    this.layoutContent = layoutContent;
    this.layoutDelete = layoutDelete;
    this.layoutDot = layoutDot;
    this.layoutHeader = layoutHeader;
    this.layoutMore = layoutMore;
    this.layoutName = layoutName;
    this.layoutTop = layoutTop;
    this.layoutUnRead = layoutUnRead;
    this.sessionRoot = sessionRoot;
    this.tvDeleteReal = tvDeleteReal;
    this.tvSessionTime = tvSessionTime;
    this.tvTop = tvTop;
    this.viewNotify = viewNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and the
    // root's layout_ attributes in the XML are dropped; use the three-argument form when the row's
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach it returns the parent instead
    // of the inflated root; the parent is still passed so layout params are built from it, and
    // attaching is done by hand below so bind always gets the row's own root.
    View root = inflater.inflate(R.layout.item_session_list, parent, false);
    if (attachToParent) {
      // The row is added before bind runs, so if bind then throws for a missing view, the row has
      // already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first null, so only one ID is ever reported;
    // if layoutDot and tvTop were both absent, the message would name layoutDot because its lookup
    // comes first.
    missingId: {
      id = R.id.iconDelete;
      ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.iconTop;
      ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.imgNotify;
      ImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      SessionContentLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutDot;
      DotLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      UserHeaderLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layoutName;
      SessionNameLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutUnRead;
      LinearLayout layoutUnRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnRead == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root cannot be found by its own ID
      // and is cast instead; this throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout sessionRoot = (LinearLayout) rootView;

      id = R.id.tvDeleteReal;
      TextView tvDeleteReal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteReal == null) {
        break missingId;
      }

      id = R.id.tvSessionTime;
      TextView tvSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTime == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.viewNotify;
      View viewNotify = ViewBindings.findChildViewById(rootView, id);
      if (viewNotify == null) {
        break missingId;
      }

      return new ItemSessionListBinding((LinearLayout) rootView, iconDelete, iconTop, imgNotify,
          layoutContent, layoutDelete, layoutDot, layoutHeader, layoutMore, layoutName, layoutTop,
          layoutUnRead, sessionRoot, tvDeleteReal, tvSessionTime, tvTop, viewNotify);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a full
    // name of the form package:id/entry, such as one ending in id/layoutDot.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never hold a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
