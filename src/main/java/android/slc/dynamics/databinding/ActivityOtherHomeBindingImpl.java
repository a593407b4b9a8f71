/*
 * Fills the ActivityOtherHomeBinding view fields from the inflated layout and keeps them in step
 * with an OtherHomeVm. Changes arrive in three ways: setVm, the userInfoLiveData observer and the
 * isTitle observer. Each of these only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads the model once, derives texts and
 * visibilities, and writes only the views whose source bits were set. After construction every
 * change to mDirtyFlags happens under synchronized(this), so a change that lands while a bind is
 * running leaves its bit for the next pass.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOtherHomeBindingImpl extends ActivityOtherHomeBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 11 to 37 are views found by
        // id, while slots 0 to 10 are the tagged bound views, so the two ranges never overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapview, 11);
        sViewsWithIds.put(R.id.view_bg, 12);
        sViewsWithIds.put(R.id.website_top_Tooblar, 13);
        sViewsWithIds.put(R.id.return_icon, 14);
        sViewsWithIds.put(R.id.website_forword, 15);
        sViewsWithIds.put(R.id.cl_me_content, 16);
        sViewsWithIds.put(R.id.on_line, 17);
        sViewsWithIds.put(R.id.websit_rl, 18);
        sViewsWithIds.put(R.id.info, 19);
        sViewsWithIds.put(R.id.release_blackout, 20);
        sViewsWithIds.put(R.id.editorial_material, 21);
        sViewsWithIds.put(R.id.website_top_flexbox_layout, 22);
        sViewsWithIds.put(R.id.nv_scroll, 23);
        sViewsWithIds.put(R.id.bottom_sheet, 24);
        sViewsWithIds.put(R.id.refresh_layout, 25);
        sViewsWithIds.put(R.id.scroll_view, 26);
        sViewsWithIds.put(R.id.info_card, 27);
        sViewsWithIds.put(R.id.top_head, 28);
        sViewsWithIds.put(R.id.info_name_tl, 29);
        sViewsWithIds.put(R.id.top_name, 30);
        sViewsWithIds.put(R.id.user_tag, 31);
        sViewsWithIds.put(R.id.website_flexbox_layout, 32);
        sViewsWithIds.put(R.id.rv_melist_layout, 33);
        sViewsWithIds.put(R.id.view1, 34);
        sViewsWithIds.put(R.id.siliao, 35);
        sViewsWithIds.put(R.id.unable_display, 36);
        sViewsWithIds.put(R.id.btn_finish, 37);
    }
    /**
     * The view in slot 6, which has no id and no public field; it shows the user tag text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityOtherHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count, one more than 37, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityOtherHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the number of observed LiveData fields, matching local field ids 0 and
        // 1 in onFieldChange. The casts follow the parent constructor's parameter order; for
        // example, bottomSheet is slot 24 and main, the root, is slot 0.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[24]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[37]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.amap.api.maps.MapView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clears the tags on the tagged views in slots 0 to 10 now that mapBindings has located
        // them.
        this.friendTg.setTag(null);
        this.main.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.realName.setTag(null);
        this.topFriendTg.setTag(null);
        this.topRealNameLogo.setTag(null);
        this.tvTitle.setTag(null);
        this.websiteCardDescribe.setTag(null);
        this.websiteTopDescribe.setTag(null);
        this.websiteTopHead.setTag(null);
        this.websiteTopName.setTag(null);
        // Stores this binding on the root view so that ViewDataBinding can find it again from the
        // view, as bind does.
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones field initializer with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls in both masks 0xd and 0xe, so the next
                // executeBindings recomputes every bound view, and plain assignment is enough to
                // cover any other pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set while executeBindings is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false, so generic callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((android.slc.dynamics.ui.main.OtherHomeVm) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable android.slc.dynamics.ui.main.OtherHomeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new model. Like 0x8 it falls in both masks, so both the user-info
            // branch and the isTitle branch re-read from the new vm and move their observers to
            // it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable vm property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings: 0 for userInfoLiveData and 1 for isTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfoLiveData((androidx.lifecycle.MutableLiveData<android.slc.bizapi.user.entity.UserInfo>) object, fieldId);
            case 1 :
                return onChangeVmIsTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeVmUserInfoLiveData(androidx.lifecycle.MutableLiveData<android.slc.bizapi.user.entity.UserInfo> VmUserInfoLiveData, int fieldId) {
        // Reacts only to whole-object changes (BR._all). Bit 0x1 then selects only the user-info
        // branch, under mask 0xd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsTitle, int fieldId) {
        // Bit 0x2 reaches only the isTitle branch (mask 0xe), so a title change leaves the
        // user-info views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot the flags and clear them under the lock; bits set after this point start
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place for any branch whose bits are clear. The setters below are
        // gated by the same masks, so those defaults are never written to views.
        java.lang.String vmUserInfoLiveDataRemark = null;
        java.lang.String vmUserInfoLiveDataInfo = null;
        java.lang.String vmUserInfoLiveDataAvatar = null;
        java.lang.Integer vmUserInfoLiveDataFriendStatus = null;
        java.lang.String vmUserInfoLiveDataUserTag = null;
        java.lang.Integer vmUserInfoLiveDataRealStatus = null;
        java.lang.String vmUserInfoLiveDataNickName = null;
        boolean vmUserInfoLiveDataRemarkNotNull = false;
        boolean vmUserInfoLiveDataRemarkIsEmpty = false;
        boolean vmUserInfoLiveDataInfoIsNull = false;
        boolean vmUserInfoLiveDataFriendStatusInt1 = false;
        boolean vmUserInfoLiveDataRealStatusInt0 = false;
        int vmUserInfoLiveDataInfoIsNullGONEVISIBLE = 0;
        int vmUserInfoLiveDataFriendStatusInt1VISIBLEGONE = 0;
        int vmUserInfoLiveDataRealStatusInt0VISIBLEGONE = 0;
        java.lang.String vmUserInfoLiveDataRemarkBracket = null;
        java.lang.String vmUserInfoLiveDataNickNameInBrackets = null;
        java.lang.String vmUserInfoLiveDataRemarkNickName = null;
        java.lang.String vmUserInfoLiveDataTitleText = null;
        int vmIsTitleViewDataBindingSafeUnbox = 0;

        android.slc.dynamics.ui.main.OtherHomeVm vm = mVm;
        android.slc.bizapi.user.entity.UserInfo vmUserInfoLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<android.slc.bizapi.user.entity.UserInfo> vmUserInfoLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsTitle = null;
        java.lang.Integer vmIsTitleGetValue = null;

        // 0xf is the union of the four source bits: 0x1 user info, 0x2 isTitle, 0x4 vm and 0x8
        // invalidate all.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8, so the user-info views are rebuilt on a user-info change, a
            // new vm or a full invalidate, but not on an isTitle change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.userInfoLiveData
                        vmUserInfoLiveData = vm.userInfoLiveData;
                    }
                // Points the observer for local field 0 at the current LiveData, so replacing vm
                // also switches what is watched; a null LiveData drops the old registration.
                updateLiveDataRegistration(0, vmUserInfoLiveData);

                    if (vmUserInfoLiveData != null) {
                        // read vm.userInfoLiveData.getValue()
                        vmUserInfoLiveDataGetValue = vmUserInfoLiveData.getValue();
                    }

                    // If there is no vm, no LiveData or no value, these fields stay null. The
                    // derived tests below then treat the user as having a null remark, null info,
                    // friend status 0 and real status 0.
                    if (vmUserInfoLiveDataGetValue != null) {
                        vmUserInfoLiveDataRemark = vmUserInfoLiveDataGetValue.getRemark();
                        vmUserInfoLiveDataInfo = vmUserInfoLiveDataGetValue.getInfo();
                        vmUserInfoLiveDataAvatar = vmUserInfoLiveDataGetValue.getAvatar();
                        vmUserInfoLiveDataFriendStatus = vmUserInfoLiveDataGetValue.getFriendStatus();
                        vmUserInfoLiveDataUserTag = vmUserInfoLiveDataGetValue.getUserTag();
                        vmUserInfoLiveDataRealStatus = vmUserInfoLiveDataGetValue.getRealStatus();
                    }

                    vmUserInfoLiveDataRemarkNotNull = (vmUserInfoLiveDataRemark != null);
                    vmUserInfoLiveDataRemarkIsEmpty = android.text.TextUtils.isEmpty(vmUserInfoLiveDataRemark);
                    vmUserInfoLiveDataInfoIsNull = (vmUserInfoLiveDataInfo == null);
                    // safeUnbox returns 0 for null, so a missing friend status counts as not 1 and
                    // a missing real status counts as 0.
                    int vmUserInfoLiveDataFriendStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmUserInfoLiveDataFriendStatus);
                    int vmUserInfoLiveDataRealStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmUserInfoLiveDataRealStatus);
                // Each pair of bits records which side of a test was taken, for use after this
                // branch: 0x80/0x40 remark not null or null, 0x2000/0x1000 remark empty or not,
                // 0x20/0x10 info null or not, 0x800/0x400 friend status 1 or not, 0x200/0x100 real
                // status 0 or not.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmUserInfoLiveDataRemarkNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmUserInfoLiveDataRemarkIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmUserInfoLiveDataInfoIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read vm.userInfoLiveData.getValue().getInfo() == null ? View.GONE : View.VISIBLE
                    vmUserInfoLiveDataInfoIsNullGONEVISIBLE = ((vmUserInfoLiveDataInfoIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // Friend status 1 shows friendTg and topFriendTg; null or any other value
                    // hides them.
                    vmUserInfoLiveDataFriendStatusInt1 = (vmUserInfoLiveDataFriendStatusSafeUnbox == 1);
                    // Real status 0 shows realName and topRealNameLogo, and this includes a null
                    // status after safeUnbox.
                    vmUserInfoLiveDataRealStatusInt0 = (vmUserInfoLiveDataRealStatusSafeUnbox == 0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmUserInfoLiveDataFriendStatusInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmUserInfoLiveDataRealStatusInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vm.userInfoLiveData.getValue().getFriendStatus() == 1 ? View.VISIBLE : View.GONE
                    vmUserInfoLiveDataFriendStatusInt1VISIBLEGONE = ((vmUserInfoLiveDataFriendStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.userInfoLiveData.getValue().getRealStatus() == 0 ? View.VISIBLE : View.GONE
                    vmUserInfoLiveDataRealStatusInt0VISIBLEGONE = ((vmUserInfoLiveDataRealStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = 0x2 | 0x4 | 0x8, so tvTitle visibility is refreshed on an isTitle change, a
            // new vm or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isTitle
                        vmIsTitle = vm.isTitle;
                    }
                // Same observer handover as for field 0, here for local field 1.
                updateLiveDataRegistration(1, vmIsTitle);

                    if (vmIsTitle != null) {
                        // read vm.isTitle.getValue()
                        vmIsTitleGetValue = vmIsTitle.getValue();
                    }

                    // the title value is used directly as the visibility
                    vmIsTitleViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTitleGetValue);
            }
        }
        // Runs only when the remark is non-empty; it builds the left part of the display name, for
        // example Al( from remark Al.
        if ((dirtyFlags & 0x1000L) != 0) {
                vmUserInfoLiveDataRemarkBracket = vmUserInfoLiveDataRemark + "(";
        }
        // 0x3080 combines remark not null, remark non-empty and remark empty. Between them these
        // cover every case, so the nickname is read on each pass that rebuilds user info.
        if ((dirtyFlags & 0x3080L) != 0) {

                if (vmUserInfoLiveDataGetValue != null) {
                    // read vm.userInfoLiveData.getValue().getNickName()
                    vmUserInfoLiveDataNickName = vmUserInfoLiveDataGetValue.getNickName();
                }
                // Example: nickname Bob gives (Bob) as the title text whenever the remark is not
                // null.
                if ((dirtyFlags & 0x80L) != 0) {
                    vmUserInfoLiveDataNickNameInBrackets = "(" + vmUserInfoLiveDataNickName + ")";
                }
                // Example: remark Al and nickname Bob give Al(Bob) for websiteTopName.
                if ((dirtyFlags & 0x1000L) != 0) {
                    vmUserInfoLiveDataRemarkNickName = vmUserInfoLiveDataRemarkBracket + vmUserInfoLiveDataNickName + ")";
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // tvTitle shows (nickname) whenever a remark exists, even an empty one, and an
                // empty string when the remark is null. For an empty or null remark,
                // websiteTopName falls back to the plain nickname.
                vmUserInfoLiveDataTitleText = ((vmUserInfoLiveDataRemarkNotNull) ? (vmUserInfoLiveDataNickNameInBrackets) : (""));
                if (vmUserInfoLiveDataRemarkIsEmpty) {
                    vmUserInfoLiveDataRemarkNickName = vmUserInfoLiveDataNickName;
                }
        }
        else {
                vmUserInfoLiveDataRemarkNickName = null;
        }
        // All user-info views are written together under 0xd, from the values computed above.
        if ((dirtyFlags & 0xdL) != 0) {
            this.friendTg.setVisibility(vmUserInfoLiveDataFriendStatusInt1VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmUserInfoLiveDataUserTag);
            this.realName.setVisibility(vmUserInfoLiveDataRealStatusInt0VISIBLEGONE);
            this.topFriendTg.setVisibility(vmUserInfoLiveDataFriendStatusInt1VISIBLEGONE);
            this.topRealNameLogo.setVisibility(vmUserInfoLiveDataRealStatusInt0VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmUserInfoLiveDataTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteCardDescribe, vmUserInfoLiveDataInfo);
            // Both description views are hidden only when info is null; an empty string still
            // counts as present and stays visible.
            this.websiteCardDescribe.setVisibility(vmUserInfoLiveDataInfoIsNullGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteTopDescribe, vmUserInfoLiveDataInfo);
            this.websiteTopDescribe.setVisibility(vmUserInfoLiveDataInfoIsNullGONEVISIBLE);
            // The avatar string, which may be null, is passed to
            // ShapeableImageViewBindAdApter.setImageUrl for websiteTopHead.
            android.slc.dynamics.bindadapter.ShapeableImageViewBindAdApter.setImageUrl(this.websiteTopHead, vmUserInfoLiveDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteTopName, vmUserInfoLiveDataRemarkNickName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The unboxed isTitle value is passed straight to setVisibility, so the LiveData has
            // to hold one of the View visibility constants; null unboxes to 0, which is
            // View.VISIBLE.
            this.tvTitle.setVisibility(vmIsTitleViewDataBindingSafeUnbox);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x8
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
