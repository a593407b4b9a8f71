/*
 * Concrete binding for the tab layout. It collects the inflated tree into an array, casts each
 * slot into the parent's fields, and then tracks one dirty flag. There are no variables or
 * observable fields, so a rebind has nothing to update and only clears that flag.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class ActActivityActTabBindingImpl extends ActActivityActTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eight
        // ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_illustrate, 1);
        sViewsWithIds.put(R.id.tab1, 2);
        sViewsWithIds.put(R.id.tv_tab1, 3);
        sViewsWithIds.put(R.id.line_tab1, 4);
        sViewsWithIds.put(R.id.tab2, 5);
        sViewsWithIds.put(R.id.tv_tab2, 6);
        sViewsWithIds.put(R.id.line_tab2, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActActivityActTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root plus eight views with ids. For example, R.id.tab1 lands
        // in slot 2, which the next constructor casts to LinearLayout and passes on as tab1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActActivityActTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (View) bindings[4]
            , (View) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ViewPager2) bindings[8]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used here. It replaces the all-ones starting value before any
                // rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, because this binding has no
        // variable fields.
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
            // Nothing is bound, so a rebind only resets the flag, and hasPendingBindings then
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
