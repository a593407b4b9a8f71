/*
 * Connects the main module layout to a ModularMainActivity owner: the constructor finds the root
 * CoordinatorLayout, two MaterialButtons and a LinearLayout container, then schedules a first
 * binding pass. That pass attaches two click listeners, each built with its own id, which route
 * back into _internalCallbackOnClick. There the id picks onCreateActivity or onShowSimpleList on
 * the current owner, and a click does nothing while no owner is set. Every method here touches
 * mDirtyFlags only inside synchronized(this).
 */
package android.slc.activity.databinding;

import android.slc.activity.BR;
import android.slc.activity.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets each OnClickListener created below hand its id and the
 * clicked view back to _internalCallbackOnClick.
 */
public class ModuleActivityMainBindingImpl extends ModuleActivityMainBinding implements android.slc.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots of the bindings array; here
     * that is only the fragment container, at slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings scans root and fills a 4-slot array: slots 0 to 2 hold the views with
     * expressions, and slot 3 comes from sViewsWithIds.
     */
    public ModuleActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no local fields, which is why
        // onFieldChange returns false; slot 3 is passed up as the container view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, which leaves the view's tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.slc.activity.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.slc.activity.generated.callback.OnClickListener(this, 2);
        // Comes last because the rebind it schedules reads mCallback1 and mCallback2, so both must
        // already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value with just
                // flag 1, the bit executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.ownerView is accepted, and any other id returns false so the caller knows the
     * variable is unknown here; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ownerView == variableId) {
            setOwnerView((android.slc.activity.ui.main.ModularMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwnerView(@Nullable android.slc.activity.ui.main.ModularMainActivity OwnerView) {
        this.mOwnerView = OwnerView;
        synchronized(this) {
            // Sets flag 0 only, which executeBindings does not test, so changing the owner never
            // reattaches listeners; clicks read mOwnerView at the moment they happen instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ownerView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means bits set meanwhile by
            // another thread fall into the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.activity.ui.main.ModularMainActivity OwnerView = mOwnerView;
        // After construction the flags are 0x2, so the listeners are attached once. A later
        // setOwnerView alone leaves 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OwnerView != null
        boolean OwnerViewJavaLangObjectNull = false;
        // OwnerView
        android.slc.activity.ui.main.ModularMainActivity OwnerView = mOwnerView;



        // Any sourceId other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // when OwnerView item clicked (1)
                OwnerViewJavaLangObjectNull = (OwnerView) != (null);
                // With no owner set, the click is dropped instead of throwing.
                if (OwnerViewJavaLangObjectNull) {


                    // Reached from the first button, which carries mCallback1.
                    OwnerView.onCreateActivity();
                }
                break;
            }
            case 2: {
                // when OwnerView item clicked (2)
                OwnerViewJavaLangObjectNull = (OwnerView) != (null);
                if (OwnerViewJavaLangObjectNull) {


                    // Reached from the second button, which carries mCallback2.
                    OwnerView.onShowSimpleList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): ownerView
        flag 1 (0x2L): null
    flag mapping end*/
}
