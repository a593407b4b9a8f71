/*
 * Holds the back bar, title number text and list of the act_layout_dialog_act_baoming_list layout;
 * it declares no bindable variables. Inflate builds the view tree from that layout, either under a
 * given parent or with none, and bind attaches to a tree already inflated from it. Both routes
 * pass a data binding component, the default one unless the caller gives another. The three view
 * fields are set once in the constructor and never reassigned.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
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

public abstract class ActLayoutDialogActBaomingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBaomingBack;

  @NonNull
  public final RecyclerView rvBaoming;

  @NonNull
  public final TextView tvBaomingTitleNumber;

  /**
   * The superclass arguments come first, then the three views in alphabetical order of the field
   * names, with no null check on any of them.
   */
  protected ActLayoutDialogActBaomingListBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LinearLayout llBaomingBack,
      @NonNull RecyclerView rvBaoming, @NonNull TextView tvBaomingTitleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBaomingBack = llBaomingBack;
    this.rvBaoming = rvBaoming;
    this.tvBaomingTitleNumber = tvBaomingTitleNumber;
  }

  /**
   * Delegates with the default component. With attachToRoot false, the parent only supplies layout
   * params and the view is not added.
   */
  @NonNull
  public static ActLayoutDialogActBaomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLayoutDialogActBaomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLayoutDialogActBaomingListBinding>inflateInternal(inflater, R.layout.act_layout_dialog_act_baoming_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActLayoutDialogActBaomingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the parent to null and attach to false for the parent-less inflate above.
   */
  @NonNull
  @Deprecated
  public static ActLayoutDialogActBaomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLayoutDialogActBaomingListBinding>inflateInternal(inflater, R.layout.act_layout_dialog_act_baoming_list, null, false, component);
  }

  public static ActLayoutDialogActBaomingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts because ViewDataBinding.bind returns the base type for the
   * act_layout_dialog_act_baoming_list layout id.
   */
  @Deprecated
  public static ActLayoutDialogActBaomingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActLayoutDialogActBaomingListBinding)bind(component, view, R.layout.act_layout_dialog_act_baoming_list);
  }
}
