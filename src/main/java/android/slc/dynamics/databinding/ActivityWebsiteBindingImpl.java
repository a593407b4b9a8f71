/*
 * Fills the website screen's views from the user data in a WebsiteVm. Construction maps the root
 * into slot 0, six views with bound values into slots 1 to 6 and twelve id-mapped views into slots
 * 7 to 18, then starts with a full rebind. setVm marks the model dirty, and the model's two
 * LiveData fields, userInfoLiveData and isTitle, are registered as observed slots 0 and 1 whose
 * change callbacks set dirty bits. executeBindings takes and clears the bits under the lock, reads
 * only the parts of the model whose bits are set, and pushes texts, visibilities and the avatar
 * URL to the views.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebsiteBindingImpl extends ActivityWebsiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views reached by id are listed, starting at slot 7; slots 1 to 6 hold the views
        // that receive bound values, and slot 0 is the root.
        sViewsWithIds.put(R.id.website_top_Tooblar, 7);
        sViewsWithIds.put(R.id.return_icon, 8);
        sViewsWithIds.put(R.id.website_forword, 9);
        sViewsWithIds.put(R.id.nv_scroll, 10);
        sViewsWithIds.put(R.id.cl_me_content, 11);
        sViewsWithIds.put(R.id.on_line, 12);
        sViewsWithIds.put(R.id.websit_rl, 13);
        sViewsWithIds.put(R.id.real_name, 14);
        sViewsWithIds.put(R.id.info, 15);
        sViewsWithIds.put(R.id.website_top_flexbox_layout, 16);
        sViewsWithIds.put(R.id.sl_on_refresh, 17);
        sViewsWithIds.put(R.id.rv_melist_layout, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityWebsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, six bound views and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWebsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, matching ids 0 and 1 passed to
        // updateLiveDataRegistration; the casts follow the parent constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The views whose tags are cleared here are exactly the six that executeBindings writes
        // to, plus the root.
        this.friendTg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 has no public field and is kept only to receive the user tag text.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        this.websiteTopDescribe.setTag(null);
        this.websiteTopHead.setTag(null);
        this.websiteTopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so a full invalidate refreshes the user info
                // views and the title visibility together.
                mDirtyFlags = 0x8L;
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
            setVm((android.slc.dynamics.ui.main.WebsiteVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable android.slc.dynamics.ui.main.WebsiteVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 means vm itself changed; it is in both masks, so a new model re-reads both
            // LiveData fields and re-registers slots 0 and 1.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that vm changed, then schedules a binding pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for userInfoLiveData, 1
        // for isTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfoLiveData((androidx.lifecycle.MutableLiveData<android.slc.bizapi.user.entity.UserInfo>) object, fieldId);
            case 1 :
                return onChangeVmIsTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfoLiveData(androidx.lifecycle.MutableLiveData<android.slc.bizapi.user.entity.UserInfo> VmUserInfoLiveData, int fieldId) {
        // Only a whole-object change, BR._all, counts; it sets 0x1, which is part of mask 0xd, and
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsTitle, int fieldId) {
        // Sets 0x2, which only mask 0xe contains, so an isTitle change affects just tvTitle's
        // visibility.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this pass runs stay for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsTitleGetValueInt = 0;
        java.lang.String vmUserInfoLiveDataGetValueUserTag = null;
        android.slc.dynamics.ui.main.WebsiteVm vm = mVm;
        java.lang.Integer vmUserInfoLiveDataGetValueFriendStatus = null;
        java.lang.String vmUserInfoLiveDataGetValueInfo = null;
        int vmIsTitleGetValue = 0;
        java.lang.Integer vmIsTitleGetValue1 = null;
        int vmUserInfoLiveDataGetValueFriendStatusGetValueViewVISIBLEViewGONE = 0;
        int vmUserInfoLiveDataGetValueInfoViewGONEViewVISIBLE = 0;
        java.lang.String vmUserInfoLiveDataGetValueNickName = null;
        androidx.lifecycle.MutableLiveData<android.slc.bizapi.user.entity.UserInfo> vmUserInfoLiveData = null;
        android.slc.bizapi.user.entity.UserInfo vmUserInfoLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsTitle = null;
        java.lang.String vmUserInfoLiveDataGetValueAvatar = null;
        java.lang.String vmUserInfoLiveDataGetValueRemark = null;
        java.lang.String vmUserInfoLiveDataGetValueRemarkVmUserInfoLiveDataGetValueNickNameVmUserInfoLiveDataGetValueRemark = null;
        boolean vmUserInfoLiveDataGetValueRemarkIsNull = false;
        boolean vmUserInfoLiveDataGetValueInfoIsNull = false;
        int vmUserInfoLiveDataGetValueFriendStatusGetValue = 0;
        boolean vmUserInfoLiveDataGetValueFriendStatusGetValueEqual1 = false;

        // 0xf covers all four input bits; when none is set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines a userInfo change (0x1), a vm change (0x4) and a full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.userInfoLiveData
                        vmUserInfoLiveData = vm.userInfoLiveData;
                    }
                    // Points observed slot 0 at the current LiveData, which is null when vm is
                    // null.
                    updateLiveDataRegistration(0, vmUserInfoLiveData);


                    if (vmUserInfoLiveData != null) {
                        // read vm.userInfoLiveData.getValue()
                        vmUserInfoLiveDataGetValue = vmUserInfoLiveData.getValue();
                    }


                    // With no user value, every field stays null, so the texts are cleared and
                    // both friendTg and the description are hidden.
                    if (vmUserInfoLiveDataGetValue != null) {
                        // read vm.userInfoLiveData.getValue().Info
                        vmUserInfoLiveDataGetValueInfo = vmUserInfoLiveDataGetValue.getInfo();
                        // read vm.userInfoLiveData.getValue().Avatar
                        vmUserInfoLiveDataGetValueAvatar = vmUserInfoLiveDataGetValue.getAvatar();
                        // read vm.userInfoLiveData.getValue().NickName
                        vmUserInfoLiveDataGetValueNickName = vmUserInfoLiveDataGetValue.getNickName();
                        // read vm.userInfoLiveData.getValue().Remark
                        vmUserInfoLiveDataGetValueRemark = vmUserInfoLiveDataGetValue.getRemark();
                        // read vm.userInfoLiveData.getValue().FriendStatus
                        vmUserInfoLiveDataGetValueFriendStatus = vmUserInfoLiveDataGetValue.getFriendStatus();
                        // read vm.userInfoLiveData.getValue().UserTag
                        vmUserInfoLiveDataGetValueUserTag = vmUserInfoLiveDataGetValue.getUserTag();
                    }


            // read null == vm.userInfoLiveData.getValue().Info
            vmUserInfoLiveDataGetValueInfoIsNull = (vmUserInfoLiveDataGetValueInfo) == (null);
            // read null == vm.userInfoLiveData.getValue().Remark
            vmUserInfoLiveDataGetValueRemarkIsNull = (vmUserInfoLiveDataGetValueRemark) == (null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (vmUserInfoLiveDataGetValueInfoIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (vmUserInfoLiveDataGetValueRemarkIsNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
                // read vm.userInfoLiveData.getValue().Info == null ? View.GONE : View.VISIBLE
                vmUserInfoLiveDataGetValueInfoViewGONEViewVISIBLE = ((vmUserInfoLiveDataGetValueInfoIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ViewDataBinding.safeUnbox(vm.userInfoLiveData.getValue().FriendStatus)
            vmUserInfoLiveDataGetValueFriendStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUserInfoLiveDataGetValueFriendStatus);
                // read (vm.userInfoLiveData.getValue().FriendStatus) == (1)
                vmUserInfoLiveDataGetValueFriendStatusGetValueEqual1 = (vmUserInfoLiveDataGetValueFriendStatusGetValue) == (1);
            if ((dirtyFlags & 0xdL) != 0) {
                if (vmUserInfoLiveDataGetValueFriendStatusGetValueEqual1) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // read (vm.userInfoLiveData.getValue().FriendStatus) == (1) ? View.VISIBLE : View.GONE
                vmUserInfoLiveDataGetValueFriendStatusGetValueViewVISIBLEViewGONE = ((vmUserInfoLiveDataGetValueFriendStatusGetValueEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read null == vm.userInfoLiveData.getValue().Remark ? vm.userInfoLiveData.getValue().NickName : vm.userInfoLiveData.getValue().Remark
                vmUserInfoLiveDataGetValueRemarkVmUserInfoLiveDataGetValueNickNameVmUserInfoLiveDataGetValueRemark = ((vmUserInfoLiveDataGetValueRemarkIsNull) ? (vmUserInfoLiveDataGetValueNickName) : (vmUserInfoLiveDataGetValueRemark));
            }
            // 0xe combines an isTitle change (0x2), a vm change (0x4) and a full invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isTitle
                        vmIsTitle = vm.isTitle;
                    }
                    // Slot 1 follows vm.isTitle the same way slot 0 follows userInfoLiveData.
                    updateLiveDataRegistration(1, vmIsTitle);


                    if (vmIsTitle != null) {
                        // read vm.isTitle.getValue()
                        vmIsTitleGetValue1 = vmIsTitle.getValue();
                    }


                    // A null Integer leaves the value at 0, and safeUnbox below passes the int
                    // through unchanged.
                    if (vmIsTitleGetValue1 != null) {
                        // read vm.isTitle.getValue().intValue()
                        vmIsTitleGetValue = vmIsTitleGetValue1.intValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isTitle.getValue())
                    vmIsTitleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTitleGetValue);
            }
        }
        // Example: with Remark null and NickName "abc", websiteTopName shows "abc", otherwise it
        // shows the remark; FriendStatus 1 shows friendTg, while 0 or null hides it; a null Info
        // hides websiteTopDescribe.
        if ((dirtyFlags & 0xdL) != 0) {

            this.friendTg.setVisibility(vmUserInfoLiveDataGetValueFriendStatusGetValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserInfoLiveDataGetValueUserTag);
            // tvTitle always gets the nickname, never the remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmUserInfoLiveDataGetValueNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteTopDescribe, vmUserInfoLiveDataGetValueInfo);
            this.websiteTopDescribe.setVisibility(vmUserInfoLiveDataGetValueInfoViewGONEViewVISIBLE);
            // The avatar URL string is handed to ShapeableImageViewBindAdApter.setImageUrl
            // together with the head image view.
            android.slc.dynamics.bindadapter.ShapeableImageViewBindAdApter.setImageUrl(this.websiteTopHead, vmUserInfoLiveDataGetValueAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteTopName, vmUserInfoLiveDataGetValueRemarkVmUserInfoLiveDataGetValueNickNameVmUserInfoLiveDataGetValueRemark);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The isTitle integer goes straight to setVisibility, so a null or missing value gives
            // 0, which is View.VISIBLE.
            this.tvTitle.setVisibility(vmIsTitleGetValueInt);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
