/*
 * Gives typed access to the widgets of the activity-creation layout and holds two bindable
 * variables: a view model and the owning activity. The static inflate and bind factories all reach
 * ViewDataBinding with R.layout.act_activity_act_create, inflating the layout or wrapping an
 * existing view tree, and return an instance of this type. The concrete subclass implements setVm
 * and setOwnerView; those setters store the value, mark the binding dirty and request a rebind.
 * Callers obtain a binding from a factory and then set the variables. The widget fields are final
 * and are assigned once in the constructor.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.slc.activity.ui.create.ActiveCreateActivity;
import android.slc.activity.ui.create.ActiveCreateVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Subclasses must supply the view references in constructor order and implement the two setters.
 * Views whose ids are not listed here are kept privately by the subclass.
 */
public abstract class ActActivityActCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actCreateCountLine;

  @NonNull
  public final LinearLayout actCreateSexLine;

  @NonNull
  public final TextView actCreateSexName;

  @NonNull
  public final MaterialSwitch actCreateSwitchLine;

  @NonNull
  public final ImageButton actionIllustrate;

  @NonNull
  public final TextView activityTimeTips;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout developersContentView;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView groupNext;

  @NonNull
  public final TextView groupTips;

  @NonNull
  public final TextView recruitmentTips;

  @NonNull
  public final FragmentContainerView rlMapRoot;

  @NonNull
  public final View sexLine;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getVm. The setVm implementation assigns it, and click and inverse listeners read it at
   * the moment an event occurs.
   */
  @Bindable
  protected ActiveCreateVm mVm;

  /**
   * Read by getOwnerView. Clicks that need the activity itself, such as opening the start-time
   * dialog, go through this reference.
   */
  @Bindable
  protected ActiveCreateActivity mOwnerView;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks for change listening.
   * The concrete subclass passes 7, one slot for each observed view-model field.
   */
  protected ActActivityActCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actCreateCountLine, LinearLayout actCreateSexLine, TextView actCreateSexName,
      MaterialSwitch actCreateSwitchLine, ImageButton actionIllustrate,
      TextView activityTimeTips, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      LinearLayout developersContentView, EditText etInputNumber, TextView groupName,
      ImageView groupNext, TextView groupTips, TextView recruitmentTips,
      FragmentContainerView rlMapRoot, View sexLine, MaterialToolbar toolBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCreateCountLine = actCreateCountLine;
    this.actCreateSexLine = actCreateSexLine;
    this.actCreateSexName = actCreateSexName;
    this.actCreateSwitchLine = actCreateSwitchLine;
    this.actionIllustrate = actionIllustrate;
    this.activityTimeTips = activityTimeTips;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.developersContentView = developersContentView;
    this.etInputNumber = etInputNumber;
    this.groupName = groupName;
    this.groupNext = groupNext;
    this.groupTips = groupTips;
    this.recruitmentTips = recruitmentTips;
    this.rlMapRoot = rlMapRoot;
    this.sexLine = sexLine;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, flag it dirty, notify bindable observers and schedule a
   * rebind, so views refresh on the next frame rather than at once.
   */
  public abstract void setVm(@Nullable ActiveCreateVm vm);

  @Nullable
  public ActiveCreateVm getVm() {
    return mVm;
  }

  public abstract void setOwnerView(@Nullable ActiveCreateActivity ownerView);

  @Nullable
  public ActiveCreateActivity getOwnerView() {
    return mOwnerView;
  }

  @NonNull
  public static ActActivityActCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters registered through a
    // component apply without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityActCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true. Otherwise root only
    // supplies layout parameters. It returns the binding created for the inflated views.
    return ViewDataBinding.<ActActivityActCreateBinding>inflateInternal(inflater, R.layout.act_activity_act_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivityActCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so its root layout parameters from the XML come from no
    // parent and it is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityActCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActActivityActCreateBinding>inflateInternal(inflater, R.layout.act_activity_act_create, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from act_activity_act_create instead of inflating
   * a new one.
   */
  public static ActActivityActCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActivityActCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActActivityActCreateBinding)bind(component, view, R.layout.act_activity_act_create);
  }
}
