/*
 * Concrete binding for adapter_activity that maps the layout's view ids to slots in an array,
 * fills that array in one pass over the inflated tree, and hands each slot to the parent
 * constructor as a typed field. The layout has no variables or observables, so the dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears one bit and
 * never writes to a view.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class AdapterActivityBindingImpl extends AdapterActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an index in the bindings array that mapBindings fills; index 0 is kept
        // for the root view, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ac_progress, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.private_activity, 3);
        sViewsWithIds.put(R.id.suo_Id, 4);
        sViewsWithIds.put(R.id.detail, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.price_1, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.remainingText, 10);
        sViewsWithIds.put(R.id.sign_up, 11);
        sViewsWithIds.put(R.id.friend_tg, 12);
        sViewsWithIds.put(R.id.sign_up_avatar, 13);
        sViewsWithIds.put(R.id.sign_up_name, 14);
        sViewsWithIds.put(R.id.sign_up_num, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.avatar, 17);
        sViewsWithIds.put(R.id.nick_name, 18);
        sViewsWithIds.put(R.id.ac_content, 19);
        sViewsWithIds.put(R.id.ac_pub_info_btn, 20);
        sViewsWithIds.put(R.id.btnSignNow, 21);
        sViewsWithIds.put(R.id.mention, 22);
        sViewsWithIds.put(R.id.mention_num, 23);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    /**
     * Size 24 is the 23 mapped ids plus slot 0 for the root, and it must stay above the highest
     * index in sViewsWithIds.
     */
    public AdapterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AdapterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the id map: R.id.ac_content is stored at 19, so
        // bindings[19] becomes acContent; the leading 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[19]
            , (LinearLayout) bindings[20]
            , (ShapeableImageView) bindings[17]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (ShapeableImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (View) bindings[16]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag on the root view before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after the super constructor and before this body, so
        // this call replaces that value with 1 and queues a rebind.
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
            // Read under the same lock that invalidateAll and executeBindings use, so the long is
            // never seen half-written.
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
        // Returns false for every field id because no observable objects are registered with this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
