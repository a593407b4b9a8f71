/*
 * Concrete binding for the baoming list dialog layout. A static table gives each view with an id a
 * slot, and the constructor pulls the views out of the mapped array. A single dirty flag tracks
 * the pending rebind, which clears without touching any view because the layout has no variables.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActLayoutDialogActBaomingListBindingImpl extends ActLayoutDialogActBaomingListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_baoming_back, 1);
    sViewsWithIds.put(R.id.tv_baoming_title_number, 2);
    // Slot 0 is left for the root and three ids take slots 1 to 3, so the array built below needs
    // four entries.
    sViewsWithIds.put(R.id.rv_baoming, 3);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActLayoutDialogActBaomingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActLayoutDialogActBaomingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are picked by slot, not in sequence: llBaomingBack is bindings[1], rvBaoming is
    // bindings[3] and tvBaomingTitleNumber is bindings[2]. Changing the table above without these
    // indexes would hand over the wrong views or throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root LinearLayout has no slot in the table, so it is taken from slot 0 and kept only in
    // this private field.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and marks that one executeBindings pass is still due.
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
