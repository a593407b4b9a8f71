/*
 * Maps the order details layout into the fields of ActivityOrderDetailsBinding and runs its rebind
 * cycle. The constructor fills an array with the root and 31 id-carrying views and hands them to
 * the superclass as typed fields. It then clears the root's tag, registers the binding on the root
 * and schedules a first pass. With no variables and no observed fields, setVariable refuses every
 * id, onFieldChange reports nothing, and executeBindings only clears the dirty flags.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_order_details. The screen fills every view from code; the layout declares no variables.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    /**
     * No included layout carries its own binding, so none is passed to the mapping step.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root, so the
        // views here take slots 1 to 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.slc.user.R.id.ns, 1);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_type, 2);
        sViewsWithIds.put(android.slc.user.R.id.cl_order_details_act, 3);
        sViewsWithIds.put(android.slc.user.R.id.iv_order_details_cover, 4);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_title, 5);
        sViewsWithIds.put(android.slc.user.R.id.iv_order_details_date_icon, 6);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_start_date, 7);
        sViewsWithIds.put(android.slc.user.R.id.iv_order_details_address_icon, 8);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_address, 9);
        sViewsWithIds.put(android.slc.user.R.id.iv_order_details_avatar, 10);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_nick_name, 11);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_payment_price, 12);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_num, 13);
        sViewsWithIds.put(android.slc.user.R.id.iv_order_details_num_copy, 14);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_place_date, 15);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_payment_date, 16);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_payment_method, 17);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_payment_num, 18);
        sViewsWithIds.put(android.slc.user.R.id.iv_order_details_payment_num_copy, 19);
        sViewsWithIds.put(android.slc.user.R.id.ll_order_cancel_info, 20);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_cancel_date, 21);
        sViewsWithIds.put(android.slc.user.R.id.ll_order_payment_refund_info, 22);
        sViewsWithIds.put(android.slc.user.R.id.tv_refund_title, 23);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_refund_money, 24);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_refund_date, 25);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_refund_num, 26);
        sViewsWithIds.put(android.slc.user.R.id.iv_order_details_refund_num_copy, 27);
        sViewsWithIds.put(android.slc.user.R.id.tv_order_details_refund_tip, 28);
        sViewsWithIds.put(android.slc.user.R.id.llGoIm, 29);
        sViewsWithIds.put(android.slc.user.R.id.llBtn, 30);
        sViewsWithIds.put(android.slc.user.R.id.tvCancelSignNow, 31);
    }
    // views

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 32 is the highest slot, 31, plus one for the root; adding an id to the
        // table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields follow the component and root. The casts are ordered by the
        // superclass constructor's parameters, not by slot: bindings[3] (cl_order_details_act)
        // comes first as the ConstraintLayout, and bindings[0], the CoordinatorLayout root, comes
        // second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the root's tag after mapping so the tag is free for other code.
        this.coordinatorLayout.setTag(null);
        // Records this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Sets the flags nonzero, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since a full rebind covers any narrower flag already
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, which holds from construction until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = false;
        // Always false, telling callers that no variable id belongs to this layout.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since zero fields were registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a change arriving during the pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs once the superclass constructor returns, and the constructor's
     * invalidateAll then replaces all ones with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
