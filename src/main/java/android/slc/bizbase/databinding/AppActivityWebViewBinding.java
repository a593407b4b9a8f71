/*
 * Typed binding for the app_activity_web_view layout. It holds final references to its ten views:
 * the root LinearLayout, the top bar with the return button, title and right-side share or text
 * actions, the content ConstraintLayout, and a FrameLayout and ProgressBar. It declares no
 * bindable variables. The static inflate and bind methods route into ViewDataBinding with this
 * layout id, and AppActivityWebViewBindingImpl resolves the actual views.
 */
package android.slc.bizbase.databinding;

import android.slc.bizbase.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppActivityWebViewBinding extends ViewDataBinding {
  /**
   * The layout's root view; the concrete binding fills it from slot 0.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout developersContentView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout returnIcon;

  @NonNull
  public final LinearLayout rightLL;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * A plain container with no child set by the binding, so any content must be added at runtime.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass must pass the
   * matching slot for each one.
   */
  protected AppActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coordinatorLayout, ConstraintLayout developersContentView,
      ProgressBar loadingProgress, LinearLayout returnIcon, LinearLayout rightLL,
      TextView rightText, RelativeLayout rlTop, ImageView shareImage, TextView tvWebTitle,
      FrameLayout webViewContainer) {
    // Local field count is passed through unchanged. The concrete binding gives 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.developersContentView = developersContentView;
    this.loadingProgress = loadingProgress;
    this.returnIcon = returnIcon;
    this.rightLL = rightLL;
    this.rightText = rightText;
    this.rlTop = rlTop;
    this.shareImage = shareImage;
    this.tvWebTitle = tvWebTitle;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static AppActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML. With attachToRoot false, root contributes only layout params.
    return ViewDataBinding.<AppActivityWebViewBinding>inflateInternal(inflater, R.layout.app_activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for activities: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<AppActivityWebViewBinding>inflateInternal(inflater, R.layout.app_activity_web_view, null, false, component);
  }

  public static AppActivityWebViewBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and casts it to this type.
    return (AppActivityWebViewBinding)bind(component, view, R.layout.app_activity_web_view);
  }
}
