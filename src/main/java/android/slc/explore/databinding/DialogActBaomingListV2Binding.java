/*
 * Data binding class for the sign-up list dialog layout, exposing its four views as final fields.
 * Each static inflate and bind helper resolves to ViewDataBinding.inflateInternal or bind with
 * this layout's resource id. When no component is given, DataBindingUtil's default component is
 * passed. The concrete subclass looks up the views and passes them to the constructor.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for dialog_act_baoming_list_v2, the paged sign-up list of the activity detail page.
 */
public abstract class DialogActBaomingListV2Binding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final LinearLayout llBaomingBack;

  @NonNull
  public final RecyclerView rvBaoming;

  @NonNull
  public final SmartRefreshLayout slOnRefresh;

  @NonNull
  public final TextView tvBaomingTitleNumber;

  /**
   * Called only by the generated subclass, which has already found each view by id;
   * _localFieldCount is passed through to the framework.
   */
  protected DialogActBaomingListV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBaomingBack, RecyclerView rvBaoming, SmartRefreshLayout slOnRefresh, TextView tvBaomingTitleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBaomingBack = llBaomingBack;
    this.rvBaoming = rvBaoming;
    this.slOnRefresh = slOnRefresh;
    this.tvBaomingTitleNumber = tvBaomingTitleNumber;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null only when it
   * is false.
   */
  @NonNull
  public static DialogActBaomingListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActBaomingListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActBaomingListV2Binding>inflateInternal(inflater, R.layout.dialog_act_baoming_list_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static DialogActBaomingListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActBaomingListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogActBaomingListV2Binding>inflateInternal(inflater, R.layout.dialog_act_baoming_list_v2, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout; the framework's result is cast to this
   * type.
   */
  public static DialogActBaomingListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActBaomingListV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActBaomingListV2Binding)bind(component, view, R.layout.dialog_act_baoming_list_v2);
  }
}
