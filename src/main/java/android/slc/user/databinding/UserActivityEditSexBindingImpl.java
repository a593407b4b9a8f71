/*
 * Shows a check image for whichever sex option is selected. The Integer currentSelect drives the
 * visibility of two image views: 1 shows the first, 2 shows the second, and each is otherwise
 * GONE. setCurrentSelect marks bit 0x1 and requests a rebind; executeBindings consumes the flags
 * under the lock and applies both visibilities together. No observable fields are registered, so
 * only setCurrentSelect and invalidateAll trigger updates; the view model is stored but not read.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserActivityEditSexBindingImpl extends UserActivityEditSexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two option rows carry ids but no expressions. They get indices 3 and 4, after the
        // root and the two bound image views.
        sViewsWithIds.put(android.slc.user.R.id.item_man, 3);
        sViewsWithIds.put(android.slc.user.R.id.item_woman, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public UserActivityEditSexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 and 2 the image views, 3 and 4 the option rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityEditSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x5 mask, so the first pass sets both visibilities even when no
                // selection has been given.
                mDirtyFlags = 0x4L;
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
        if (BR.currentSelect == variableId) {
            setCurrentSelect((java.lang.Integer) variable);
        }
        else if (BR.vm == variableId) {
            setVm((android.slc.user.ui.info.UserInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentSelect(@Nullable java.lang.Integer CurrentSelect) {
        // Bit 0x1 belongs to the 0x5 mask. Setting the same value again still causes a rebind,
        // which rewrites identical visibilities.
        this.mCurrentSelect = CurrentSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentSelect);
        super.requestRebind();
    }
    /**
     * Stores the view model only: no flag is set, and executeBindings does not read it.
     */
    public void setVm(@Nullable android.slc.user.ui.info.UserInfoVm Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots no field callback can arrive, so there is nothing to mark
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // currentSelect
        java.lang.Integer currentSelect = mCurrentSelect;
        // unboxed currentSelect
        int currentSelect_ = 0;
        // currentSelect == 2
        boolean currentSelectInt2 = false;
        // currentSelect == 1
        boolean currentSelectInt1 = false;
        // currentSelect == 2 ? View.VISIBLE : View.GONE
        int androidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        // currentSelect == 1 ? View.VISIBLE : View.GONE
        int currentSelectInt1VisibilityVISIBLEVisibilityGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // unbox currentSelect
            currentSelect_ = ViewDataBinding.safeUnbox(currentSelect);

            // read currentSelect == 1
            currentSelectInt1 = (currentSelect_) == (1);
            // read currentSelect == 2
            currentSelectInt2 = (currentSelect_) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(currentSelectInt1) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(currentSelectInt2) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read currentSelect == 1 ? @android:visibility/visible : @android:visibility/gone
            currentSelectInt1VisibilityVISIBLEVisibilityGONE = ((currentSelectInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read currentSelect == 2 ? @android:visibility/visible : @android:visibility/gone
            androidVisibilityVISIBLEAndroidVisibilityGONE = ((currentSelectInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both visibilities are written in the same branch, so switching from 1 to 2 hides one
            // image and shows the other in one pass.
            this.mboundView1.setVisibility(currentSelectInt1VisibilityVISIBLEVisibilityGONE);
            this.mboundView2.setVisibility(androidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
    // dirty flags: 0x1 currentSelect, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
