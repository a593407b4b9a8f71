/*
 * Holds the views and variables of the seach_reagment_all_recy_item layout: an included
 * ActivityIncludeMeoritBinding, a View named vLine, a String kept in mFromtype and a
 * PersonalInfo.ListDTO kept in mItem. The setters for both values are abstract and left to the
 * concrete class, while the getters return the stored fields. Static inflate and bind factories
 * create the binding for R.layout.seach_reagment_all_recy_item. The overloads without a component
 * use DataBindingUtil's default component.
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

public abstract class SeachReagmentAllRecyItemBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; its own views are reached through this field rather than
   * directly.
   */
  @NonNull
  public final ActivityIncludeMeoritBinding includeMeList;

  @NonNull
  public final View vLine;

  /**
   * getFromtype returns this as stored; it stays null until setFromtype runs in the concrete
   * class.
   */
  @Bindable
  protected String mFromtype;

  @Bindable
  protected PersonalInfo.ListDTO mItem;

  protected SeachReagmentAllRecyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityIncludeMeoritBinding includeMeList, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMeList = includeMeList;
    this.vLine = vLine;
  }

  /**
   * The concrete class must store the value in mFromtype for getFromtype to return it.
   */
  public abstract void setFromtype(@Nullable String fromtype);

  @Nullable
  public String getFromtype() {
    return mFromtype;
  }

  /**
   * Same contract as setFromtype: the value must end up in mItem for getItem to return it.
   */
  public abstract void setItem(@Nullable PersonalInfo.ListDTO item);

  @Nullable
  public PersonalInfo.ListDTO getItem() {
    return mItem;
  }

  @NonNull
  public static SeachReagmentAllRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeachReagmentAllRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root at once.
    return ViewDataBinding.<SeachReagmentAllRecyItemBinding>inflateInternal(inflater, R.layout.seach_reagment_all_recy_item, root, attachToRoot, component);
  }

  @NonNull
  public static SeachReagmentAllRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeachReagmentAllRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeachReagmentAllRecyItemBinding>inflateInternal(inflater, R.layout.seach_reagment_all_recy_item, null, false, component);
  }

  public static SeachReagmentAllRecyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeachReagmentAllRecyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SeachReagmentAllRecyItemBinding)bind(component, view, R.layout.seach_reagment_all_recy_item);
  }
}
