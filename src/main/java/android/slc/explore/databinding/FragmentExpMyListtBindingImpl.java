/*
 * Binds the explore my-list layout to its views. The static table places five view ids at slots 1
 * to 5, and slot 0 holds the root ConstraintLayout. The public constructor has mapBindings fill a
 * six-slot array from the inflated root, and the private one hands slots 1 to 5 to the superclass
 * as typed views. The methods share mDirtyFlags under this object's lock: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * clears it.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout binds no expressions, so a pass only clears the pending flag.
 */
public class FragmentExpMyListtBindingImpl extends FragmentExpMyListtBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.exp_my_list_null, 1);
    sViewsWithIds.put(R.id.go_location_mark, 2);
    sViewsWithIds.put(R.id.recycler_lv, 3);
    sViewsWithIds.put(R.id.rlMapRoot, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentExpMyListtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the slot count: slot 0 for the root plus indices 1 to 5 from sViewsWithIds, which
    // are the six slots the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentExpMyListtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields, so onFieldChange never has a field to handle and
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    if (android.slc.explore.BR.vm == variableId) {
      setVm((android.slc.explore.ui.list.my.ExpMyListtVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable android.slc.explore.ui.list.my.ExpMyListtVm Vm) {
    // Only stores the view model. No dirty bit is set and no rebind is requested, because no
    // binding reads it.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
