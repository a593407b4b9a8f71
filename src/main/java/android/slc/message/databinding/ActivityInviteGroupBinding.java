/*
 * Binds the activity_invite_group layout to typed fields, so callers reach its sixteen child views
 * through one object. inflate builds the view tree and passes its root to bind. bind searches for
 * each child by id in a fixed order and throws on the first one it cannot find. Otherwise it
 * passes all references to the private constructor. Every public field of a returned instance is
 * therefore non-null and points into the same tree.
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

public final class ActivityInviteGroupBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so that view must be a RelativeLayout or a
   * subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as a TextView, so the view with id btnSave must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edit;

  /**
   * Filled from the view whose id is layout; neither the field name nor the constructor parameter
   * layout2 matches that id.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final LinearLayout layoutHotFriend;

  @NonNull
  public final LinearLayout layoutSearchedFriend;

  @NonNull
  public final RelativeLayout layoutTooBar;

  @NonNull
  public final RecyclerView rlvFriend;

  @NonNull
  public final RecyclerView rlvHot;

  @NonNull
  public final RecyclerView rlvSearched;

  @NonNull
  public final SmartRefreshLayout smartFriend;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every argument has been found; it stores the references as they
   * are.
   */
  private ActivityInviteGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSave, @NonNull EditText edit, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layoutDefault, @NonNull LinearLayout layoutFriend,
      @NonNull LinearLayout layoutHotFriend, @NonNull LinearLayout layoutSearchedFriend,
      @NonNull RelativeLayout layoutTooBar, @NonNull RecyclerView rlvFriend,
      @NonNull RecyclerView rlvHot, @NonNull RecyclerView rlvSearched,
      @NonNull SmartRefreshLayout smartFriend, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edit = edit;
    this.layout_2 = layout2;
    this.layoutDefault = layoutDefault;
    this.layoutFriend = layoutFriend;
    this.layoutHotFriend = layoutHotFriend;
    this.layoutSearchedFriend = layoutSearchedFriend;
    this.layoutTooBar = layoutTooBar;
    this.rlvFriend = rlvFriend;
    this.rlvHot = rlvHot;
    this.rlvSearched = rlvSearched;
    this.smartFriend = smartFriend;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which bind expects; parent only
    // supplies layout params here. Attaching, if asked for, happens in the next step, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_invite_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each missing view breaks out of this block, skipping the return and reaching the throw. Only
    // the first absent view in order is reported: if btnSave is missing, id remains R.id.btnSave
    // and the later lookups never run.
    missingId: {
      id = R.id.btnBack;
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
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The id searched here is layout, so a missing view is reported under that name, not
      // layout_2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layoutDefault;
      LinearLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layoutFriend;
      LinearLayout layoutFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriend == null) {
        break missingId;
      }

      id = R.id.layoutHotFriend;
      LinearLayout layoutHotFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotFriend == null) {
        break missingId;
      }

      id = R.id.layoutSearchedFriend;
      LinearLayout layoutSearchedFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchedFriend == null) {
        break missingId;
      }

      id = R.id.layoutTooBar;
      RelativeLayout layoutTooBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooBar == null) {
        break missingId;
      }

      id = R.id.rlvFriend;
      RecyclerView rlvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlvFriend == null) {
        break missingId;
      }

      id = R.id.rlvHot;
      RecyclerView rlvHot = ViewBindings.findChildViewById(rootView, id);
      if (rlvHot == null) {
        break missingId;
      }

      id = R.id.rlvSearched;
      RecyclerView rlvSearched = ViewBindings.findChildViewById(rootView, id);
      if (rlvSearched == null) {
        break missingId;
      }

      id = R.id.smartFriend;
      SmartRefreshLayout smartFriend = ViewBindings.findChildViewById(rootView, id);
      if (smartFriend == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every one of the sixteen lookups succeeded.
      return new ActivityInviteGroupBinding((RelativeLayout) rootView, btnBack, btnSave, edit,
          layout2, layoutDefault, layoutFriend, layoutHotFriend, layoutSearchedFriend, layoutTooBar,
          rlvFriend, rlvHot, rlvSearched, smartFriend, tv, tv2, tvTitle);
    }
    // getResourceName gives the full name of the id that failed, such as package:id/btnSave, and
    // that name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
