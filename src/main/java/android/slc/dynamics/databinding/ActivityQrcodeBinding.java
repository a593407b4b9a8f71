/*
 * Declares the typed view holder for the activity_qrcode layout, with six final view fields and a
 * bindable QrcodeVm. The static inflate and bind overloads hand R.layout.activity_qrcode to
 * ViewDataBinding, which creates the concrete subclass. That subclass fills the fields through the
 * protected constructor and implements setVm.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.slc.dynamics.ui.search.QrcodeVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView dynHead;

  @NonNull
  public final ImageView dynQrcodePng;

  @NonNull
  public final TextView dynQrcodeTitle;

  @NonNull
  public final ImageView ivQrcodeBack;

  @NonNull
  public final Button saveImage;

  @NonNull
  public final TextView tvName;

  /**
   * Model assigned by the subclass in setVm; getVm returns null until then.
   */
  @Bindable
  protected QrcodeVm mVm;

  /**
   * The parameter order must match the order in which the subclass passes its views;
   * _localFieldCount is the number of observable model fields the subclass tracks.
   */
  protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView dynHead, ImageView dynQrcodePng, TextView dynQrcodeTitle,
      ImageView ivQrcodeBack, Button saveImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynHead = dynHead;
    this.dynQrcodePng = dynQrcodePng;
    this.dynQrcodeTitle = dynQrcodeTitle;
    this.ivQrcodeBack = ivQrcodeBack;
    this.saveImage = saveImage;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable QrcodeVm vm);

  @Nullable
  public QrcodeVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.activity_qrcode, using
    // DataBindingUtil's default component when none is given.
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_qrcode layout, because the binding class is
   * chosen by that layout id.
   */
  public static ActivityQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
