/*
 * Binds the explore main screen layout to a MainExploreVm. Construction places every view into a
 * 78-slot array, and executeBindings copies values from the view model's activity-detail and
 * point-of-interest LiveData into text views. Changes arrive in three ways: through setVm, through
 * the two LiveData fields registered inside executeBindings, and through the included user card.
 * Each change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock and recomputes each group whose mask they hit. The
 * included card binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package android.slc.explore.databinding;

import android.slc.explore.BR;
import android.slc.explore.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields passed to super belong to the ExpFragmentMainExpBinding superclass. This
 * subclass adds three root-level views and the dirty-bit logic that decides which texts to
 * refresh.
 */
@SuppressWarnings("unchecked")
public class ExpFragmentMainExpBindingImpl extends ExpFragmentMainExpBinding {

    /**
     * Describes the one include in this layout: the root, slot 0, includes exp_user_card, and that
     * include's binding is stored in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to their fixed slot in the bindings array, so mapBindings can put each view at
     * a known index for the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 78 is the length of the bindings array, slots 0 to 77. It must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(78);
        sIncludes.setIncludes(0, 
            new String[] {"exp_user_card"},
            new int[] {10},
            new int[] {R.layout.exp_user_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view in slot 9 is not cast like the others; the private constructor wraps it with
        // ItemActivityListBinding.bind.
        sViewsWithIds.put(R.id.ilShareInfo, 9);
        sViewsWithIds.put(R.id.mapview, 11);
        sViewsWithIds.put(R.id.exp_seach, 12);
        sViewsWithIds.put(R.id.exp_head_img, 13);
        sViewsWithIds.put(R.id.expBackImg, 14);
        sViewsWithIds.put(R.id.ivAShare, 15);
        sViewsWithIds.put(R.id.rgShowTypeRG, 16);
        sViewsWithIds.put(R.id.rbAct, 17);
        sViewsWithIds.put(R.id.rbAppFriend, 18);
        sViewsWithIds.put(R.id.rbPoi, 19);
        sViewsWithIds.put(R.id.myLocationCV, 20);
        sViewsWithIds.put(R.id.my_location, 21);
        sViewsWithIds.put(R.id.rlDiDianFullTitle, 22);
        sViewsWithIds.put(R.id.rl_didian_background, 23);
        sViewsWithIds.put(R.id.exp_dd_title_distance, 24);
        sViewsWithIds.put(R.id.btn_dd_title_address, 25);
        sViewsWithIds.put(R.id.cl_didian_layout, 26);
        sViewsWithIds.put(R.id.exp_mian_constr, 27);
        sViewsWithIds.put(R.id.iv_local_dd, 28);
        sViewsWithIds.put(R.id.exp_mian_distance, 29);
        sViewsWithIds.put(R.id.btn_navigation_address, 30);
        sViewsWithIds.put(R.id.exp_mian_tab, 31);
        sViewsWithIds.put(R.id.exp_mian_vip, 32);
        sViewsWithIds.put(R.id.rlHDFullTitle, 33);
        sViewsWithIds.put(R.id.cl_huodong_layout, 34);
        sViewsWithIds.put(R.id.hdNTSL, 35);
        sViewsWithIds.put(R.id.item_bg_1, 36);
        sViewsWithIds.put(R.id.private_activity, 37);
        sViewsWithIds.put(R.id.suo_Id, 38);
        sViewsWithIds.put(R.id.ivQRCode, 39);
        sViewsWithIds.put(R.id.btnQRCode, 40);
        sViewsWithIds.put(R.id.ace_details_icon1, 41);
        sViewsWithIds.put(R.id.ace_details_icon2, 42);
        sViewsWithIds.put(R.id.btnGoNavigation, 43);
        sViewsWithIds.put(R.id.ace_details_icon3, 44);
        sViewsWithIds.put(R.id.act_details_activity_size, 45);
        sViewsWithIds.put(R.id.act_details_activity_size_s, 46);
        sViewsWithIds.put(R.id.rv_huodong_details, 47);
        sViewsWithIds.put(R.id.tv_all_bmlist, 48);
        sViewsWithIds.put(R.id.tvText, 49);
        sViewsWithIds.put(R.id.constar, 50);
        sViewsWithIds.put(R.id.viewStatus, 51);
        sViewsWithIds.put(R.id.tvDynamicCount, 52);
        sViewsWithIds.put(R.id.btnLook, 53);
        sViewsWithIds.put(R.id.noMainDym, 54);
        sViewsWithIds.put(R.id.tv_label, 55);
        sViewsWithIds.put(R.id.plaeseBt, 56);
        sViewsWithIds.put(R.id.cstComplete, 57);
        sViewsWithIds.put(R.id.lineLeftComplete, 58);
        sViewsWithIds.put(R.id.tvCompleteCount, 59);
        sViewsWithIds.put(R.id.lineRightComplete, 60);
        sViewsWithIds.put(R.id.actShareFt, 61);
        sViewsWithIds.put(R.id.hdTvBtn, 62);
        sViewsWithIds.put(R.id.cstFinish, 63);
        sViewsWithIds.put(R.id.lineLeft, 64);
        sViewsWithIds.put(R.id.tvFinishCount, 65);
        sViewsWithIds.put(R.id.lineRight, 66);
        sViewsWithIds.put(R.id.llBtnSign, 67);
        sViewsWithIds.put(R.id.tvCancelSignNow, 68);
        sViewsWithIds.put(R.id.btnSignNow, 69);
        sViewsWithIds.put(R.id.cl_location_pm_root, 70);
        sViewsWithIds.put(R.id.btnStartOpen, 71);
        sViewsWithIds.put(R.id.cl_privacy_sw_root, 72);
        sViewsWithIds.put(R.id.btnPrivacyOpen, 73);
        sViewsWithIds.put(R.id.ms_ay_start_sw, 74);
        sViewsWithIds.put(R.id.wb_start, 75);
        sViewsWithIds.put(R.id.wb_end, 76);
        sViewsWithIds.put(R.id.tvTitle, 77);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the same POI name as expMianName in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its only handling here is clearing its tag in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * mapBindings walks root and fills the 78-slot array using sIncludes and sViewsWithIds. The
     * private constructor then reads each view from its slot.
     */
    public ExpFragmentMainExpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private ExpFragmentMainExpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable IDs, 0 to 2, that onFieldChange dispatches on. Each
        // argument is cast from its slot, so a layout view of another type fails here with
        // ClassCastException. Slot 9 may be null, and then the ItemActivityListBinding argument is
        // null too.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.slc.explore.databinding.ExpUserCardBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.widget.RelativeLayout) bindings[62]
            , bindings[9] != null ? android.slc.explore.databinding.ItemActivityListBinding.bind((android.view.View) bindings[9]) : null
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[60]
            , (android.widget.LinearLayout) bindings[67]
            , (com.amap.api.maps.MapView) bindings[11]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[74]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[77]
            , (android.view.View) bindings[51]
            , (android.slc.explore.ui.main.WaveView) bindings[76]
            , (android.slc.explore.ui.main.WaveView) bindings[75]
            );
        // mapBindings located these views through their tags, and setting each tag to null
        // afterwards leaves the tags free.
        this.actDetailsActivityDetail.setTag(null);
        this.actDetailsActivityTime.setTag(null);
        this.activePoiName.setTag(null);
        this.expMianAddres.setTag(null);
        this.expMianName.setTag(null);
        // Change reports for the card come back through onFieldChange with local ID 1.
        setContainedBinding(this.expUserRoot);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAcLable.setTag(null);
        // Tags the root view so this binding can be found from the view later.
        setRootTag(root);
        // Schedules the first pass even if setVm is never called. With a null vm, the activity
        // texts get null, tvAcLable gets activityType(0) and expMianAddres gets an empty string.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it. Every mask in executeBindings (0x1d, 0x19, 0x1c) contains
     * 0x10, so the next pass recomputes all groups. The card is invalidated too because its
     * bindings run inside this pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        expUserRoot.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is set here or the card still has its own pending work;
     * executeBindings is what clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expUserRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted, and any other ID returns false with nothing changed. A
     * non-MainExploreVm object passed for BR.vm throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((android.slc.explore.ui.main.MainExploreVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks, so changing the view model re-reads both LiveData fields and
     * re-registers them on the new instance.
     */
    @Override
    public void setVm(@Nullable android.slc.explore.ui.main.MainExploreVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passing the owner down lets the included card observe its LiveData against the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        expUserRoot.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index used at registration: 0 and 2 come from updateLiveDataRegistration
     * in executeBindings, and 1 is the card. Unknown IDs return false, reporting no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMapActivityDetailsLiveData((androidx.lifecycle.MutableLiveData<android.slc.message.model.entity.ActiveDetailInfo>) object, fieldId);
            case 1 :
                return onChangeExpUserRoot((android.slc.explore.databinding.ExpUserCardBinding) object, fieldId);
            case 2 :
                return onChangeVmMapInfoPoiLiveData((androidx.lifecycle.MutableLiveData<android.slc.explore.entity.MapInfoBean.PoiListDTO>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1. That bit hits masks 0x1d and 0x19, so the four
     * activity-detail texts are refreshed.
     */
    private boolean onChangeVmMapActivityDetailsLiveData(androidx.lifecycle.MutableLiveData<android.slc.message.model.entity.ActiveDetailInfo> VmMapActivityDetailsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records card changes as bit 0x2, which none of the group masks in executeBindings include.
     */
    private boolean onChangeExpUserRoot(android.slc.explore.databinding.ExpUserCardBinding ExpUserRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 hits masks 0x1d and 0x1c, which refresh expMianAddres, expMianName and mboundView1.
     */
    private boolean onChangeVmMapInfoPoiLiveData(androidx.lifecycle.MutableLiveData<android.slc.explore.entity.MapInfoBean.PoiListDTO> VmMapInfoPoiLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // set raises a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMapInfoPoiLiveDataGetValueGetAddress = null;
        java.lang.String vmMapInfoPoiLiveDataGetValueGetName = null;
        boolean vmMapInfoPoiLiveDataGetValueNull = false;
        android.slc.explore.ui.main.MainExploreVm vm = mVm;
        java.lang.String vmActivityInfsStatusLabel = null;
        android.slc.message.model.entity.ActiveDetailInfo.ActivityInfo vmActivityInfsActivityInfo = null;
        java.lang.String vmActivityInfsStarDate = null;
        java.lang.String vmActivityInfsActivityInfoEndDateObjectVmActivityInfsStarDateVmActivityInfsEndDate = null;
        java.lang.String vmActivityInfsActivityInfoGetPoiAddress = null;
        android.slc.message.model.entity.ActiveDetailInfo vmActivityInfs = null;
        android.slc.message.model.entity.ActiveDetailInfo.PointInfo vmActivityInfsActivityInfoPoi = null;
        java.lang.Integer vmActivityInfsActivityInfoStatus = null;
        androidx.lifecycle.MutableLiveData<android.slc.explore.entity.MapInfoBean.PoiListDTO> vmMapInfoPoiLiveData = null;
        android.slc.explore.entity.MapInfoBean.PoiListDTO vmMapInfoPoiLiveDataGetValue = null;
        java.lang.String vmActivityInfsActivityInfoPoiName = null;
        androidx.lifecycle.MutableLiveData<android.slc.message.model.entity.ActiveDetailInfo> vmMapActivityDetailsLiveData = null;

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1, the union of the two group masks below, so this block is
        // entered if either group needs work.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new vm or an activity-details change.
            // Example: a POI change alone sets 0x4, and 0x4 & 0x19 = 0, so this group is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.mapActivityDetailsLiveData
                        vmMapActivityDetailsLiveData = vm.mapActivityDetailsLiveData;
                    }
                    // Registers the LiveData under local ID 0, matching case 0 of onFieldChange.
                    // When vm is null it receives null.
                    updateLiveDataRegistration(0, vmMapActivityDetailsLiveData);


                    // Each step of the chain is guarded, so a null at any level leaves the later
                    // values null instead of throwing.
                    if (vmMapActivityDetailsLiveData != null) {
                        // read vm.mapActivityDetailsLiveData.getValue()
                        vmActivityInfs = vmMapActivityDetailsLiveData.getValue();
                    }


                    if (vmActivityInfs != null) {
                        // read vmActivityInfs.getActivityInfo()
                        vmActivityInfsActivityInfo = vmActivityInfs.getActivityInfo();
                    }


                    // status can stay null here. safeUnbox later turns it into 0 before
                    // activityType maps it to the label shown in tvAcLable.
                    if (vmActivityInfsActivityInfo != null) {
                        // read vmActivityInfs.activityInfo.poi
                        vmActivityInfsActivityInfoPoi = vmActivityInfsActivityInfo.getPoi();
                        // read vmActivityInfs.activityInfo.status
                        vmActivityInfsActivityInfoStatus = vmActivityInfsActivityInfo.getStatus();
                        // read vmActivityInfs.activityInfo.starDate
                        vmActivityInfsStarDate = vmActivityInfsActivityInfo.getStartDate();
                        // read vmActivityInfs.activityInfo.endDate
                        vmActivityInfsActivityInfoEndDateObjectVmActivityInfsStarDateVmActivityInfsEndDate = vmActivityInfsActivityInfo.getEndDate();
                    }


                    // A null poi leaves both the name and the address null, and those nulls are
                    // passed straight to the text views.
                    if (vmActivityInfsActivityInfoPoi != null) {
                        // read vmActivityInfs.activityInfo.poi.name
                        vmActivityInfsActivityInfoPoiName = vmActivityInfsActivityInfoPoi.getName();
                        // read vmActivityInfs.activityInfo.poi.address
                        vmActivityInfsActivityInfoGetPoiAddress = vmActivityInfsActivityInfoPoi.getAddress();
                    }


                    // read android.slc.message.model.entity.ActiveDetailInfo.activityType(vmActivityInfsActivityInfoStatus)
                    vmActivityInfsStatusLabel = android.slc.message.model.entity.ActiveDetailInfo.activityType(ViewDataBinding.safeUnbox(vmActivityInfsActivityInfoStatus));
            }
            // 0x1c is 0x10 | 0x8 | 0x4: a full invalidate, a new vm or a POI LiveData change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.mapInfoPoiLiveData
                        vmMapInfoPoiLiveData = vm.mapInfoPoiLiveData;
                    }
                    // Registers the POI LiveData under local ID 2, matching case 2 of
                    // onFieldChange.
                    updateLiveDataRegistration(2, vmMapInfoPoiLiveData);


                    if (vmMapInfoPoiLiveData != null) {
                        // read vm.mapInfoPoiLiveData.getValue()
                        vmMapInfoPoiLiveDataGetValue = vmMapInfoPoiLiveData.getValue();
                    }


                    if (vmMapInfoPoiLiveDataGetValue != null) {
                        // read vm.mapInfoPoiLiveData.getValue().getAddress()
                        vmMapInfoPoiLiveDataGetValueGetAddress = vmMapInfoPoiLiveDataGetValue.getAddress();
                        // read vm.mapInfoPoiLiveData.getValue().getName()
                        vmMapInfoPoiLiveDataGetValueGetName = vmMapInfoPoiLiveDataGetValue.getName();
                    }
                // Bits 0x40 and 0x20 are set only on the local copy, to choose below whether the
                // address text gets built; they never reach mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmMapInfoPoiLiveDataGetValue != null) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                    // read (vm.mapInfoPoiLiveData.getValue()) != (null)
                    vmMapInfoPoiLiveDataGetValueNull = (vmMapInfoPoiLiveDataGetValue) != (null);
            }
        }
        java.lang.String expMianAddresPoiAddressName = null;
        // 0x40 is set only when a POI value exists, so the concatenation is skipped when there is
        // none.
        if ((dirtyFlags & 0x40L) != 0) {

            // Puts the address before the name with no separator. Example: address "12 Main St"
            // and name "Park" give "12 Main StPark".
            expMianAddresPoiAddressName = (("" + (vmMapInfoPoiLiveDataGetValueGetAddress)) + (vmMapInfoPoiLiveDataGetValueGetName));
        }
        java.lang.String expMianAddresAndroidStringEmptyExpMianAddres = null;
        if ((dirtyFlags & 0x1cL) != 0) {

            // Without a POI value the address view gets an empty string, not null.
            expMianAddresAndroidStringEmptyExpMianAddres = ((vmMapInfoPoiLiveDataGetValueNull) ? (expMianAddresPoiAddressName) : "");
        }
        // Applies the activity group with the values computed under mask 0x19. Those values keep
        // their null defaults when that group was skipped, so this guard must match the one that
        // computed them.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actDetailsActivityDetail, vmActivityInfsActivityInfoGetPoiAddress);
            // The start and end dates go to a single adapter call that fills
            // actDetailsActivityTime from both.
            android.slc.dynamics.bindadapter.TextViewBindAdApter.setTime(this.actDetailsActivityTime, vmActivityInfsStarDate, vmActivityInfsActivityInfoEndDateObjectVmActivityInfsStarDateVmActivityInfsEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activePoiName, vmActivityInfsActivityInfoPoiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcLable, vmActivityInfsStatusLabel);
        }
        // The POI name is shown in two views, expMianName and mboundView1.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expMianAddres, expMianAddresAndroidStringEmptyExpMianAddres);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expMianName, vmMapInfoPoiLiveDataGetValueGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMapInfoPoiLiveDataGetValueGetName);
        }
        // Runs the included card's pending bindings in this same pass, whatever bits were set
        // here.
        executeBindingsOn(expUserRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        0x1L: vm.mapActivityDetailsLiveData
        0x2L: expUserRoot
        0x4L: vm.mapInfoPoiLiveData
        0x8L: vm
        0x10L: null
        0x20L: vm.mapInfoPoiLiveData.getValue() == null
        0x40L: vm.mapInfoPoiLiveData.getValue() != null
    flag mapping end*/
}
