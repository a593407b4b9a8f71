/*
 * Declares the typed binding for the new-message notification settings layout. It exposes six
 * views as final fields plus a bindable SettingsVm, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one,
 * and those hand R.layout.user_activity_new_message_notification to ViewDataBinding. A concrete
 * subclass supplies setVm and decides which of these views react to the view model.
 */
package android.slc.user.databinding;

import android.slc.user.R;
import android.slc.user.ui.settings.SettingsVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class UserActivityNewMessageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAllBannerOn;

  @NonNull
  public final ImageView cbAllBannerOnlyFriend;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llNewMessageNotice;

  @NonNull
  public final LinearLayout llOnlyFriend;

  @NonNull
  public final MaterialSwitch materialswitchNewMessage;

  @Bindable
  protected SettingsVm mVm;

  /**
   * Called by the concrete subclass with views it has already looked up; _localFieldCount is the
   * number of observable fields that subclass will watch, and it goes straight to ViewDataBinding
   * before the view fields are stored.
   */
  protected UserActivityNewMessageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbAllBannerOn, ImageView cbAllBannerOnlyFriend,
      LinearLayout llAll, LinearLayout llNewMessageNotice, LinearLayout llOnlyFriend,
      MaterialSwitch materialswitchNewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllBannerOn = cbAllBannerOn;
    this.cbAllBannerOnlyFriend = cbAllBannerOnlyFriend;
    this.llAll = llAll;
    this.llNewMessageNotice = llNewMessageNotice;
    this.llOnlyFriend = llOnlyFriend;
    this.materialswitchNewMessage = materialswitchNewMessage;
  }

  /**
   * Left to the subclass so it can store the model and mark its bindings stale; getVm only returns
   * what was stored.
   */
  public abstract void setVm(@Nullable SettingsVm vm);

  @Nullable
  public SettingsVm getVm() {
    return mVm;
  }

  @NonNull
  public static UserActivityNewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityNewMessageNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<UserActivityNewMessageNotificationBinding>inflateInternal(inflater, R.layout.user_activity_new_message_notification, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityNewMessageNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityNewMessageNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<UserActivityNewMessageNotificationBinding>inflateInternal(inflater, R.layout.user_activity_new_message_notification, null, false, component);
  }

  public static UserActivityNewMessageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityNewMessageNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind call returns a general ViewDataBinding for this
    // layout id.
    return (UserActivityNewMessageNotificationBinding)bind(component, view, R.layout.user_activity_new_message_notification);
  }
}
