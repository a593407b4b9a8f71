/*
 * Builds the concrete binding for the create dialog. It walks the inflated hierarchy once,
 * collects the tagged views into a slot array, hands them to the parent constructor and keeps the
 * root LinearLayout. The layout has no variables and no observed fields. A single dirty-flag word,
 * guarded by synchronizing on the instance, therefore only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package android.slc.scaffold.databinding;

import android.slc.scaffold.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScfDialogMainCreateViewBindingImpl extends ScfDialogMainCreateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_create_dynamics, 1);
        sViewsWithIds.put(R.id.lottie_one, 2);
        sViewsWithIds.put(R.id.iv_dyn_icon, 3);
        sViewsWithIds.put(R.id.btn_create_poi, 4);
        sViewsWithIds.put(R.id.lottie_two, 5);
        sViewsWithIds.put(R.id.iv_poi_icon, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScfDialogMainCreateViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root in slot 0 plus the seven id'd views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScfDialogMainCreateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order; for example btnClose comes from slot 7
        // and lottieOne from slot 2. The 0 means no observable local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer at the bottom has already set every dirty bit; invalidateAll
        // narrows that to bit 0 and schedules the first binding pass.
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
        // Every variable id is accepted and nothing is stored, because executeBindings reads no
        // variables.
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
            // There are no expressions to evaluate, so a binding pass only marks the binding
            // clean, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the super constructor and before the rest of the
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
