/*
 * Declares the binding for the adapter_other_home1 layout, whose content comes from an included
 * activity_include_meorit1 layout exposed as includeMeList. Two bindable values, an item of type
 * PersonalInfo.ListDTO and a fromtype string, are held for a subclass to set and are read back
 * through getters. The inflate and bind overloads without a component supply DataBindingUtil's
 * default one. All of them end in the base helpers with R.layout.adapter_other_home1.
 */
package android.slc.dynamics.databinding;

import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterOtherHome1Binding extends ViewDataBinding {
  /**
   * Binding of the included layout; the subclass forwards item and fromtype to it.
   */
  @NonNull
  public final ActivityIncludeMeorit1Binding includeMeList;

  @Bindable
  protected PersonalInfo.ListDTO mItem;

  @Bindable
  protected String mFromtype;

  protected AdapterOtherHome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityIncludeMeorit1Binding includeMeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMeList = includeMeList;
  }

  /**
   * The subclass stores the value and schedules a rebind that passes it on to includeMeList.
   */
  public abstract void setItem(@Nullable PersonalInfo.ListDTO item);

  @Nullable
  public PersonalInfo.ListDTO getItem() {
    return mItem;
  }

  public abstract void setFromtype(@Nullable String fromtype);

  @Nullable
  public String getFromtype() {
    return mFromtype;
  }

  @NonNull
  public static AdapterOtherHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOtherHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOtherHome1Binding>inflateInternal(inflater, R.layout.adapter_other_home1, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOtherHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOtherHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<AdapterOtherHome1Binding>inflateInternal(inflater, R.layout.adapter_other_home1, null, false, component);
  }

  @NonNull
  public static AdapterOtherHome1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOtherHome1Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterOtherHome1Binding)bind(component, view, R.layout.adapter_other_home1);
  }
}
