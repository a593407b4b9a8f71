/*
 * Concrete binding for activity_custom_preview. It finds the root ConstraintLayout and six views
 * with ids in one pass, hands them to the base class, and tracks a single dirty flag. No variable
 * is stored, so a rebind only clears the flag.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class ActivityCustomPreviewBindingImpl extends ActivityCustomPreviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array. Slot 0 is the root, which is why
    // mapBindings is given a size of 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.nick_name, 3);
    sViewsWithIds.put(R.id.create_time, 4);
    sViewsWithIds.put(R.id.btnGoChat, 5);
    sViewsWithIds.put(R.id.sayHIBtn, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityCustomPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills an Object[7] by these slots, which the private
    // constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCustomPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor: avatar at slot 2, btnGoChat at 5, card at
    // 1, createTime at 4, nickName at 3, sayHIBtn at 6.
    super(bindingComponent, root, 0
        , (QMUIRadiusImageView2) bindings[2]
        , (QMUILinearLayout) bindings[5]
        , (QMUILinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    // Attaches this binding to the root after the layout tag string has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. The field starts as all ones until this first runs from the
        // constructor.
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
    // No observable fields are tracked, so a change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any id, ignores the value, and always reports true.
      return true;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply; clearing the flag makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
