/*
 * Exposes the CoordinatorLayout root and the developersContentView ConstraintLayout of the
 * act_fragment_test layout; it declares no bindable variables. The static inflate methods create
 * the view tree, and bind attaches to one already inflated. Every path ends in a ViewDataBinding
 * call with the layout id act_fragment_test fixed, using the default component unless the caller
 * supplies one.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActFragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout developersContentView;

  /**
   * Stores the two views passed in, which the caller supplies in this order after the component,
   * root and field count meant for the superclass.
   */
  protected ActFragmentTestBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout developersContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.developersContentView = developersContentView;
  }

  /**
   * Uses the default component, with the parent and attach flag acting as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActFragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFragmentTestBinding>inflateInternal(inflater, R.layout.act_fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActFragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no layout params until it is
    // added somewhere.
    return ViewDataBinding.<ActFragmentTestBinding>inflateInternal(inflater, R.layout.act_fragment_test, null, false, component);
  }

  public static ActFragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast to this class is needed.
    return (ActFragmentTestBinding)bind(component, view, R.layout.act_fragment_test);
  }
}
