/*
 * Binds the activity_chat_setting layout to typed fields so callers reach its views without
 * repeated lookups. An instance comes only from inflate or bind. Inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and passes them all to the
 * private constructor. If any lookup fails, bind throws instead of returning a partial binding, so
 * every public field is non-null once an instance exists. The instance holds only references into
 * the inflated tree and keeps no other state.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.chat.UserSettingInfoLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it receives to RelativeLayout, so the view
   * passed to bind must be a RelativeLayout or a subclass.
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
  public final RelativeLayout layoutAlias;

  @NonNull
  public final RelativeLayout layoutClear;

  /**
   * Typed as the app's UserSettingInfoLayout, as is layoutUser, so the views with these ids must
   * be of that class for the assignments in bind to succeed.
   */
  @NonNull
  public final UserSettingInfoLayout layoutCreateGroup;

  @NonNull
  public final RelativeLayout layoutNotify;

  @NonNull
  public final RelativeLayout layoutReport;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTooBar;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final UserSettingInfoLayout layoutUser;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final Switch switchNotNotify;

  @NonNull
  public final Switch switchTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * only stores the references.
   */
  private ActivityChatSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull ImageView iv, @NonNull RelativeLayout layoutAlias,
      @NonNull RelativeLayout layoutClear, @NonNull UserSettingInfoLayout layoutCreateGroup,
      @NonNull RelativeLayout layoutNotify, @NonNull RelativeLayout layoutReport,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout layoutTooBar,
      @NonNull RelativeLayout layoutTop, @NonNull UserSettingInfoLayout layoutUser,
      @NonNull SmartRefreshLayout smart, @NonNull Switch switchNotNotify, @NonNull Switch switchTop,
      @NonNull TextView tv, @NonNull TextView tvAlias, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.iv = iv;
    this.layoutAlias = layoutAlias;
    this.layoutClear = layoutClear;
    this.layoutCreateGroup = layoutCreateGroup;
    this.layoutNotify = layoutNotify;
    this.layoutReport = layoutReport;
    this.layoutSearch = layoutSearch;
    this.layoutTooBar = layoutTooBar;
    this.layoutTop = layoutTop;
    this.layoutUser = layoutUser;
    this.smart = smart;
    this.switchNotNotify = switchNotNotify;
    this.switchTop = switchTop;
    this.tv = tv;
    this.tvAlias = tvAlias;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no parent to resolve
    // against; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which bind needs. Passing parent still lets its layout params apply to the root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. Lookups run in field order, so only the first missing view is reported. For
    // example, if btnBack is found but btnMore is not, id is left as R.id.btnMore and no later
    // view is looked up.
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

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layoutAlias;
      RelativeLayout layoutAlias = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlias == null) {
        break missingId;
      }

      id = R.id.layoutClear;
      RelativeLayout layoutClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutClear == null) {
        break missingId;
      }

      id = R.id.layoutCreateGroup;
      UserSettingInfoLayout layoutCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateGroup == null) {
        break missingId;
      }

      id = R.id.layoutNotify;
      RelativeLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layoutReport;
      RelativeLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutTooBar;
      RelativeLayout layoutTooBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooBar == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      UserSettingInfoLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.switchNotNotify;
      Switch switchNotNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotNotify == null) {
        break missingId;
      }

      id = R.id.switchTop;
      Switch switchTop = ViewBindings.findChildViewById(rootView, id);
      if (switchTop == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      // Reached only when all eighteen lookups found their view.
      return new ActivityChatSettingBinding((RelativeLayout) rootView, btnBack, btnMore, iv,
          layoutAlias, layoutClear, layoutCreateGroup, layoutNotify, layoutReport, layoutSearch,
          layoutTooBar, layoutTop, layoutUser, smart, switchNotNotify, switchTop, tv, tvAlias,
          tvGroupName);
    }
    // getResourceName turns the missing id into its full name, of the form package:id/btnMore,
    // which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
