/*
 * Maps the dialog layout's id views to binding slots, casts each one into the base class fields,
 * and keeps a dirty mask that only invalidateAll sets. There are no variables and no observed
 * fields. As a result, setVariable rejects every id, onFieldChange never reports a change, and
 * executeBindings only clears the mask.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dt_act_layout_dialog_act_sign_up_now.
 */
public class DtActLayoutDialogActSignUpNowBindingImpl extends DtActLayoutDialogActSignUpNowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 9; slot 0 is the root, which is why mapBindings is asked for 10
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_act_date, 1);
        sViewsWithIds.put(R.id.tv_act_location, 2);
        sViewsWithIds.put(R.id.tv_act_location_detail, 3);
        sViewsWithIds.put(R.id.tv_end_data, 4);
        sViewsWithIds.put(R.id.ll_uncheck, 5);
        sViewsWithIds.put(R.id.rl_check, 6);
        sViewsWithIds.put(R.id.tv_act_policy, 7);
        sViewsWithIds.put(R.id.btn_now_sign_up, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DtActLayoutDialogActSignUpNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DtActLayoutDialogActSignUpNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btn_cancel is slot 9 and goes first as btnCancel, while tv_end_data is slot 4 and goes
        // last as tvEndData.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root so the binding can
        // be found from the view.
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
        // With no variables declared, every id is rejected.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
