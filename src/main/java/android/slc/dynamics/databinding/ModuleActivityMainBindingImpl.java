/*
 * Wires the two MaterialButtons of module_activity_main to a ModularMainActivity: a click on the
 * first runs onStartDynamics and a click on the second runs onShowSimpleDynamicsList. Each button
 * gets one listener object tagged with a source id, and _internalCallbackOnClick switches on that
 * id and reads mOwnerView at click time. The listeners are attached in executeBindings only on a
 * full invalidation, so setting a new owner changes what a click calls without reattaching
 * anything. Clicks before setOwnerView, or after the owner is set to null, do nothing.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.slc.dynamics.generated.callback.OnClickListener;
import android.slc.dynamics.ui.main.ModularMainActivity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ModuleActivityMainBindingImpl extends ModuleActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the fragment container gets an id-only slot, 3; the root at 0 and the buttons at 1
        // and 2 fill the other slots.
        sViewsWithIds.put(R.id.fragment_container_view, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final MaterialButton mboundView1;
    @NonNull
    private final MaterialButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    public ModuleActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two buttons and the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that causes the click listeners to be attached again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ownerView is accepted; other ids return false, and a value that is not a
        // ModularMainActivity throws ClassCastException.
        if (BR.ownerView == variableId) {
            setOwnerView((ModularMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwnerView(@Nullable ModularMainActivity OwnerView) {
        // Bit 0x1 marks the owner as changed, but executeBindings does nothing for that bit alone,
        // since clicks read mOwnerView directly.
        this.mOwnerView = OwnerView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ownerView);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModularMainActivity ownerView = mOwnerView;
        // Attaches the listeners once per full invalidation; a pass caused only by setOwnerView
        // skips this because the listeners do not depend on the owner.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is the first button and 2 the second; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ownerView
                ModularMainActivity ownerView = mOwnerView;
                // ownerView != null
                boolean ownerViewJavaLangObjectNull = false;

                // The null test drops clicks that arrive before an owner is set, without any
                // error.
                ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {

                    // ownerView.onStartDynamics()
                    ownerView.onStartDynamics();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ownerView
                ModularMainActivity ownerView = mOwnerView;
                // ownerView != null
                boolean ownerViewJavaLangObjectNull = false;

                // Same guard for the second button, whose click calls onShowSimpleDynamicsList.
                ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {

                    // ownerView.onShowSimpleDynamicsList()
                    ownerView.onShowSimpleDynamicsList();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the activity never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ownerView
        flag 1 (0x2L): null
    flag mapping end*/
}
