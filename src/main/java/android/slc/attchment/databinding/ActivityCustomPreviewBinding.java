/*
 * Abstract binding for the activity_custom_preview layout. It exposes six views that have ids as
 * public final fields and offers static factories that either inflate the layout or bind a view
 * that is already inflated.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public abstract class ActivityCustomPreviewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 avatar;

  @NonNull
  public final QMUILinearLayout btnGoChat;

  @NonNull
  public final QMUILinearLayout card;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView sayHIBtn;

  /**
   * Called by the generated subclass with views already found in the hierarchy; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ActivityCustomPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 avatar, QMUILinearLayout btnGoChat, QMUILinearLayout card,
      TextView createTime, TextView nickName, TextView sayHIBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnGoChat = btnGoChat;
    this.card = card;
    this.createTime = createTime;
    this.nickName = nickName;
    this.sayHIBtn = sayHIBtn;
  }

  /**
   * Passes the default component to the four-argument overload, which inflates this layout through
   * inflateInternal.
   */
  @NonNull
  public static ActivityCustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomPreviewBinding>inflateInternal(inflater, R.layout.activity_custom_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityCustomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomPreviewBinding>inflateInternal(inflater, R.layout.activity_custom_preview, null, false, component);
  }

  /**
   * The view must be the root of activity_custom_preview carrying its layout tag. Otherwise the
   * mapper's tag check throws.
   */
  public static ActivityCustomPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only because the mapper returns ActivityCustomPreviewBindingImpl for this
    // layout id.
    return (ActivityCustomPreviewBinding)bind(component, view, R.layout.activity_custom_preview);
  }
}
