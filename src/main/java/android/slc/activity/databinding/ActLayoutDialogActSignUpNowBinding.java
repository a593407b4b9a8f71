/*
 * Exposes the ten views with ids in the act_layout_dialog_act_sign_up_now layout: a Button, two
 * ImageViews, a ConstraintLayout and six TextViews. No bindable variables are declared, so callers
 * only inflate or bind and then work with the view fields directly. The inflate methods create the
 * tree under an optional parent, and bind attaches to one already inflated from the same layout.
 * Each path fixes the layout id and takes the default data binding component unless another is
 * passed.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActLayoutDialogActSignUpNowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnNowSignUp;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout llActContent;

  @NonNull
  public final TextView tvActDate;

  @NonNull
  public final TextView tvActLocation;

  @NonNull
  public final TextView tvActLocationDetail;

  @NonNull
  public final TextView tvActPolicy;

  @NonNull
  public final TextView tvEndData;

  /**
   * After the three superclass arguments, the views arrive in alphabetical order of the field
   * names. Note that btnCancel is a TextView while btnNowSignUp is a Button.
   */
  protected ActLayoutDialogActSignUpNowBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView btnCancel,
      @NonNull Button btnNowSignUp, @NonNull ImageView ivCalendar, @NonNull ImageView ivLocation,
      @NonNull ConstraintLayout llActContent, @NonNull TextView tvActDate,
      @NonNull TextView tvActLocation, @NonNull TextView tvActLocationDetail,
      @NonNull TextView tvActPolicy, @NonNull TextView tvEndData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNowSignUp = btnNowSignUp;
    this.ivCalendar = ivCalendar;
    this.ivLocation = ivLocation;
    this.llActContent = llActContent;
    this.tvActDate = tvActDate;
    this.tvActLocation = tvActLocation;
    this.tvActLocationDetail = tvActLocationDetail;
    this.tvActPolicy = tvActPolicy;
    this.tvEndData = tvEndData;
  }

  /**
   * Uses the default component, with the parent and attachToRoot acting as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActLayoutDialogActSignUpNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLayoutDialogActSignUpNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate route reaches this call, which fixes the layout id.
    return ViewDataBinding.<ActLayoutDialogActSignUpNowBinding>inflateInternal(inflater, R.layout.act_layout_dialog_act_sign_up_now, root, attachToRoot, component);
  }

  /**
   * With no parent container, the root gets no layout params until it is added somewhere.
   */
  @NonNull
  public static ActLayoutDialogActSignUpNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLayoutDialogActSignUpNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLayoutDialogActSignUpNowBinding>inflateInternal(inflater, R.layout.act_layout_dialog_act_sign_up_now, null, false, component);
  }

  public static ActLayoutDialogActSignUpNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLayoutDialogActSignUpNowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for this layout id, and the result is cast to
    // this class.
    return (ActLayoutDialogActSignUpNowBinding)bind(component, view, R.layout.act_layout_dialog_act_sign_up_now);
  }
}
