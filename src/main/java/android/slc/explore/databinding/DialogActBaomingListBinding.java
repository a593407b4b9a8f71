/*
 * Gives typed access to three views of layout dialog_act_baoming_list: a LinearLayout, a TextView
 * and a RecyclerView, so callers do not need findViewById. The static inflate overloads create the
 * views and the binding in one step, and bind attaches to a tree already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts.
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

public abstract class DialogActBaomingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBaomingBack;

  @NonNull
  public final RecyclerView rvBaoming;

  @NonNull
  public final TextView tvBaomingTitleNumber;

  protected DialogActBaomingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBaomingBack, RecyclerView rvBaoming,
      TextView tvBaomingTitleNumber) {
    // The fields are final, so each reference stays fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBaomingBack = llBaomingBack;
    this.rvBaoming = rvBaoming;
    this.tvBaomingTitleNumber = tvBaomingTitleNumber;
  }

  @NonNull
  public static DialogActBaomingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must place getRoot() into its window or parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActBaomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActBaomingListBinding>inflateInternal(inflater, R.layout.dialog_act_baoming_list, null, false, component);
  }

  @NonNull
  public static DialogActBaomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only sizes the inflated views and does not gain them as
    // children.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActBaomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActBaomingListBinding>inflateInternal(inflater, R.layout.dialog_act_baoming_list, root, attachToRoot, component);
  }

  public static DialogActBaomingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActBaomingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_act_baoming_list.
    return (DialogActBaomingListBinding)bind(component, view, R.layout.dialog_act_baoming_list);
  }
}
