/*
 * Exposes the act_activity_act_shelf_list layout as a binding with two view references: a
 * CoordinatorLayout, which the concrete subclass takes from slot 0 (the root), and a
 * ConstraintLayout content area. It also holds a bindable ActivityPublishVm. The static inflate
 * and bind factories pass the layout id to ViewDataBinding, and the subclass fills these fields
 * through the protected constructor.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.slc.activity.ui.publish.ActivityPublishVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActActivityActShelfListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout developersContentView;

  /**
   * getVm reads this directly, while writes go through the abstract setVm.
   */
  @Bindable
  protected ActivityPublishVm mVm;

  /**
   * _localFieldCount is 0 for the concrete subclass, which observes nothing.
   */
  protected ActActivityActShelfListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout,
      ConstraintLayout developersContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.developersContentView = developersContentView;
  }

  public abstract void setVm(@Nullable ActivityPublishVm vm);

  @Nullable
  public ActivityPublishVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActActivityActShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityActShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for
    // R.layout.act_activity_act_shelf_list.
    return ViewDataBinding.<ActActivityActShelfListBinding>inflateInternal(inflater, R.layout.act_activity_act_shelf_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivityActShelfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityActShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the inflated view unattached for the caller to
    // place.
    return ViewDataBinding.<ActActivityActShelfListBinding>inflateInternal(inflater, R.layout.act_activity_act_shelf_list, null, false, component);
  }

  public static ActActivityActShelfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActivityActShelfListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of act_activity_act_shelf_list.
    return (ActActivityActShelfListBinding)bind(component, view, R.layout.act_activity_act_shelf_list);
  }
}
