/*
 * Declares the data binding for the exp_fragment_create_poi layout. It exposes the layout's Button
 * and RecyclerView and a bindable PoiSelectVm. The static inflate and bind methods obtain an
 * instance from that layout through ViewDataBinding, and a concrete subclass implements setVm to
 * take the view model.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.slc.explore.ui.poi.PoiSelectVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpFragmentCreatePoiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final RecyclerView rvPoiTypeList;

  /**
   * View model last given to setVm. It is null until then, and getVm returns it unchanged.
   */
  @Bindable
  protected PoiSelectVm mVm;

  protected ExpFragmentCreatePoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, RecyclerView rvPoiTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.rvPoiTypeList = rvPoiTypeList;
  }

  /**
   * Implemented by the concrete binding; getVm only returns what that implementation stored in
   * mVm.
   */
  public abstract void setVm(PoiSelectVm vm);

  public PoiSelectVm getVm() {
    return mVm;
  }

  /**
   * Uses the default component. root supplies the layout params and becomes the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static ExpFragmentCreatePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpFragmentCreatePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpFragmentCreatePoiBinding>inflateInternal(inflater, R.layout.exp_fragment_create_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ExpFragmentCreatePoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpFragmentCreatePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ExpFragmentCreatePoiBinding>inflateInternal(inflater, R.layout.exp_fragment_create_poi, null, false, component);
  }

  public static ExpFragmentCreatePoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpFragmentCreatePoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for exp_fragment_create_poi to this type.
    return (ExpFragmentCreatePoiBinding)bind(component, view, R.layout.exp_fragment_create_poi);
  }
}
