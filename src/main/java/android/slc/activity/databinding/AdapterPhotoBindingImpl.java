/*
 * Concrete binding for adapter_photo that maps the image, delete and tv_duration ids to slots 1 to
 * 3, fills a four-slot array with one mapBindings pass, and passes the cast slots to the parent
 * constructor. There are no variables or observables, so binding work is limited to setting and
 * clearing one dirty bit.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class AdapterPhotoBindingImpl extends AdapterPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads these slots out of id order: delete is slot 2 and image is slot 1,
        // so the casts must follow this map, not the field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the three mapped ids plus slot 0 for the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root after the root's tag was cleared on the line above.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing observable is registered.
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
