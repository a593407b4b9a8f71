/*
 * Binds the activity_chat_group_setting layout to typed fields, so callers reach each of its views
 * without their own lookups. Callers get an instance only through inflate or bind. inflate turns
 * the layout resource into a view tree and hands its root to bind. bind looks up fifty-two views
 * by id in a fixed order and only then calls the private constructor. A built binding never
 * changes and has no null field. A tree that lacks any listed id yields no binding, and the root
 * must be a RelativeLayout.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatGroupSettingBinding implements ViewBinding {
  /**
   * Holds the same object that bind received as rootView, already cast to RelativeLayout. getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id, for example btnBack
   * from R.id.btnBack. Field names are camelCase forms of the ids, so friendTg comes from
   * R.id.friend_tg. Renaming an id in the layout renames the field.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView friendTg;

  @NonNull
  public final ImageView iconActiveOwner;

  @NonNull
  public final ImageView iconSignLeft;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final RelativeLayout layoutAlias;

  @NonNull
  public final RelativeLayout layoutClear;

  /**
   * Typed as a TextView, not a layout container, because bind declares it that way for
   * R.id.layoutDismiss. Code that treats it as a ViewGroup will not compile.
   */
  @NonNull
  public final TextView layoutDismiss;

  @NonNull
  public final RelativeLayout layoutDynamicLeft;

  @NonNull
  public final LinearLayout layoutManage;

  @NonNull
  public final RelativeLayout layoutNick;

  @NonNull
  public final RelativeLayout layoutNotice;

  @NonNull
  public final RelativeLayout layoutNotify;

  /**
   * Also a TextView despite its name. bind looks it up as one, just as it does layoutDismiss.
   */
  @NonNull
  public final TextView layoutQuit;

  @NonNull
  public final RelativeLayout layoutReport;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final LinearLayout layoutShareAll;

  @NonNull
  public final LinearLayout layoutSignLeft;

  @NonNull
  public final RelativeLayout layoutTooBar;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Kept as a plain View, so only base View methods such as visibility are available without a
   * cast. viewLine and viewLing below are held the same way.
   */
  @NonNull
  public final View lineNotice;

  /**
   * bind only finds this list. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvMember;

  /**
   * A refresh container from the SmartRefreshLayout library. Its refresh listeners and state are
   * not touched here.
   */
  @NonNull
  public final SmartRefreshLayout smartSetting;

  /**
   * An android.widget.Switch, the platform class. Its checked state is whatever the layout gives
   * it until a caller changes it.
   */
  @NonNull
  public final Switch switchNotNotify;

  @NonNull
  public final Switch switchTop;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvActiveAddressLeft;

  @NonNull
  public final TextView tvActiveCountLeft;

  @NonNull
  public final TextView tvActiveOwnerName;

  @NonNull
  public final TextView tvActiveTimeLeft;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvDynamicCount;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeLeft;

  @NonNull
  public final TextView tvNoticeReal;

  @NonNull
  public final TextView tvShowMoreMember;

  @NonNull
  public final TextView tvSignCountLeft;

  @NonNull
  public final TextView tvSignLeft;

  @NonNull
  public final TextView tvTimeOut;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLing;

  private ActivityChatGroupSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull TextView friendTg, @NonNull ImageView iconActiveOwner,
      @NonNull ImageView iconSignLeft, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull RelativeLayout layoutAlias, @NonNull RelativeLayout layoutClear,
      @NonNull TextView layoutDismiss, @NonNull RelativeLayout layoutDynamicLeft,
      @NonNull LinearLayout layoutManage, @NonNull RelativeLayout layoutNick,
      @NonNull RelativeLayout layoutNotice, @NonNull RelativeLayout layoutNotify,
      @NonNull TextView layoutQuit, @NonNull RelativeLayout layoutReport,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout layoutShare,
      @NonNull LinearLayout layoutShareAll, @NonNull LinearLayout layoutSignLeft,
      @NonNull RelativeLayout layoutTooBar, @NonNull RelativeLayout layoutTop,
      @NonNull View lineNotice, @NonNull RecyclerView rlvMember,
      @NonNull SmartRefreshLayout smartSetting, @NonNull Switch switchNotNotify,
      @NonNull Switch switchTop, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvActiveAddressLeft,
      @NonNull TextView tvActiveCountLeft, @NonNull TextView tvActiveOwnerName,
      @NonNull TextView tvActiveTimeLeft, @NonNull TextView tvAlias,
      @NonNull TextView tvDynamicCount, @NonNull TextView tvGroupName, @NonNull TextView tvNick,
      @NonNull TextView tvNotice, @NonNull TextView tvNoticeLeft, @NonNull TextView tvNoticeReal,
      @NonNull TextView tvShowMoreMember, @NonNull TextView tvSignCountLeft,
      @NonNull TextView tvSignLeft, @NonNull TextView tvTimeOut, @NonNull View viewLine,
      @NonNull View viewLing) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.friendTg = friendTg;
    this.iconActiveOwner = iconActiveOwner;
    this.iconSignLeft = iconSignLeft;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.layoutAlias = layoutAlias;
    this.layoutClear = layoutClear;
    this.layoutDismiss = layoutDismiss;
    this.layoutDynamicLeft = layoutDynamicLeft;
    this.layoutManage = layoutManage;
    this.layoutNick = layoutNick;
    this.layoutNotice = layoutNotice;
    this.layoutNotify = layoutNotify;
    this.layoutQuit = layoutQuit;
    this.layoutReport = layoutReport;
    this.layoutSearch = layoutSearch;
    this.layoutShare = layoutShare;
    this.layoutShareAll = layoutShareAll;
    this.layoutSignLeft = layoutSignLeft;
    this.layoutTooBar = layoutTooBar;
    this.layoutTop = layoutTop;
    this.lineNotice = lineNotice;
    this.rlvMember = rlvMember;
    this.smartSetting = smartSetting;
    this.switchNotNotify = switchNotNotify;
    this.switchTop = switchTop;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvActiveAddressLeft = tvActiveAddressLeft;
    this.tvActiveCountLeft = tvActiveCountLeft;
    this.tvActiveOwnerName = tvActiveOwnerName;
    this.tvActiveTimeLeft = tvActiveTimeLeft;
    this.tvAlias = tvAlias;
    this.tvDynamicCount = tvDynamicCount;
    this.tvGroupName = tvGroupName;
    this.tvNick = tvNick;
    this.tvNotice = tvNotice;
    this.tvNoticeLeft = tvNoticeLeft;
    this.tvNoticeReal = tvNoticeReal;
    this.tvShowMoreMember = tvShowMoreMember;
    this.tvSignCountLeft = tvSignCountLeft;
    this.tvSignLeft = tvSignLeft;
    this.tvTimeOut = tvTimeOut;
    this.viewLine = viewLine;
    this.viewLing = viewLing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers can use RelativeLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. LayoutInflater then has no parent from which to build
    // layout params, so the root's layout_width and layout_height attributes are not turned into
    // params on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the layout's root, and bind would then search, and cast, the wrong view. The parent is still
    // passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_chat_group_setting, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to the parent when attachToParent is true. A NullPointerException
    // from bind would therefore leave the parent holding a view that has no binding.
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupSettingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives a single failure exit. Every failed lookup breaks out to the code
    // after the block, and the return inside it is reached only when all lookups succeed.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // This order also decides which id is reported when several are absent: the earliest in this
      // sequence wins.
      id = R.id.btnBack;
      // The generic result type is inferred from the variable. If a view with this id exists but
      // is not an ImageView, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.friend_tg;
      TextView friendTg = ViewBindings.findChildViewById(rootView, id);
      if (friendTg == null) {
        break missingId;
      }

      id = R.id.iconActiveOwner;
      ImageView iconActiveOwner = ViewBindings.findChildViewById(rootView, id);
      if (iconActiveOwner == null) {
        break missingId;
      }

      id = R.id.iconSignLeft;
      ImageView iconSignLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconSignLeft == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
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

      id = R.id.layoutDismiss;
      TextView layoutDismiss = ViewBindings.findChildViewById(rootView, id);
      if (layoutDismiss == null) {
        break missingId;
      }

      id = R.id.layoutDynamicLeft;
      RelativeLayout layoutDynamicLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicLeft == null) {
        break missingId;
      }

      id = R.id.layoutManage;
      LinearLayout layoutManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutManage == null) {
        break missingId;
      }

      id = R.id.layoutNick;
      RelativeLayout layoutNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutNick == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      RelativeLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutNotify;
      RelativeLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layoutQuit;
      TextView layoutQuit = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuit == null) {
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

      id = R.id.layoutShare;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutShareAll;
      LinearLayout layoutShareAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareAll == null) {
        break missingId;
      }

      id = R.id.layoutSignLeft;
      LinearLayout layoutSignLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignLeft == null) {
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

      id = R.id.lineNotice;
      View lineNotice = ViewBindings.findChildViewById(rootView, id);
      if (lineNotice == null) {
        break missingId;
      }

      id = R.id.rlvMember;
      RecyclerView rlvMember = ViewBindings.findChildViewById(rootView, id);
      if (rlvMember == null) {
        break missingId;
      }

      id = R.id.smartSetting;
      // SmartRefreshLayout is checked like the platform views. The layout must contain this
      // library view under R.id.smartSetting.
      SmartRefreshLayout smartSetting = ViewBindings.findChildViewById(rootView, id);
      if (smartSetting == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvActiveAddressLeft;
      TextView tvActiveAddressLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAddressLeft == null) {
        break missingId;
      }

      id = R.id.tvActiveCountLeft;
      TextView tvActiveCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCountLeft == null) {
        break missingId;
      }

      id = R.id.tvActiveOwnerName;
      TextView tvActiveOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveOwnerName == null) {
        break missingId;
      }

      id = R.id.tvActiveTimeLeft;
      TextView tvActiveTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvDynamicCount;
      TextView tvDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCount == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeLeft;
      TextView tvNoticeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLeft == null) {
        break missingId;
      }

      id = R.id.tvNoticeReal;
      TextView tvNoticeReal = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeReal == null) {
        break missingId;
      }

      id = R.id.tvShowMoreMember;
      TextView tvShowMoreMember = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreMember == null) {
        break missingId;
      }

      id = R.id.tvSignCountLeft;
      TextView tvSignCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCountLeft == null) {
        break missingId;
      }

      id = R.id.tvSignLeft;
      TextView tvSignLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSignLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeOut;
      TextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup. Adding a view to the binding means adding a step here, a field, a constructor
      // parameter and its assignment, all in the same relative order.
      id = R.id.viewLing;
      View viewLing = ViewBindings.findChildViewById(rootView, id);
      if (viewLing == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a RelativeLayout. Binding any other
      // root throws ClassCastException even when every child id is present.
      return new ActivityChatGroupSettingBinding((RelativeLayout) rootView, btnBack, btnMore,
          friendTg, iconActiveOwner, iconSignLeft, iv2, iv3, iv4, iv5, iv6, layoutAlias, layoutClear,
          layoutDismiss, layoutDynamicLeft, layoutManage, layoutNick, layoutNotice, layoutNotify,
          layoutQuit, layoutReport, layoutSearch, layoutShare, layoutShareAll, layoutSignLeft,
          layoutTooBar, layoutTop, lineNotice, rlvMember, smartSetting, switchNotNotify, switchTop,
          tv3, tv4, tv5, tv6, tvActiveAddressLeft, tvActiveCountLeft, tvActiveOwnerName,
          tvActiveTimeLeft, tvAlias, tvDynamicCount, tvGroupName, tvNick, tvNotice, tvNoticeLeft,
          tvNoticeReal, tvShowMoreMember, tvSignCountLeft, tvSignLeft, tvTimeOut, viewLine,
          viewLing);
    }
    // Reached only by a break. For example, if btnBack is found but btnMore is not, id holds
    // R.id.btnMore, and getResourceName yields its full name in package:id/btnMore form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is reported as a NullPointerException carrying that resource name, so
    // the stack trace shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
