/*
 * Concrete binding for the sign-up list dialog. It walks the inflated tree into an array of views
 * by id, hands them to the parent constructor, and keeps a dirty flag that the framework checks
 * before a binding pass. The flag is shared between threads, so it is read and written under this
 * object's lock.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout binds no expressions, so a pass only clears the pending flag.
 */
public class DialogActBaomingListV2BindingImpl extends DialogActBaomingListV2Binding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to an index in the bindings array: the root is at 0 and the four views are at 1
    // to 4, matching the casts in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_baoming_back, 1);
    sViewsWithIds.put(R.id.rv_baoming, 2);
    sViewsWithIds.put(R.id.sl_on_refresh, 3);
    sViewsWithIds.put(R.id.tv_baoming_title_number, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogActBaomingListV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 5 is one root plus four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogActBaomingListV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed for changes.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared and then set to this binding, so a later bind on the same root
    // finds it.
    setRootTag(root);
    // Called last, after all fields are set, to mark the one flag bit dirty and schedule a pass.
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
    // Stores nothing and reports success for every id.
    boolean variableSet = true;
    return variableSet;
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
