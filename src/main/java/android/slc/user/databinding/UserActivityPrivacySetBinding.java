/*
 * Declares the typed binding for the privacy settings layout, exposing its one named switch,
 * msMyLocalSw, and a bindable SettingsVm that a subclass stores through setVm. The static inflate
 * and bind overloads mirror each other: those without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and the rest pass R.layout.user_activity_privacy_set to
 * ViewDataBinding.
 */
package android.slc.user.databinding;

import android.slc.user.R;
import android.slc.user.ui.settings.SettingsVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class UserActivityPrivacySetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSwitch msMyLocalSw;

  @Bindable
  protected SettingsVm mVm;

  /**
   * The subclass passes the switch it already located and the number of observable fields it
   * watches.
   */
  protected UserActivityPrivacySetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialSwitch msMyLocalSw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msMyLocalSw = msMyLocalSw;
  }

  public abstract void setVm(@Nullable SettingsVm vm);

  @Nullable
  public SettingsVm getVm() {
    return mVm;
  }

  @NonNull
  public static UserActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityPrivacySetBinding>inflateInternal(inflater, R.layout.user_activity_privacy_set, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<UserActivityPrivacySetBinding>inflateInternal(inflater, R.layout.user_activity_privacy_set, null, false, component);
  }

  public static UserActivityPrivacySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPrivacySetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the general result to this
    // type.
    return (UserActivityPrivacySetBinding)bind(component, view, R.layout.user_activity_privacy_set);
  }
}
