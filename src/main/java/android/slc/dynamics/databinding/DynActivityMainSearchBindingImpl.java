/*
 * Builds the search screen binding: the static table gives each of fourteen view ids a slot from 1
 * to 14, mapBindings fills a 15-slot array from the root, and the constructor hands the slots to
 * the superclass in field order. Slot 0 is the root LinearLayout, kept in a private field because
 * the superclass has no field for it. After tagging, invalidateAll marks the binding dirty and
 * requests a rebind; executeBindings only clears the flags, so the vm stored by setVm never
 * reaches any view.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.slc.dynamics.ui.search.MainSearchVm;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DynActivityMainSearchBindingImpl extends DynActivityMainSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow view order here, not field order; slot 0 is left for the root, which has
    // no entry.
    sViewsWithIds.put(R.id.cl_search_layout, 1);
    sViewsWithIds.put(R.id.iv_search_back, 2);
    sViewsWithIds.put(R.id.tv_search, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.iv_search_close, 5);
    sViewsWithIds.put(R.id.rv_class_layout, 6);
    sViewsWithIds.put(R.id.rl_history_layout, 7);
    sViewsWithIds.put(R.id.viewshe, 8);
    sViewsWithIds.put(R.id.dyn_search_delect, 9);
    sViewsWithIds.put(R.id.dyn_search_ll, 10);
    sViewsWithIds.put(R.id.delete_history_all, 11);
    sViewsWithIds.put(R.id.complete, 12);
    sViewsWithIds.put(R.id.searchHistoryLayout, 13);
    sViewsWithIds.put(R.id.fl_fragment_layout, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DynActivityMainSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 = one root slot plus the fourteen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DynActivityMainSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices are crossed against the parameter order, for example complete is slot 12 and
    // deleteHistoryAll slot 11, so each cast must stay paired with its slot from the table above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.EditText) bindings[4]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.flexbox.FlexboxLayout) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // The root's tag is cleared before setRootTag(root) stores this binding on it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with 0x2, so hasPendingBindings stays true until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((MainSearchVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MainSearchVm Vm) {
    // Only keeps the reference; it sets no dirty bit and requests no rebind.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is watched and every change is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does; nothing is written to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
