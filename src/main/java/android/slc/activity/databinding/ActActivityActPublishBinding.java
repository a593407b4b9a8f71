/*
 * Holds typed references to the views of the act_activity_act_publish layout, plus two bindable
 * variables: the publish view model and the screen that owns it. Static factories either inflate
 * that layout or attach to an existing view. The factories pass the layout id to ViewDataBinding's
 * inflateInternal or bind, and the concrete subclass then looks up the views and fills these
 * fields through the protected constructor. The variable setters are abstract, so the subclass
 * decides whether a write schedules a rebind.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.slc.activity.ui.publish.ActivityPublishActivity;
import android.slc.activity.ui.publish.ActivityPublishVm;
import android.slc.base.ui.widget.mentions.edit.MentionEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActActivityActPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionIllustrate;

  @NonNull
  public final QMUILinearLayout activityLl;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final QMUIRoundLinearLayout btnAtFriend;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final TextView cover;

  @NonNull
  public final LinearLayout developersContentView;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * The subclass two-way binds this field to the view model's actContent, so typed text flows back
   * into the model.
   */
  @NonNull
  public final MentionEditText tvActContent;

  @NonNull
  public final TextView tvKeyboardFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * getOwnerView reads this directly, and writes go through the abstract setOwnerView.
   */
  @Bindable
  protected ActivityPublishActivity mOwnerView;

  /**
   * getVm reads this directly, and writes go through the abstract setVm, which in the subclass
   * marks every vm-derived value dirty.
   */
  @Bindable
  protected ActivityPublishVm mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the publish subclass
   * passes 5. The view arguments arrive in the same order as the fields are assigned below.
   */
  protected ActActivityActPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionIllustrate, QMUILinearLayout activityLl, AppBarLayout appBarLayout,
      QMUIRoundLinearLayout btnAtFriend, Button btnFinish, LinearLayout coordinatorLayout,
      TextView cover, LinearLayout developersContentView,
      QMUIRoundLinearLayout llKeyboardAtActTemplate, QMUIRoundLinearLayout llKeyboardAtFriend,
      RelativeLayout llKeyboardRoot, TextView photoAdd, RecyclerView photoRecyclerView,
      RecyclerView recyclerView, MaterialToolbar toolBar, MentionEditText tvActContent,
      TextView tvKeyboardFinish, TextView tvTitle, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIllustrate = actionIllustrate;
    this.activityLl = activityLl;
    this.appBarLayout = appBarLayout;
    this.btnAtFriend = btnAtFriend;
    this.btnFinish = btnFinish;
    this.coordinatorLayout = coordinatorLayout;
    this.cover = cover;
    this.developersContentView = developersContentView;
    this.llKeyboardAtActTemplate = llKeyboardAtActTemplate;
    this.llKeyboardAtFriend = llKeyboardAtFriend;
    this.llKeyboardRoot = llKeyboardRoot;
    this.photoAdd = photoAdd;
    this.photoRecyclerView = photoRecyclerView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvActContent = tvActContent;
    this.tvKeyboardFinish = tvKeyboardFinish;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Abstract so the subclass chooses what a write triggers; the publish subclass only stores the
   * value.
   */
  public abstract void setOwnerView(@Nullable ActivityPublishActivity ownerView);

  @Nullable
  public ActivityPublishVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ActivityPublishVm vm);

  @Nullable
  public ActivityPublishActivity getOwnerView() {
    return mOwnerView;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root supplies layout params, and
   * attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ActActivityActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for
    // R.layout.act_activity_act_publish.
    return ViewDataBinding.<ActActivityActPublishBinding>inflateInternal(inflater, R.layout.act_activity_act_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivityActPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<ActActivityActPublishBinding>inflateInternal(inflater, R.layout.act_activity_act_publish, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ActActivityActPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActivityActPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of act_activity_act_publish, because bind resolves
    // the binding class from that layout id.
    return (ActActivityActPublishBinding)bind(component, view, R.layout.act_activity_act_publish);
  }
}
