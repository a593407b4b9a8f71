/*
 * Builds the concrete binding for exp_user_card. A static table assigns each of the eighteen id'd
 * views a slot from 1 to 18. mapBindings walks the inflated tree to fill a nineteen-slot array
 * with the CoordinatorLayout root at slot 0. The private constructor casts every slot to its
 * declared type before passing slots 1 to 18 to the base class in order. After that, the binding's
 * only state is a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout binds no expressions, so a pass only clears the pending flag.
 */
public class ExpUserCardBindingImpl extends ExpUserCardBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must match the indexes cast in the private constructor below; for example,
    // fmUserTD is slot 5 and is cast to FrameLayout.
    sViewsWithIds.put(R.id.cl_user_layout, 1);
    sViewsWithIds.put(R.id.exp_top_user_info, 2);
    sViewsWithIds.put(R.id.exp_user_full_bg, 3);
    sViewsWithIds.put(R.id.exp_user_scroll_top_bar, 4);
    sViewsWithIds.put(R.id.fmUserTD, 5);
    sViewsWithIds.put(R.id.friend_tg, 6);
    sViewsWithIds.put(R.id.friend_tg_pop, 7);
    sViewsWithIds.put(R.id.iv_user_auth, 8);
    sViewsWithIds.put(R.id.iv_user_auth_pop, 9);
    sViewsWithIds.put(R.id.iv_user_on_line, 10);
    sViewsWithIds.put(R.id.iv_user_on_line_pop, 11);
    sViewsWithIds.put(R.id.iv_user_pic_pop, 12);
    sViewsWithIds.put(R.id.tv_user_info, 13);
    sViewsWithIds.put(R.id.tv_user_info_pop, 14);
    sViewsWithIds.put(R.id.tv_user_name, 15);
    sViewsWithIds.put(R.id.tv_user_name_pop, 16);
    sViewsWithIds.put(R.id.tv_user_sign, 17);
    sViewsWithIds.put(R.id.tv_user_sign_pop, 18);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ExpUserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen is the root at slot 0 plus the eighteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ExpUserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view class in the layout; a mismatch throws ClassCastException
    // here, during construction.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.slc.explore.view.ScrollTopBarLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // The root is a CoordinatorLayout kept in a private field; callers reach it only as the
    // binding's root view.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, after all fields are assigned.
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
        // Any nonzero flag counts as pending.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false since no observable fields are registered.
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
