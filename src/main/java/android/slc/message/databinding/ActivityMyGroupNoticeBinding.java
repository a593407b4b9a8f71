/*
 * Holds direct references to the child views of R.layout.activity_my_group_notice, including an
 * EditText, a SmartRefreshLayout and several text and image views. inflate creates the tree and
 * hands it to bind. bind resolves twelve ids in a fixed order and fails fast on the first one that
 * is absent. The private constructor only stores what bind found, so a returned instance never
 * holds a null view.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyGroupNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's top view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Held as a TextView, so bind expects a TextView under R.id.btnSave.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconGroupOwnerHeader;

  @NonNull
  public final LinearLayout layoutGroupNotice;

  @NonNull
  public final RelativeLayout layoutTooBar;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reachable from bind, after all twelve lookups have succeeded.
   */
  private ActivityMyGroupNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSave, @NonNull EditText edit, @NonNull ImageView icon,
      @NonNull ImageView iconGroupOwnerHeader, @NonNull LinearLayout layoutGroupNotice,
      @NonNull RelativeLayout layoutTooBar, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvCount, @NonNull TextView tvNotice, @NonNull TextView tvRead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edit = edit;
    this.icon = icon;
    this.iconGroupOwnerHeader = iconGroupOwnerHeader;
    this.layoutGroupNotice = layoutGroupNotice;
    this.layoutTooBar = layoutTooBar;
    this.smart = smart;
    this.tvCount = tvCount;
    this.tvNotice = tvNotice;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives the view passed to bind; when built through inflate this is the inflated top view, not
    // the parent.
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching is done separately below so that the layout's own root
    // is what gets bound.
    View root = inflater.inflate(R.layout.activity_my_group_notice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupNoticeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnBack;
      // The first null stops the search, so with both btnBack and tvTitle absent only btnBack is
      // reported.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit;
      // The EditText local adds a cast, so a plain TextView under R.id.edit throws
      // ClassCastException here, not the missing-view exception.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconGroupOwnerHeader;
      ImageView iconGroupOwnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconGroupOwnerHeader == null) {
        break missingId;
      }

      id = R.id.layoutGroupNotice;
      LinearLayout layoutGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupNotice == null) {
        break missingId;
      }

      id = R.id.layoutTooBar;
      RelativeLayout layoutTooBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooBar == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout fails with ClassCastException if the layout's top
      // view has another type.
      return new ActivityMyGroupNoticeBinding((RelativeLayout) rootView, btnBack, btnSave, edit,
          icon, iconGroupOwnerHeader, layoutGroupNotice, layoutTooBar, smart, tvCount, tvNotice,
          tvRead, tvTitle);
    }
    // id still holds the value from the lookup that broke out, and is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, before any caller can reach a missing view through a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
