/*
 * Holds typed references to the views of the activity_share_friend layout, whose root must be a
 * LinearLayout because bind casts it to one. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an existing root straight to bind. bind
 * looks up sixteen child views by id. It builds the instance only when every one of them is
 * present; otherwise it throws, naming the first id it could not find. All references are final,
 * so an instance stays tied to the single view tree it was bound to.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.album.view.RoundImageView;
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
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityShareFriendBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and is non-null whenever bind returns,
   * since bind checks every lookup before constructing.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RoundImageView iconHeader;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final RelativeLayout layoutSend;

  @NonNull
  public final RelativeLayout layoutTooBar;

  @NonNull
  public final ImageView lineTab1;

  @NonNull
  public final ImageView lineTab2;

  @NonNull
  public final ViewPager2 mVp;

  @NonNull
  public final RecyclerView rlvFriend;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityShareFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnShare, @NonNull EditText editText, @NonNull RoundImageView iconHeader,
      @NonNull RelativeLayout layoutEdit, @NonNull RelativeLayout layoutSend,
      @NonNull RelativeLayout layoutTooBar, @NonNull ImageView lineTab1,
      @NonNull ImageView lineTab2, @NonNull ViewPager2 mVp, @NonNull RecyclerView rlvFriend,
      @NonNull RelativeLayout tab1, @NonNull RelativeLayout tab2, @NonNull TextView tvSend,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.editText = editText;
    this.iconHeader = iconHeader;
    this.layoutEdit = layoutEdit;
    this.layoutSend = layoutSend;
    this.layoutTooBar = layoutTooBar;
    this.lineTab1 = lineTab1;
    this.lineTab2 = lineTab2;
    this.mVp = mVp;
    this.rlvFriend = rlvFriend;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvSend = tvSend;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless shorthand: with no parent, the root's layout attributes are not turned into layout
   * params, and the view is returned unattached.
   */
  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the inflated root itself rather than
    // the parent. The parent is still passed so the inflater can build layout params for the root.
    // Attaching is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break leaves id naming
    // exactly that view. Lookups run in a fixed order, so the reported view is the earliest
    // missing one, not necessarily the only one.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants and skips the root itself, so a matching
      // id on the root view would not be found here.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iconHeader;
      RoundImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      RelativeLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      RelativeLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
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
      ViewPager2 mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      id = R.id.rlvFriend;
      RecyclerView rlvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlvFriend == null) {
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

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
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

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // passed root is not a LinearLayout.
      return new ActivityShareFriendBinding((LinearLayout) rootView, btnBack, btnShare, editText,
          iconHeader, layoutEdit, layoutSend, layoutTooBar, lineTab1, lineTab2, mVp, rlvFriend,
          tab1, tab2, tvSend, tvTab1, tvTab2);
    }
    // Example: btnBack and btnShare are found but editText is absent. Then id still holds
    // R.id.editText, and the message ends with the name getResourceName gives it, in
    // package:id/editText form. The views found earlier are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
