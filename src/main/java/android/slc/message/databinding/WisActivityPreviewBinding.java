/*
 * Holds typed references to the views of the wis_activity_preview layout: a title bar, a pager and
 * a bottom bar with its controls. inflate inflates the layout and delegates to bind. bind looks up
 * the ten children in a fixed order and returns an instance only when all are present. Otherwise
 * it throws NullPointerException naming the first missing id. Several ids, namely complete,
 * original, originalLayout and originalTv, are the same ones that WisActivityPhotoWallBinding
 * looks up in its own layout.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.album.view.CheckRadioView;
import android.slc.message.album.view.CheckView;
import android.slc.message.album.view.HackyViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WisActivityPreviewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout after all lookups, so the layout's top view must be of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final TextView originalTv;

  @NonNull
  public final HackyViewPager pager;

  /**
   * Here titleBar is a child found by id, whereas WisIncludeTitleBarBinding takes titleBar to be
   * its root.
   */
  @NonNull
  public final FrameLayout titleBar;

  /**
   * Called only from bind, with every reference already checked for null.
   */
  private WisActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView barTitle, @NonNull RelativeLayout bottomBar, @NonNull CheckView checkView,
      @NonNull TextView complete, @NonNull CheckRadioView original,
      @NonNull LinearLayout originalLayout, @NonNull TextView originalTv,
      @NonNull HackyViewPager pager, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.barTitle = barTitle;
    this.bottomBar = bottomBar;
    this.checkView = checkView;
    this.complete = complete;
    this.original = original;
    this.originalLayout = originalLayout;
    this.originalTv = originalTv;
    this.pager = pager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static WisActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and addView below
    // does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wis_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisActivityPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any lookup that returns null breaks out with id holding that resource id, so only the first
    // missing child is reported even if several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.checkView;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.original;
      CheckRadioView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      LinearLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.originalTv;
      TextView originalTv = ViewBindings.findChildViewById(rootView, id);
      if (originalTv == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the root cast comes last.
      return new WisActivityPreviewBinding((RelativeLayout) rootView, back, barTitle, bottomBar,
          checkView, complete, original, originalLayout, originalTv, pager, titleBar);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
