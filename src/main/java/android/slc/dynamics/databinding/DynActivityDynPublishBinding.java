/*
 * Declares the typed view holder for the publish screen layout dyn_activity_dyn_publish, with one
 * public final field per view that has an id or a binding, plus two bindable variables: the owning
 * activity and the view model. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates the concrete subclass; that subclass fills every view field
 * through the protected constructor and implements both setters. A caller first obtains an
 * instance through inflate or bind, then calls setVm and setOwnerView so that views can show
 * view-model state and route clicks back to the activity.
 */
package android.slc.dynamics.databinding;

import android.slc.base.ui.widget.mentions.edit.MentionEditText;
import android.slc.dynamics.R;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.dynamics.ui.publish.DynamicsPublishVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Holds no binding logic itself; the expressions, listeners and dirty tracking live in the
 * subclass that implements the two abstract setters.
 */
public abstract class DynActivityDynPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionIllustrate;

  @NonNull
  public final TextView activityDate;

  @NonNull
  public final QMUILinearLayout activityLayout;

  @NonNull
  public final TextView activityPoiName;

  @NonNull
  public final TextView activityType;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Its enabled state, clickability and click routing follow the view model's atActBtnEnable flag.
   */
  @NonNull
  public final QMUIRoundLinearLayout btnAtAct;

  @NonNull
  public final QMUIRoundLinearLayout btnAtFriend;

  /**
   * Enabled only while the view model's publishBtnEnable flag is true; it stays disabled while no
   * view model is set.
   */
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final QMUIAlphaTextView cover;

  @NonNull
  public final QMUILinearLayout developersContentView;

  /**
   * Shown or hidden by the view model's isLocationVisible flag; a click asks the owner activity to
   * close the location.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeyboardAtActIcon;

  @NonNull
  public final ImageView ivPoiType;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Keyboard-bar twin of btnAtAct; it uses the same enable flag and leads to the same owner
   * callback.
   */
  @NonNull
  public final QMUIRoundLinearLayout llKeyboardAtAct;

  @NonNull
  public final QMUIRoundLinearLayout llKeyboardAtActTemplate;

  @NonNull
  public final QMUIRoundLinearLayout llKeyboardAtFriend;

  @NonNull
  public final RelativeLayout llKeyboardRoot;

  @NonNull
  public final TextView photoAdd;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final QMUIRoundLinearLayout poiLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Two-way bound: it displays vm.dynContent, and each text edit is written back into that
   * observable.
   */
  @NonNull
  public final MentionEditText tvActContent;

  @NonNull
  public final TextView tvKeyboardAtActName;

  @NonNull
  public final TextView tvKeyboardFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Read at click time by the click dispatcher, so replacing it changes where the next click goes
   * without redrawing any view.
   */
  @Bindable
  protected DynamicsPublishActivity mOwnerView;

  /**
   * Source of every observable the views display; stays null until setVm is called, and the views
   * then show defaults.
   */
  @Bindable
  protected DynamicsPublishVm mVm;

  /**
   * The view arguments must arrive in exactly this order, because the subclass casts each one from
   * a fixed slot of its mapped-views array. _localFieldCount is the number of observables the
   * binding can watch at once.
   */
  protected DynActivityDynPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionIllustrate, TextView activityDate, QMUILinearLayout activityLayout,
      TextView activityPoiName, TextView activityType, AppBarLayout appBarLayout,
      QMUIRoundLinearLayout btnAtAct, QMUIRoundLinearLayout btnAtFriend, Button btnFinish,
      LinearLayout coordinatorLayout, QMUIAlphaTextView cover,
      QMUILinearLayout developersContentView, ImageView ivClose, ImageView ivKeyboardAtActIcon,
      ImageView ivPoiType, View line1, LinearLayout llBtn,
      QMUIRoundLinearLayout llKeyboardAtAct, QMUIRoundLinearLayout llKeyboardAtActTemplate,
      QMUIRoundLinearLayout llKeyboardAtFriend, RelativeLayout llKeyboardRoot, TextView photoAdd,
      RecyclerView photoRecyclerView, QMUIRoundLinearLayout poiLayout, RecyclerView recyclerView,
      MaterialToolbar toolBar, MentionEditText tvActContent, TextView tvKeyboardAtActName,
      TextView tvKeyboardFinish, TextView tvTitle, TextView tvUpdate) {
    // Java requires the superclass to be set up before any field is assigned; the superclass
    // stores the root view and sizes its observable-listener table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIllustrate = actionIllustrate;
    this.activityDate = activityDate;
    this.activityLayout = activityLayout;
    this.activityPoiName = activityPoiName;
    this.activityType = activityType;
    this.appBarLayout = appBarLayout;
    this.btnAtAct = btnAtAct;
    this.btnAtFriend = btnAtFriend;
    this.btnFinish = btnFinish;
    this.coordinatorLayout = coordinatorLayout;
    this.cover = cover;
    this.developersContentView = developersContentView;
    this.ivClose = ivClose;
    this.ivKeyboardAtActIcon = ivKeyboardAtActIcon;
    this.ivPoiType = ivPoiType;
    this.line1 = line1;
    this.llBtn = llBtn;
    this.llKeyboardAtAct = llKeyboardAtAct;
    this.llKeyboardAtActTemplate = llKeyboardAtActTemplate;
    this.llKeyboardAtFriend = llKeyboardAtFriend;
    this.llKeyboardRoot = llKeyboardRoot;
    this.photoAdd = photoAdd;
    this.photoRecyclerView = photoRecyclerView;
    this.poiLayout = poiLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvActContent = tvActContent;
    this.tvKeyboardAtActName = tvKeyboardAtActName;
    this.tvKeyboardFinish = tvKeyboardFinish;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Implementations store the activity and request a rebind; null is allowed and makes later
   * clicks do nothing.
   */
  public abstract void setOwnerView(@Nullable DynamicsPublishActivity ownerView);

  @Nullable
  public DynamicsPublishVm getVm() {
    return mVm;
  }

  /**
   * Implementations store the model, mark every view-model-driven view as stale and schedule a
   * rebind.
   */
  public abstract void setVm(@Nullable DynamicsPublishVm vm);

  @Nullable
  public DynamicsPublishActivity getOwnerView() {
    return mOwnerView;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static DynActivityDynPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivityDynPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root; when attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<DynActivityDynPublishBinding>inflateInternal(inflater, R.layout.dyn_activity_dyn_publish, root, attachToRoot, component);
  }

  /**
   * With no parent given, the inflated root is not attached anywhere, and the caller must add it,
   * for example with setContentView.
   */
  @NonNull
  public static DynActivityDynPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynActivityDynPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynActivityDynPublishBinding>inflateInternal(inflater, R.layout.dyn_activity_dyn_publish, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DynActivityDynPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynActivityDynPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dyn_activity_dyn_publish; the layout id selects which
    // binding class is built.
    return (DynActivityDynPublishBinding)bind(component, view, R.layout.dyn_activity_dyn_publish);
  }
}
