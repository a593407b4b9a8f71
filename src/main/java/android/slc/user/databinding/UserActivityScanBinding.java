/*
 * Declares the scan screen's binding type. It holds the five identified views of the
 * user_activity_scan layout as final fields, plus the ScanVm variable, and leaves setVm to the
 * concrete binding. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with that layout, so callers get a binding whose view fields are already filled.
 */
package android.slc.user.databinding;

import android.slc.user.R;
import android.slc.user.ui.qrcode.ScanVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.view.viewfinderview.ViewfinderView;

public abstract class UserActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout developersContentView;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final LinearLayout ivFlashLight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Protected so the concrete setVm can store it; getVm returns it, and it is null until a vm is
   * set.
   */
  @Bindable
  protected ScanVm mVm;

  protected UserActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout developersContentView, AppCompatImageView ivAlbum, LinearLayout ivFlashLight,
      PreviewView previewView, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developersContentView = developersContentView;
    this.ivAlbum = ivAlbum;
    this.ivFlashLight = ivFlashLight;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setVm(@Nullable ScanVm vm);

  @Nullable
  public ScanVm getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the inflated tree is added
   * under root.
   */
  @NonNull
  public static UserActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityScanBinding>inflateInternal(inflater, R.layout.user_activity_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static UserActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityScanBinding>inflateInternal(inflater, R.layout.user_activity_scan, null, false, component);
  }

  @NonNull
  public static UserActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in should be the root of a layout inflated from user_activity_scan.
   */
  @NonNull
  @Deprecated
  public static UserActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityScanBinding)bind(component, view, R.layout.user_activity_scan);
  }
}
