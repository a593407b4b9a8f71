/*
 * Implements the user search row binding. Of its seven views, only the unnamed image view in slot
 * 1 is data-bound; it shows the found user's avatar through ShapeableImageViewBindAdApter. setList
 * stores the user and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reloads the image
 * whenever either bit is set. There are no observable fields or included layouts to watch, so
 * onFieldChange reports no change.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of seach_user_recy_item and stores list.
 */
public class SeachUserRecyItemBindingImpl extends SeachUserRecyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This row has no included layouts, so mapBindings has none to build.
        sIncludes = null;
        // Slot 0 is the root and slot 1 the image view without an id. The five views looked up by
        // id take slots 2 to 6, which match the indices the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.green_or_no, 2);
        sViewsWithIds.put(R.id.smart_friend_item_view, 3);
        sViewsWithIds.put(R.id.user_say_hi, 4);
        sViewsWithIds.put(R.id.btn_go_chat, 5);
        sViewsWithIds.put(R.id.go_message, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public SeachUserRecyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SeachUserRecyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched local fields; list is a plain object, and nothing
        // observable is bound here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.slc.activity.ui.view.SmartFriendItemView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used on the root and on the bound image view.
        this.clItemLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, so the first executeBindings loads the avatar even before setList is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit that executeBindings tests together with the
                // list bit.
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
        if (BR.list == variableId) {
            setList((android.slc.dynamics.entity.SeachUserBean.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable android.slc.dynamics.entity.SeachUserBean.ListDTO List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.dynamics.entity.SeachUserBean.ListDTO list = mList;
        // 0x3 is 0x1 | 0x2. For example, after setList the flags are 0x1, 0x1 & 0x3 is nonzero,
        // and the avatar is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null list passes a null URL to the adapter instead of reading the field.
            android.slc.dynamics.bindadapter.ShapeableImageViewBindAdApter.setImageUrl(this.mboundView1, list != null ? list.avatar : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
