/*
 * Typed binding for the app_activity_king_scan layout. It exposes the root ConstraintLayout, the
 * camera PreviewView and the ViewfinderView, plus a bindable KingScanVm. The static inflate and
 * bind methods all route into ViewDataBinding using that layout id. AppActivityKingScanBindingImpl
 * supplies the instance, resolving the views and implementing setVm.
 */
package android.slc.bizbase.databinding;

import android.slc.bizbase.R;
import android.slc.component.zxinglite.KingScanVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.view.viewfinderview.ViewfinderView;

/**
 * 简单扫码
 */
public abstract class AppActivityKingScanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout developersContentView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Written only through the subclass's setVm and read back by getVm. It stays null until setVm is
   * called.
   */
  @Bindable
  protected KingScanVm mVm;

  protected AppActivityKingScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout developersContentView, PreviewView previewView,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developersContentView = developersContentView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Abstract so the concrete binding decides how storing the model interacts with its dirty flags.
   */
  public abstract void setVm(@Nullable KingScanVm vm);

  @Nullable
  public KingScanVm getVm() {
    return mVm;
  }

  @NonNull
  public static AppActivityKingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityKingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which XML is inflated. With attachToRoot false, root only
    // supplies layout params and the caller must add the view itself.
    return ViewDataBinding.<AppActivityKingScanBinding>inflateInternal(inflater, R.layout.app_activity_king_scan, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityKingScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityKingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, so the returned root view has no parent until the caller
    // places it, typically via setContentView.
    return ViewDataBinding.<AppActivityKingScanBinding>inflateInternal(inflater, R.layout.app_activity_king_scan, null, false, component);
  }

  public static AppActivityKingScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityKingScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view instead of inflating, for example one obtained from an
    // existing hierarchy. The result is cast to this type.
    return (AppActivityKingScanBinding)bind(component, view, R.layout.app_activity_king_scan);
  }
}
