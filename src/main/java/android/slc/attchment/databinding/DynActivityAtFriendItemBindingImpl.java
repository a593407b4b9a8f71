/*
 * Concrete binding for one at-friend row. It maps the row once into a five-slot array, gives four
 * views to the parent and keeps the LinearLayout root. No variables are bound. The dirty flag is
 * set to 1 by invalidateAll and back to 0 by executeBindings.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class DynActivityAtFriendItemBindingImpl extends DynActivityAtFriendItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this order: title 1, head image 2, name 3, text 4. The constructor reads the
    // views back by these numbers.
    sViewsWithIds.put(R.id.dyn_activity_item_title, 1);
    sViewsWithIds.put(R.id.item_search_head, 2);
    sViewsWithIds.put(R.id.activity_publics_recy_item_name, 3);
    sViewsWithIds.put(R.id.activity_publics_recy_item_text, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DynActivityAtFriendItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 and the four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DynActivityAtFriendItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: bindings[3] is the view with id activity_publics_recy_item_name, so it fills the
    // first parameter, activityPublicsRecyItemName.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (ShapeableImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 rather than the all-ones start value still leaves hasPendingBindings true
        // until the rebind runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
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
