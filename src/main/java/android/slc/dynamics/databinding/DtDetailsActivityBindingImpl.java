/*
 * Looks up the 65 id views of dt_details_activity plus its root in one pass and passes them all to
 * the DtDetailsActivityBinding constructor. It then tracks the vm and fromtype variables in a
 * dirty mask. Bit 0x1 marks a new vm, 0x2 a new fromtype and 0x4 a full invalidation. Setters and
 * invalidateAll set bits under the instance lock, and executeBindings takes and clears them. No
 * observable fields are registered, so only the setters and invalidateAll schedule a rebind.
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
 * Holds the views of dt_details_activity and stores vm, fromtype.
 */
public class DtDetailsActivityBindingImpl extends DtDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Each id gets its own slot from 1 to 65; slot 0 is reserved for the root, which has no
        // entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.ll_second, 2);
        sViewsWithIds.put(R.id.return_icon, 3);
        sViewsWithIds.put(R.id.iv_dyn_publish_user_avatar, 4);
        sViewsWithIds.put(R.id.smart_friend_item_view, 5);
        sViewsWithIds.put(R.id.is_it_online, 6);
        sViewsWithIds.put(R.id.iv_dyn_publish_time, 7);
        sViewsWithIds.put(R.id.btn_go_chat, 8);
        sViewsWithIds.put(R.id.say_hibtn, 9);
        sViewsWithIds.put(R.id.dt_details_share, 10);
        sViewsWithIds.put(R.id.unable_display, 11);
        sViewsWithIds.put(R.id.btn_finish, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.top_one_constra, 14);
        sViewsWithIds.put(R.id.rv_imageorvideo, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.dt_details_mention_tv, 17);
        sViewsWithIds.put(R.id.dt_dyn_publish_time, 18);
        sViewsWithIds.put(R.id.dt_details_distance, 19);
        sViewsWithIds.put(R.id.item_active_card, 20);
        sViewsWithIds.put(R.id.dt_details_linear, 21);
        sViewsWithIds.put(R.id.tv_details_tiji, 22);
        sViewsWithIds.put(R.id.dt_details_time, 23);
        sViewsWithIds.put(R.id.location_tv, 24);
        sViewsWithIds.put(R.id.usersizeid, 25);
        sViewsWithIds.put(R.id.h_head, 26);
        sViewsWithIds.put(R.id.y_head, 27);
        sViewsWithIds.put(R.id.friend_tg, 28);
        sViewsWithIds.put(R.id.bt_baoming, 29);
        sViewsWithIds.put(R.id.item_active_card_location, 30);
        sViewsWithIds.put(R.id.dt_details_linear1, 31);
        sViewsWithIds.put(R.id.dyn_item_location_title, 32);
        sViewsWithIds.put(R.id.location_details_tv, 33);
        sViewsWithIds.put(R.id.dyn_item_location_count, 34);
        sViewsWithIds.put(R.id.dyn_item_location_dt, 35);
        sViewsWithIds.put(R.id.iv_daohang, 36);
        sViewsWithIds.put(R.id.rl_map_root, 37);
        sViewsWithIds.put(R.id.item_search_view, 38);
        sViewsWithIds.put(R.id.item_search_givethethumbs, 39);
        sViewsWithIds.put(R.id.dt_details_linear2, 40);
        sViewsWithIds.put(R.id.comment_appreciate, 41);
        sViewsWithIds.put(R.id.dt_details_nice, 42);
        sViewsWithIds.put(R.id.dt_tv, 43);
        sViewsWithIds.put(R.id.dttails_nice_view, 44);
        sViewsWithIds.put(R.id.details_dian, 45);
        sViewsWithIds.put(R.id.comment_actual, 46);
        sViewsWithIds.put(R.id.cm_tv, 47);
        sViewsWithIds.put(R.id.dt_details_fen, 48);
        sViewsWithIds.put(R.id.share_tv, 49);
        sViewsWithIds.put(R.id.dt_details_view, 50);
        sViewsWithIds.put(R.id.tv_comment_title, 51);
        sViewsWithIds.put(R.id.empty_comment_tips, 52);
        sViewsWithIds.put(R.id.rv_comment_levelone, 53);
        sViewsWithIds.put(R.id.comment_view, 54);
        sViewsWithIds.put(R.id.ll_message_layout, 55);
        sViewsWithIds.put(R.id.bg_tv_comment, 56);
        sViewsWithIds.put(R.id.tv_comment, 57);
        sViewsWithIds.put(R.id.btn_at_user, 58);
        sViewsWithIds.put(R.id.btn_emoji, 59);
        sViewsWithIds.put(R.id.btn_pic, 60);
        sViewsWithIds.put(R.id.comment_at, 61);
        sViewsWithIds.put(R.id.comment_pic, 62);
        sViewsWithIds.put(R.id.btn_send, 63);
        sViewsWithIds.put(R.id.rv_image_list, 64);
        // 65 is the highest slot used, so the array returned by mapBindings needs 66 entries.
        sViewsWithIds.put(R.id.bg_comment, 65);
    }
    // views

    public DtDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 is the 65 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private DtDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. The casts run in the base
        // constructor's parameter order, not slot order: the first argument is slot 65
        // (bg_comment) and the second is slot 56 (bg_tv_comment). A view whose class differs from
        // its cast throws ClassCastException here, at construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[60]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[63]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.view.View) bindings[54]
            , (com.airbnb.lottie.LottieAnimationView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[37]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Button) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.slc.activity.ui.view.SmartFriendItemView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.slc.dynamics.ui.details.MentionEditText2) bindings[57]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            );
        // Clears the tag on main; setRootTag then records this binding on root so the root view
        // maps back to this binding.
        this.main.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 replaces any earlier bits, because a full
                // rebind covers them all.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only the mask; there is no contained binding to ask.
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
        // Dispatches on BR ids. vm and fromtype are accepted; any other id returns false, so the
        // caller knows the value was not taken.
        if (BR.vm == variableId) {
            setVm((android.slc.dynamics.ui.details.DtDetailsVm) variable);
        }
        else if (BR.fromtype == variableId) {
            // The value is cast to String: another type throws ClassCastException, while null is
            // accepted and stored.
            setFromtype((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable android.slc.dynamics.ui.details.DtDetailsVm Vm) {
        // The field is written before the lock is taken and the dirty bit under it;
        // notifyPropertyChanged then informs BR.vm listeners before the rebind is requested.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Requests a rebind through ViewDataBinding, which merges requests made before the pending
        // one runs, so one pass sees every bit set in the meantime.
        super.requestRebind();
    }
    @Override
    public void setFromtype(@Nullable java.lang.String Fromtype) {
        this.mFromtype = Fromtype;
        synchronized(this) {
            // Bit 0x2 keeps fromtype changes apart from vm changes; setting both before a rebind
            // leaves the mask at 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Reaches callbacks added through addOnPropertyChangedCallback for BR.fromtype.
        notifyPropertyChanged(BR.fromtype);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local fields are observed, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed inside the lock, so a setter running concurrently
            // lands its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        android.slc.dynamics.ui.details.DtDetailsVm vm = mVm;
        java.lang.String fromtype = mFromtype;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
