/*
 * Binds the activity_group_mamber layout to typed fields, letting callers reach its sixteen child
 * views directly. inflate builds the tree from the layout and passes its root to bind. bind finds
 * each child by id, stops at the first one that is absent and throws, and otherwise hands every
 * reference to the private constructor. A returned instance therefore has all public fields set to
 * views inside that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupMamberBinding implements ViewBinding {
  /**
   * bind casts the incoming root to RelativeLayout, so the view passed to bind must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView iconGroupOwnerHeader;

  /**
   * Filled from the view whose id is layout; the field name layout_2 and the constructor parameter
   * layout2 do not match that id.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutGroupNotice;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTitleP2P;

  @NonNull
  public final RelativeLayout layoutTooBar;

  /**
   * Two RecyclerViews and two SmartRefreshLayouts (smart, smart2) are bound separately, each by
   * its own id.
   */
  @NonNull
  public final RecyclerView rlvMember;

  @NonNull
  public final RecyclerView rlvMember2;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smart2;

  @NonNull
  public final TextView tvAllMute;

  @NonNull
  public final TextView tvAllUnRead;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityGroupMamberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull EditText edit, @NonNull ImageView iconGroupOwnerHeader,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layoutGroupNotice,
      @NonNull RelativeLayout layoutSearch, @NonNull LinearLayout layoutTitleP2P,
      @NonNull RelativeLayout layoutTooBar, @NonNull RecyclerView rlvMember,
      @NonNull RecyclerView rlvMember2, @NonNull SmartRefreshLayout smart,
      @NonNull SmartRefreshLayout smart2, @NonNull TextView tvAllMute,
      @NonNull TextView tvAllUnRead, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.edit = edit;
    this.iconGroupOwnerHeader = iconGroupOwnerHeader;
    this.layout_2 = layout2;
    this.layoutGroupNotice = layoutGroupNotice;
    this.layoutSearch = layoutSearch;
    this.layoutTitleP2P = layoutTitleP2P;
    this.layoutTooBar = layoutTooBar;
    this.rlvMember = rlvMember;
    this.rlvMember2 = rlvMember2;
    this.smart = smart;
    this.smart2 = smart2;
    this.tvAllMute = tvAllMute;
    this.tvAllUnRead = tvAllUnRead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMamberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMamberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of parent; when attachToParent is
    // true the root is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.activity_group_mamber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMamberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after a break names the missing view.
    int id;
    // A break here skips the return and falls through to the throw. Lookups run in field order and
    // stop at the first absent view: if edit is missing, id stays R.id.edit and the views after it
    // are never searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iconGroupOwnerHeader;
      ImageView iconGroupOwnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconGroupOwnerHeader == null) {
        break missingId;
      }

      // The id searched is layout, so a failure here reports that name, not layout_2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layoutGroupNotice;
      LinearLayout layoutGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupNotice == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutTitleP2P;
      LinearLayout layoutTitleP2P = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleP2P == null) {
        break missingId;
      }

      id = R.id.layoutTooBar;
      RelativeLayout layoutTooBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooBar == null) {
        break missingId;
      }

      id = R.id.rlvMember;
      RecyclerView rlvMember = ViewBindings.findChildViewById(rootView, id);
      if (rlvMember == null) {
        break missingId;
      }

      id = R.id.rlvMember2;
      RecyclerView rlvMember2 = ViewBindings.findChildViewById(rootView, id);
      if (rlvMember2 == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.smart2;
      SmartRefreshLayout smart2 = ViewBindings.findChildViewById(rootView, id);
      if (smart2 == null) {
        break missingId;
      }

      id = R.id.tvAllMute;
      TextView tvAllMute = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMute == null) {
        break missingId;
      }

      id = R.id.tvAllUnRead;
      TextView tvAllUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUnRead == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all sixteen views were found.
      return new ActivityGroupMamberBinding((RelativeLayout) rootView, btnBack, btnMore, edit,
          iconGroupOwnerHeader, layout2, layoutGroupNotice, layoutSearch, layoutTitleP2P,
          layoutTooBar, rlvMember, rlvMember2, smart, smart2, tvAllMute, tvAllUnRead, tvUserName);
    }
    // Converts the last id tried into its full resource name, of the form package:id/edit, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
