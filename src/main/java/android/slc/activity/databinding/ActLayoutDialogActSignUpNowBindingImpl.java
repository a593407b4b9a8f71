/*
 * Concrete binding for the sign-up dialog layout. It maps the ten views with ids, plus the root,
 * into an eleven-slot array and hands them to the parent constructor, tracking one dirty flag.
 * Because no variables exist, executeBindings only clears that flag and never touches a view.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActLayoutDialogActSignUpNowBindingImpl extends ActLayoutDialogActSignUpNowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_cancel, 1);
    sViewsWithIds.put(R.id.ll_act_content, 2);
    sViewsWithIds.put(R.id.iv_calendar, 3);
    sViewsWithIds.put(R.id.tv_act_date, 4);
    sViewsWithIds.put(R.id.iv_location, 5);
    sViewsWithIds.put(R.id.tv_act_location, 6);
    sViewsWithIds.put(R.id.tv_act_location_detail, 7);
    sViewsWithIds.put(R.id.tv_act_policy, 8);
    sViewsWithIds.put(R.id.btn_now_sign_up, 9);
    // Slots 1 through 10 are given here, leaving slot 0 for the root, which is why mapBindings
    // below is asked for 11 entries.
    sViewsWithIds.put(R.id.tv_end_data, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActLayoutDialogActSignUpNowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActLayoutDialogActSignUpNowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers do not follow argument order: btnNowSignUp, the second argument, is
    // bindings[9], and tvEndData, the last, is bindings[10]. Renumbering the table above without
    // these indexes could throw ClassCastException or hand over the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    // The root ConstraintLayout comes from slot 0 and stays private here, with no public field in
    // the parent.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until the
    // first executeBindings.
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
  protected void executeBindings() {
    // Clearing under the same monitor that hasPendingBindings and invalidateAll use keeps their
    // view of the flag consistent across threads.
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
