/*
 * Connects a profile screen's views to two view models, MyUserVm and UserShareVm, pushing their
 * values into text, visibility and click listeners. Setters and change callbacks do no view work:
 * they only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * that mask under a lock and redoes only the groups whose bits are set, re-subscribing to the four
 * observable inputs as it reads them. Clicks return through numbered listener objects to
 * _internalCallbackOnClick, which forwards to whatever MyUserVm is set at that moment.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.slc.user.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each shared OnClickListener instance can hand its
 * source id back to this object instead of needing a separate listener class per view.
 */
public class UserFragmentMyBindingImpl extends UserFragmentMyBinding implements android.slc.user.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to resolve
     * for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21 to 35 of the bindings array. These views have an id but no
        // binding expression, so mapBindings places them after the bound slots 0 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_fragment_top_rel, 21);
        sViewsWithIds.put(R.id.iv_setting, 22);
        sViewsWithIds.put(R.id.dsdsds, 23);
        sViewsWithIds.put(R.id.ll_config, 24);
        sViewsWithIds.put(R.id.tv_auth_guide_title, 25);
        sViewsWithIds.put(R.id.tv_guide_desc, 26);
        sViewsWithIds.put(R.id.tv_edit_info_guide_title, 27);
        sViewsWithIds.put(R.id.tv_edit_info_guide_desc, 28);
        sViewsWithIds.put(R.id.tv_bank_list_guide_title, 29);
        sViewsWithIds.put(R.id.tv_bank_list_guide_desc, 30);
        sViewsWithIds.put(R.id.user_guide, 31);
        sViewsWithIds.put(R.id.ll_menu_list, 32);
        sViewsWithIds.put(R.id.jsApiDemoBtn, 33);
        sViewsWithIds.put(R.id.loadUrlEt, 34);
        sViewsWithIds.put(R.id.tesUrlGo, 35);
    }
    // views
    private final android.widget.LinearLayout mboundView11;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array. These bound views are
     * reached only through these fields, not through public fields of the base class.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.LinearLayout mboundView20;
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN wraps source id N minus 24, which _internalCallbackOnClick switches on. For
     * example, mCallback27 carries id 3 and mCallback38 carries id 14.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated tree and fills a 36-slot array, indices 0 to 35, which covers
     * the bound slots plus the id-only slots from sViewsWithIds.
     */
    public UserFragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private UserFragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots, matching cases 0 to 3 of onFieldChange
        // and the slot numbers passed to updateRegistration and updateLiveDataRegistration. The
        // casts assume each slot holds the view type the layout declares there.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.slc.user.ui.view.UserGuideListView) bindings[31]
            );
        // Clears the tag each bound view carried from the layout, which mapBindings used to find
        // it, leaving the tag free once the view is stored in a field.
        this.coordinatorLayout.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.layoutUserinfo.setTag(null);
        this.llWalletList.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNickName.setTag(null);
        this.tvUserDesc.setTag(null);
        // Records this binding on the root view so that a later bind call on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback27 = new android.slc.user.generated.callback.OnClickListener(this, 3);
        mCallback35 = new android.slc.user.generated.callback.OnClickListener(this, 11);
        mCallback30 = new android.slc.user.generated.callback.OnClickListener(this, 6);
        mCallback28 = new android.slc.user.generated.callback.OnClickListener(this, 4);
        mCallback36 = new android.slc.user.generated.callback.OnClickListener(this, 12);
        mCallback32 = new android.slc.user.generated.callback.OnClickListener(this, 8);
        mCallback31 = new android.slc.user.generated.callback.OnClickListener(this, 7);
        mCallback25 = new android.slc.user.generated.callback.OnClickListener(this, 1);
        mCallback37 = new android.slc.user.generated.callback.OnClickListener(this, 13);
        mCallback33 = new android.slc.user.generated.callback.OnClickListener(this, 9);
        mCallback29 = new android.slc.user.generated.callback.OnClickListener(this, 5);
        mCallback38 = new android.slc.user.generated.callback.OnClickListener(this, 14);
        mCallback26 = new android.slc.user.generated.callback.OnClickListener(this, 2);
        mCallback34 = new android.slc.user.generated.callback.OnClickListener(this, 10);
        // Runs last because the first pass attaches the mCallback listeners, which must already
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means work is pending. This binding has no child bindings to ask, so
        // the mask alone decides.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((android.slc.user.ui.MyUserVm) variable);
        }
        else if (BR.userShareVm == variableId) {
            setUserShareVm((android.slc.bizapi.user.domain.UserShareVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable android.slc.user.ui.MyUserVm Vm) {
        // Bit 0x10 falls inside masks 0x52 and 0x54, so the next pass rereads isCompleteInfo and
        // bankMenuInfo from the new vm and moves its LiveData subscriptions to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm UserShareVm) {
        // Bit 0x20 falls inside masks 0x61 and 0x68, so the next pass rereads userOf and
        // userRealInfo from the new object.
        this.mUserShareVm = UserShareVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userShareVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under in executeBindings, for example
        // slot 2 for vm.bankMenuInfo. Returning true reports that a dirty bit was set, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserShareVmUserOf((androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo>) object, fieldId);
            case 1 :
                return onChangeVmIsCompleteInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBankMenuInfo((androidx.lifecycle.MutableLiveData<android.slc.user.entity.BankMenuInfo>) object, fieldId);
            case 3 :
                return onChangeUserShareVmUserRealInfo((androidx.lifecycle.MutableLiveData<android.slc.bizapi.user.entity.UserRealEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1. Any other fieldId returns false
     * and leaves the views unchanged.
     */
    private boolean onChangeUserShareVmUserOf(androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo> UserShareVmUserOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads, through mask 0x52, to recomputing only mboundView8's visibility.
     */
    private boolean onChangeVmIsCompleteInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCompleteInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads, through mask 0x54, to the withdrawal price text and four bank-related
     * visibilities.
     */
    private boolean onChangeVmBankMenuInfo(androidx.lifecycle.MutableLiveData<android.slc.user.entity.BankMenuInfo> VmBankMenuInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads, through mask 0x68, to the three visibilities driven by realStatus.
     */
    private boolean onChangeUserShareVmUserRealInfo(androidx.lifecycle.MutableLiveData<android.slc.bizapi.user.entity.UserRealEntity> UserShareVmUserRealInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a change that arrives while this pass
        // runs sets a fresh bit and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both view model fields once, so the whole pass works against one consistent pair
        // even if a setter runs meanwhile.
        android.slc.user.ui.MyUserVm vm = mVm;
        android.slc.bizapi.user.domain.UserShareVm userShareVm = mUserShareVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCompleteInfo = null;
        java.lang.Boolean vmIsCompleteInfoGetValue = null;
        // safeUnbox turns a null Boolean into false. So a missing vm, LiveData or value counts as
        // "not complete", and mboundView8 is shown.
        boolean safeUnboxVmIsCompleteInfoGetValue = false;
        int vmIsCompleteInfoViewGoneViewVisible = 0;
        androidx.lifecycle.MutableLiveData<android.slc.user.entity.BankMenuInfo> vmBankMenuInfo = null;
        android.slc.user.entity.BankMenuInfo vmBankMenuInfoGetValue = null;
        java.lang.String vmBankMenuInfoWithDrawalPrice = null;
        boolean vmBankMenuInfoShowBankUrl = false;
        boolean vmBankMenuInfoShowBankAndIncomeMenu = false;
        boolean vmBankMenuInfoShowIncomeUrl = false;
        boolean vmBankMenuInfoShowBindBankGuide = false;
        int vmBankMenuInfoShowBankUrlViewVisibleViewGone = 0;
        int vmBankMenuInfoShowBindBankGuideViewVisibleViewGone = 0;
        int vmBankMenuInfoShowBankAndIncomeMenuViewVisibleViewGone = 0;
        int vmBankMenuInfoShowIncomeUrlViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo> userShareVmUserOf = null;
        android.slc.bizapi.user.entity.UserInfo userShareVmUserOfGet = null;
        java.lang.String userShareVmUserOfNickName = null;
        java.lang.String userShareVmUserOfUserTag = null;
        java.lang.String userShareVmUserOfInfo = null;
        androidx.lifecycle.MutableLiveData<android.slc.bizapi.user.entity.UserRealEntity> userShareVmUserRealInfo = null;
        android.slc.bizapi.user.entity.UserRealEntity userShareVmUserRealInfoGetValue = null;
        // Defaults to 0 when userRealInfo or its value is null, so that case follows the
        // realStatus == 0 branch. In that branch mboundView4 is shown, while mboundView14 and
        // mboundView7 are hidden.
        int userShareVmUserRealInfoRealStatus = 0;
        boolean userShareVmUserRealInfoRealStatusInt0 = false;
        int realStatusInt0ViewVisibleViewGone = 0;
        int realStatusInt0ViewGoneViewVisible = 0;

        // Outer guard for both vm-driven groups. 0x56 is the union of 0x52 (isCompleteInfo) and
        // 0x54 (bankMenuInfo).
        if ((dirtyFlags & 0x56L) != 0) {

            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.isCompleteInfo
                        vmIsCompleteInfo = vm.isCompleteInfo;
                    }
                    // Points slot 1 at the current LiveData, or at nothing when vm is null. This
                    // keeps later changes routed to onFieldChange case 1 from the LiveData now in
                    // use and not from a replaced one.
                    updateLiveDataRegistration(1, vmIsCompleteInfo);


                    if (vmIsCompleteInfo != null) {
                        // read vm.isCompleteInfo.getValue()
                        vmIsCompleteInfoGetValue = vmIsCompleteInfo.getValue();
                    }


                    safeUnboxVmIsCompleteInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCompleteInfoGetValue);
                // Records which branch was taken in the local copy of the mask only. mDirtyFlags
                // is not touched here.
                if ((dirtyFlags & 0x52L) != 0) {
                    if (safeUnboxVmIsCompleteInfoGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.isCompleteInfo ? GONE : VISIBLE
                    vmIsCompleteInfoViewGoneViewVisible = ((safeUnboxVmIsCompleteInfoGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Entered when vm or bankMenuInfo changed, or on a full pass.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.bankMenuInfo
                        vmBankMenuInfo = vm.bankMenuInfo;
                    }
                    // Slot 2 follows the current bankMenuInfo LiveData, in the same way as slot 1
                    // above.
                    updateLiveDataRegistration(2, vmBankMenuInfo);


                    if (vmBankMenuInfo != null) {
                        // read vm.bankMenuInfo.getValue()
                        vmBankMenuInfoGetValue = vmBankMenuInfo.getValue();
                    }


                    // A null BankMenuInfo leaves the price null and all four flags false. Every
                    // bank-related view then goes GONE and mboundView12 receives null text.
                    if (vmBankMenuInfoGetValue != null) {
                        vmBankMenuInfoWithDrawalPrice = vmBankMenuInfoGetValue.getWithDrawalPrice();
                        vmBankMenuInfoShowBankUrl = vmBankMenuInfoGetValue.showBankUrl();
                        vmBankMenuInfoShowBankAndIncomeMenu = vmBankMenuInfoGetValue.showBankAndIncomeMenu();
                        vmBankMenuInfoShowIncomeUrl = vmBankMenuInfoGetValue.showIncomeUrl();
                        vmBankMenuInfoShowBindBankGuide = vmBankMenuInfoGetValue.showBindBankGuide();
                    }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (vmBankMenuInfoShowBankUrl) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (vmBankMenuInfoShowBankAndIncomeMenu) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (vmBankMenuInfoShowIncomeUrl) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (vmBankMenuInfoShowBindBankGuide) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // Each flag maps directly to a visibility. For example, showBankUrl true gives
                    // VISIBLE for mboundView13, and false gives GONE.
                    vmBankMenuInfoShowBankUrlViewVisibleViewGone = ((vmBankMenuInfoShowBankUrl) ? (View.VISIBLE) : (View.GONE));
                    vmBankMenuInfoShowBindBankGuideViewVisibleViewGone = ((vmBankMenuInfoShowBindBankGuide) ? (View.VISIBLE) : (View.GONE));
                    vmBankMenuInfoShowBankAndIncomeMenuViewVisibleViewGone = ((vmBankMenuInfoShowBankAndIncomeMenu) ? (View.VISIBLE) : (View.GONE));
                    vmBankMenuInfoShowIncomeUrlViewVisibleViewGone = ((vmBankMenuInfoShowIncomeUrl) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Outer guard for both userShareVm-driven groups. 0x69 is the union of 0x61 (userOf) and
        // 0x68 (userRealInfo).
        if ((dirtyFlags & 0x69L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (userShareVm != null) {
                        // read userShareVm.userOf
                        userShareVmUserOf = userShareVm.userOf;
                    }
                    // userOf is an ObservableField, not LiveData, so it is tracked with
                    // updateRegistration on slot 0 rather than the LiveData variant.
                    updateRegistration(0, userShareVmUserOf);


                    if (userShareVmUserOf != null) {
                        // read userShareVm.userOf.get()
                        userShareVmUserOfGet = userShareVmUserOf.get();
                    }


                    // With no UserInfo, all three strings stay null and the name, tag and
                    // description views are given null text.
                    if (userShareVmUserOfGet != null) {
                        userShareVmUserOfNickName = userShareVmUserOfGet.getNickName();
                        userShareVmUserOfUserTag = userShareVmUserOfGet.getUserTag();
                        userShareVmUserOfInfo = userShareVmUserOfGet.getInfo();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (userShareVm != null) {
                        // read userShareVm.userRealInfo
                        userShareVmUserRealInfo = userShareVm.userRealInfo;
                    }
                    // Slot 3 follows the current userRealInfo LiveData, so its changes reach
                    // onFieldChange case 3.
                    updateLiveDataRegistration(3, userShareVmUserRealInfo);


                    if (userShareVmUserRealInfo != null) {
                        // read userShareVm.userRealInfo.getValue()
                        userShareVmUserRealInfoGetValue = userShareVmUserRealInfo.getValue();
                    }


                    if (userShareVmUserRealInfoGetValue != null) {
                        // read userShareVm.userRealInfo.getValue().getRealStatus()
                        userShareVmUserRealInfoRealStatus = userShareVmUserRealInfoGetValue.getRealStatus();
                    }


                    // read realStatus == 0
                    userShareVmUserRealInfoRealStatusInt0 = (userShareVmUserRealInfoRealStatus) == (0);
                // Like the other branch blocks, this only records the chosen branch in the local
                // mask.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (userShareVmUserRealInfoRealStatusInt0) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // The two values are always opposites. realStatus 0 gives VISIBLE and GONE,
                    // while a status of 2 gives GONE and VISIBLE.
                    realStatusInt0ViewVisibleViewGone = ((userShareVmUserRealInfoRealStatusInt0) ? (View.VISIBLE) : (View.GONE));
                    realStatusInt0ViewGoneViewVisible = ((userShareVmUserRealInfoRealStatusInt0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full pass (bit 0x40), because the listener objects never change. Each
            // listener finds mVm only when clicked, so swapping vm later needs no re-attachment.
            this.ivUserAvatar.setOnClickListener(mCallback25);
            this.layoutUserinfo.setOnClickListener(mCallback26);
            this.mboundView11.setOnClickListener(mCallback30);
            this.mboundView13.setOnClickListener(mCallback31);
            this.mboundView14.setOnClickListener(mCallback32);
            this.mboundView15.setOnClickListener(mCallback33);
            this.mboundView16.setOnClickListener(mCallback34);
            this.mboundView17.setOnClickListener(mCallback35);
            this.mboundView18.setOnClickListener(mCallback36);
            this.mboundView19.setOnClickListener(mCallback37);
            this.mboundView20.setOnClickListener(mCallback38);
            this.mboundView7.setOnClickListener(mCallback27);
            this.mboundView8.setOnClickListener(mCallback28);
            this.mboundView9.setOnClickListener(mCallback29);
        }
        // Applies the bank values computed above. llWalletList follows showBankAndIncomeMenu,
        // mboundView11 follows showIncomeUrl, mboundView13 follows showBankUrl and mboundView9
        // follows showBindBankGuide.
        if ((dirtyFlags & 0x54L) != 0) {

            this.llWalletList.setVisibility(vmBankMenuInfoShowBankAndIncomeMenuViewVisibleViewGone);
            this.mboundView11.setVisibility(vmBankMenuInfoShowIncomeUrlViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmBankMenuInfoWithDrawalPrice);
            this.mboundView13.setVisibility(vmBankMenuInfoShowBankUrlViewVisibleViewGone);
            this.mboundView9.setVisibility(vmBankMenuInfoShowBindBankGuideViewVisibleViewGone);
        }
        // mboundView14 and mboundView7 share one value and mboundView4 takes the opposite, so the
        // two sets of views never show together.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView14.setVisibility(realStatusInt0ViewGoneViewVisible);
            this.mboundView4.setVisibility(realStatusInt0ViewVisibleViewGone);
            this.mboundView7.setVisibility(realStatusInt0ViewGoneViewVisible);
        }
        // Text is pushed through TextViewBindingAdapter rather than setText directly.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userShareVmUserOfUserTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userShareVmUserOfNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDesc, userShareVmUserOfInfo);
        }
        // mboundView8 is hidden once isCompleteInfo is true, and shown for false or null.
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView8.setVisibility(vmIsCompleteInfoViewGoneViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the mCallback instance that was clicked. For example, a tap on
        // mboundView7 goes through mCallback27 as id 3 and reaches
        // onRealNameAuthenticationGuideClick. Every case rereads mVm, so a tap before any vm is
        // set does nothing, and ids outside 1 to 14 match no case.
        switch(sourceId) {
            case 1: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.toHeadUserInfo();
                }
                break;
            }
            // Both the avatar (id 1) and the user info area (id 2) lead to the same toHeadUserInfo
            // call.
            case 2: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.toHeadUserInfo();
                }
                break;
            }
            case 3: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onRealNameAuthenticationGuideClick();
                }
                break;
            }
            case 4: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onCompleteInformationGuideClick();
                }
                break;
            }
            case 5: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.addBankInfo();
                }
                break;
            }
            case 6: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onMyWalletClick();
                }
                break;
            }
            case 7: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onMyBankListClick();
                }
                break;
            }
            case 8: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onRealNameAuthenticationClick();
                }
                break;
            }
            case 9: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onMyInfoClick();
                }
                break;
            }
            case 10: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onMyActClick();
                }
                break;
            }
            case 11: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onMyOrdersClick();
                }
                break;
            }
            case 12: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onMyDynamicsClick();
                }
                break;
            }
            case 13: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onBrowsingHistoryClick();
                }
                break;
            }
            case 14: {
                android.slc.user.ui.MyUserVm vm = mVm;
                boolean vmNotNull = (vm) != null;
                if (vmNotNull) {
                        vm.onMyFootprintsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userShareVm.userOf
        flag 1 (0x2L): vm.isCompleteInfo
        flag 2 (0x4L): vm.bankMenuInfo
        flag 3 (0x8L): userShareVm.userRealInfo
        flag 4 (0x10L): vm
        flag 5 (0x20L): userShareVm
        flag 6 (0x40L): null
        flag 7 (0x80L): showBankAndIncomeMenu ? VISIBLE : GONE
        flag 8 (0x100L): showBankAndIncomeMenu ? VISIBLE : GONE
        flag 9 (0x200L): showBindBankGuide ? VISIBLE : GONE
        flag 10 (0x400L): showBindBankGuide ? VISIBLE : GONE
        flag 11 (0x800L): showIncomeUrl ? VISIBLE : GONE
        flag 12 (0x1000L): showIncomeUrl ? VISIBLE : GONE
        flag 13 (0x2000L): showBankUrl ? VISIBLE : GONE
        flag 14 (0x4000L): showBankUrl ? VISIBLE : GONE
        flag 15 (0x8000L): realStatus == 0 ? VISIBLE : GONE
        flag 16 (0x10000L): realStatus == 0 ? VISIBLE : GONE
        flag 17 (0x20000L): realStatus == 0 ? GONE : VISIBLE
        flag 18 (0x40000L): realStatus == 0 ? GONE : VISIBLE
        flag 19 (0x80000L): vm.isCompleteInfo ? GONE : VISIBLE
        flag 20 (0x100000L): vm.isCompleteInfo ? GONE : VISIBLE
    flag mapping end*/
}
