/*
 * Wraps the item_group_member_top layout, the largest holder in this group, with thirteen child
 * views plus the RelativeLayout root. inflate builds the view tree and passes its root to bind.
 * bind then looks up each child by id in a fixed order (btn, layoutHeader, layoutManager,
 * layoutName, layoutOwner, line, rlvManager, tv, tvContent, tvManager, tvMe, tvMember, vv) and
 * builds the holder through the private constructor only when all thirteen are found. The first
 * missing id stops the search and becomes the subject of the NullPointerException bind throws.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.session.SessionNameLayout;
import android.slc.message.ui.widget.session.UserHeaderLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupMemberTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final UserHeaderLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutManager;

  @NonNull
  public final SessionNameLayout layoutName;

  @NonNull
  public final RelativeLayout layoutOwner;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View line;

  /**
   * Only the lookup and the type are fixed here; adapters and layout managers for this
   * RecyclerView are set elsewhere.
   */
  @NonNull
  public final RecyclerView rlvManager;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMember;

  /**
   * Also typed as a plain View, like line, so any view class under this id is accepted.
   */
  @NonNull
  public final View vv;

  private ItemGroupMemberTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull UserHeaderLayout layoutHeader, @NonNull LinearLayout layoutManager,
      @NonNull SessionNameLayout layoutName, @NonNull RelativeLayout layoutOwner,
      @NonNull View line, @NonNull RecyclerView rlvManager, @NonNull TextView tv,
      @NonNull TextView tvContent, @NonNull TextView tvManager, @NonNull TextView tvMe,
      @NonNull TextView tvMember, @NonNull View vv) {
    this.rootView = rootView;
    this.btn = btn;
    this.layoutHeader = layoutHeader;
    this.layoutManager = layoutManager;
    this.layoutName = layoutName;
    this.layoutOwner = layoutOwner;
    this.line = line;
    this.rlvManager = rlvManager;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvManager = tvManager;
    this.tvMe = tvMe;
    this.tvMember = tvMember;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own RelativeLayout. Adding it to
    // parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_member_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // The lookups run in this order, and it decides which id is reported when several are
      // missing. If both tv and vv are absent, only tv is named.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      UserHeaderLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutManager;
      LinearLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutManager == null) {
        break missingId;
      }

      id = R.id.layoutName;
      SessionNameLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutOwner;
      RelativeLayout layoutOwner = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwner == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlvManager;
      RecyclerView rlvManager = ViewBindings.findChildViewById(rootView, id);
      if (rlvManager == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a RelativeLayout, even after all
      // thirteen children were found.
      return new ItemGroupMemberTopBinding((RelativeLayout) rootView, btn, layoutHeader,
          layoutManager, layoutName, layoutOwner, line, rlvManager, tv, tvContent, tvManager, tvMe,
          tvMember, vv);
    }
    // Reached only by a break, so id is never left unassigned. It is always the id of the failed
    // lookup, for example R.id.rlvManager when the first six children exist but rlvManager does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
