/*
 * Holds typed references to the four id'd views of the att_activity_select_att layout (finish
 * button, CoordinatorLayout root, MagicIndicator and ViewPager2) and offers static ways to get an
 * instance. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and bind wraps a view already inflated from it. The concrete subclass maps the view tree and
 * fills these final fields through the protected constructor.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views with ids in att_activity_select_att, written in the shape of the generated bindings.
 */
public abstract class AttActivitySelectAttBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each field is set once here. The subclass passes the views in the order it reads them from its
   * mapped array, so a change to the layout needs this parameter list and that mapping changed
   * together.
   */
  protected AttActivitySelectAttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFinish,
      CoordinatorLayout coordinatorLayout,
      MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.coordinatorLayout = coordinatorLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AttActivitySelectAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttActivitySelectAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttActivitySelectAttBinding>inflateInternal(inflater, R.layout.att_activity_select_att, root, attachToRoot, component);
  }

  @NonNull
  public static AttActivitySelectAttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttActivitySelectAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout params from a
    // parent, and the caller must attach it.
    return ViewDataBinding.<AttActivitySelectAttBinding>inflateInternal(inflater, R.layout.att_activity_select_att, null, false, component);
  }

  public static AttActivitySelectAttBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttActivitySelectAttBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttActivitySelectAttBinding)bind(component, view, R.layout.att_activity_select_att);
  }
}
