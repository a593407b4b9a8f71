/*
 * Connects the my-QR-code layout to its variables, where only the nickname text view is bound, to
 * userShareVm's user nickName. sViewsWithIds lets mapBindings place the id-only views into slots 2
 * to 23, which the constructor passes to the base class. setUserShareVm sets a dirty bit and
 * requests a rebind, and executeBindings writes the nickname. No observable fields are registered,
 * so a change inside the user object reaches the view only after setUserShareVm or invalidateAll
 * runs again.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.slc.user.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserActivityMyQrCodeBindingImpl extends UserActivityMyQrCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, for example R.id.input_but to
        // bindings[23]. Slots 0 and 1 are absent because the root and the nickname view are
        // located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reback_img, 2);
        sViewsWithIds.put(R.id.finsh_qrcode, 3);
        sViewsWithIds.put(R.id.save_linear, 4);
        sViewsWithIds.put(R.id.constar, 5);
        sViewsWithIds.put(R.id.lin_avatar, 6);
        sViewsWithIds.put(R.id.iv_user_avatar, 7);
        sViewsWithIds.put(R.id.ivQrCode, 8);
        sViewsWithIds.put(R.id.loading_spinner, 9);
        sViewsWithIds.put(R.id.qrcode_desc, 10);
        sViewsWithIds.put(R.id.qrcode_logo, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.user_view, 13);
        sViewsWithIds.put(R.id.dialog_activity_share_linear1, 14);
        sViewsWithIds.put(R.id.dialog_zhan, 15);
        sViewsWithIds.put(R.id.dialog_wx, 16);
        sViewsWithIds.put(R.id.dialog_pyq, 17);
        sViewsWithIds.put(R.id.dialog_qq, 18);
        sViewsWithIds.put(R.id.save_album, 19);
        sViewsWithIds.put(R.id.input_constr, 20);
        sViewsWithIds.put(R.id.input_edit, 21);
        sViewsWithIds.put(R.id.input_img, 22);
        sViewsWithIds.put(R.id.input_but, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public UserActivityMyQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slots 0 to 23 from the id map plus the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserActivityMyQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The nickname view (slot 1) was found by its binding tag, which is cleared here like the
        // root's.
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it falls inside mask 0x6, so the first pass
                // writes the nickname.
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
        if (BR.vm == variableId) {
            setVm((android.slc.user.ui.info.UserInfoVm) variable);
        }
        else if (BR.userShareVm == variableId) {
            setUserShareVm((android.slc.bizapi.user.domain.UserShareVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable android.slc.user.ui.info.UserInfoVm Vm) {
        this.mVm = Vm;
    }
    public void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm UserShareVm) {
        this.mUserShareVm = UserShareVm;
        synchronized(this) {
            // Bit 0x2 marks userShareVm as dirty, and mask 0x6 in executeBindings picks it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userShareVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable slots exist here, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userShareVmUserGetNickName = null;
        android.slc.bizapi.user.entity.UserInfo userShareVmGetUser = null;
        android.slc.bizapi.user.domain.UserShareVm userShareVm = mUserShareVm;

        // 0x6 = 0x4 (invalidate all) | 0x2 (userShareVm). If userShareVm or its user is null, the
        // nickname stays null and the text view is set with null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read userShareVm != null ? userShareVm.user : null
                userShareVmGetUser = null;
            if (userShareVm != null) {
                // read userShareVm.user
                userShareVmGetUser = userShareVm.getUser();
            }


            if (userShareVmGetUser != null) {
                // read userShareVm.user.nickName
                userShareVmUserGetNickName = userShareVmGetUser.getNickName();
            }
        }
        // Same mask as the read block, so the text is written exactly when the nickname was
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userShareVmUserGetNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): userShareVm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
