/*
 * Binds the activity-details screen layout to an ActiveDetailVm. Eight ObservableField values from
 * the view model are shown in seven text views and one like icon, and five of those text views
 * also write user edits back into their fields. The constructor maps the inflated views into a
 * 47-slot array, clears their binding tags and calls invalidateAll, which sets flag 0x200 and
 * requests a rebind. Each field change reaches onFieldChange and sets that field's own bit in
 * mDirtyFlags under the object lock, and setVm sets 0x100. executeBindings then takes and clears
 * all the flags, reads only the fields whose bit (or the vm or invalidate bit) is set, and pushes
 * those values to their views.
 */
package android.slc.activity.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.slc.activity.BR;
import android.slc.activity.R;
import android.slc.activity.entity.ActiveDetailInfo;
import android.slc.activity.ui.details.ActiveDetailVm;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActActivityActDetailsBindingImpl extends ActActivityActDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array,
        // covering slots 9 to 46. Slots 0 to 8 hold the root and the views with expressions, which
        // mapBindings finds through their binding tags. The highest slot is 46, which is why the
        // constructor asks for 47.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyStatusView, 9);
        sViewsWithIds.put(R.id.mv_mapview, 10);
        sViewsWithIds.put(R.id.layout_bg, 11);
        sViewsWithIds.put(R.id.fnish_img, 12);
        sViewsWithIds.put(R.id.share_img, 13);
        sViewsWithIds.put(R.id.nsvBottomSheetView, 14);
        sViewsWithIds.put(R.id.clBottomSheet, 15);
        sViewsWithIds.put(R.id.item_bg_1, 16);
        sViewsWithIds.put(R.id.ivQRCode, 17);
        sViewsWithIds.put(R.id.btnQRCode, 18);
        sViewsWithIds.put(R.id.ace_details_icon1, 19);
        sViewsWithIds.put(R.id.ace_details_icon2, 20);
        sViewsWithIds.put(R.id.btnGoNavigation, 21);
        sViewsWithIds.put(R.id.ace_details_icon3, 22);
        sViewsWithIds.put(R.id.recyclerMember, 23);
        sViewsWithIds.put(R.id.btnAllMember, 24);
        sViewsWithIds.put(R.id.item_bg_2, 25);
        sViewsWithIds.put(R.id.ivAvatar, 26);
        sViewsWithIds.put(R.id.tvDateTime, 27);
        sViewsWithIds.put(R.id.btnGoChat, 28);
        sViewsWithIds.put(R.id.ivSayHi, 29);
        sViewsWithIds.put(R.id.tvSayHi, 30);
        sViewsWithIds.put(R.id.tvDynamicContent, 31);
        sViewsWithIds.put(R.id.recyclerImage, 32);
        sViewsWithIds.put(R.id.tvLikeBtn, 33);
        sViewsWithIds.put(R.id.ivCommentBtn, 34);
        sViewsWithIds.put(R.id.tvCommentBtn, 35);
        sViewsWithIds.put(R.id.ivShareBtn, 36);
        sViewsWithIds.put(R.id.tvShareBtn, 37);
        sViewsWithIds.put(R.id.dynamicGroup, 38);
        sViewsWithIds.put(R.id.item_bg_3, 39);
        sViewsWithIds.put(R.id.viewStatus, 40);
        sViewsWithIds.put(R.id.tvDynamicCount, 41);
        sViewsWithIds.put(R.id.btnLook, 42);
        sViewsWithIds.put(R.id.lineLeft, 43);
        sViewsWithIds.put(R.id.tvFinishCount, 44);
        sViewsWithIds.put(R.id.lineRight, 45);
        sViewsWithIds.put(R.id.llBtnSign, 46);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * This is the slot 1 view. It shows vm.getActiveStatusOf() and writes user edits back through
     * mboundView1androidTextAttrChanged.
     */
    @Nullable
    private final TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener actDetailsActivitySizeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on actDetailsActivitySize, each
        // time the user changes that text. It reads the current text and stores it into
        // vm.getFriendCountOf().
        @Override
        public void onChange() {
            // Writes the text back to vm.getFriendCountOf()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actDetailsActivitySize);
            // localize variables for thread safety
            // vm.getFriendCountOf()
            ObservableField<String> vmFriendCountOf = null;
            // vm
            ActiveDetailVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getFriendCountOf() != null
            boolean vmFriendCountOfJavaLangObjectNull = false;

            // If vm or its field is null, the edited text is dropped and nothing is kept for
            // later. When the set succeeds, the field notifies with BR._all, which sets bit 0x40
            // and schedules a rebind that writes the same text back.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // this round trip does not repeat.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmFriendCountOf = vm.getFriendCountOf();

                vmFriendCountOfJavaLangObjectNull = (vmFriendCountOf) != (null);
                if (vmFriendCountOfJavaLangObjectNull) {

                    vmFriendCountOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This is the same write-back as the friend-count listener, from actDetailsActivityTime into
     * vm.getActTimeOf(). A successful set there raises bit 0x10.
     */
    private InverseBindingListener actDetailsActivityTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text back to vm.getActTimeOf()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actDetailsActivityTime);
            // localize variables for thread safety
            // vm.getActTimeOf()
            ObservableField<String> vmActTimeOf = null;
            // vm
            ActiveDetailVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getActTimeOf() != null
            boolean vmActTimeOfJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmActTimeOf = vm.getActTimeOf();

                vmActTimeOfJavaLangObjectNull = (vmActTimeOf) != (null);
                if (vmActTimeOfJavaLangObjectNull) {

                    vmActTimeOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes activePoiName edits into vm.getPoiInfoOf(), which raises bit 0x1. As in the listeners
     * above, a null vm or field drops the edit.
     */
    private InverseBindingListener activePoiNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text back to vm.getPoiInfoOf()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(activePoiName);
            // localize variables for thread safety
            // vm
            ActiveDetailVm vm = mVm;
            // vm.getPoiInfoOf()
            ObservableField<String> vmPoiInfoOf = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPoiInfoOf() != null
            boolean vmPoiInfoOfJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPoiInfoOf = vm.getPoiInfoOf();

                vmPoiInfoOfJavaLangObjectNull = (vmPoiInfoOf) != (null);
                if (vmPoiInfoOfJavaLangObjectNull) {

                    vmPoiInfoOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView1 edits into vm.getActiveStatusOf(), which raises bit 0x8.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text back to vm.getActiveStatusOf()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.getActiveStatusOf()
            ObservableField<String> vmActiveStatusOf = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ActiveDetailVm vm = mVm;
            // vm.getActiveStatusOf() != null
            boolean vmActiveStatusOfJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmActiveStatusOf = vm.getActiveStatusOf();

                vmActiveStatusOfJavaLangObjectNull = (vmActiveStatusOf) != (null);
                if (vmActiveStatusOfJavaLangObjectNull) {

                    vmActiveStatusOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvNikeName edits into vm.getDynamicUserName(), which raises bit 0x2.
     */
    private InverseBindingListener tvNikeNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text back to vm.getDynamicUserName()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvNikeName);
            // localize variables for thread safety
            // vm.getDynamicUserName()
            ObservableField<String> vmDynamicUserName = null;
            // vm
            ActiveDetailVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDynamicUserName() != null
            boolean vmDynamicUserNameJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDynamicUserName = vm.getDynamicUserName();

                vmDynamicUserNameJavaLangObjectNull = (vmDynamicUserName) != (null);
                if (vmDynamicUserNameJavaLangObjectNull) {

                    vmDynamicUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * This is the public entry used when the layout is inflated. mapBindings walks the view tree
     * once and fills a 47-element array, one slot per index from 0 to 46, which the private
     * constructor then reads by position.
     */
    public ActActivityActDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActActivityActDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields this binding can register, local ids 0 to 7, as
        // used by onFieldChange and updateRegistration. Each cast must match the slot assigned
        // above or in the layout's binding tags, or a view field receives the wrong view.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (com.amap.api.maps.MapView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[40]
            );
        // The tags on bound views were only needed for mapBindings to find these views, so they
        // are cleared now that the views are held in fields.
        this.actDetailsActivityDetail.setTag(null);
        this.actDetailsActivitySize.setTag(null);
        this.actDetailsActivityTime.setTag(null);
        this.activePoiName.setTag(null);
        this.btnSignNow.setTag(null);
        this.ivLikeBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNikeName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x200. Because 0x200 is
        // part of every read mask, the first executeBindings still reads all eight fields. It is
        // also the only pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed, because 0x200 alone already selects every
        // block in executeBindings. requestRebind then schedules executeBindings instead of
        // running it here.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set. That holds from a change notification, setVm
            // or invalidateAll until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout. Any other id returns false and stores nothing, so a
        // caller setting variables by id can tell the value was not used.
        if (BR.vm == variableId) {
            setVm((ActiveDetailVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ActiveDetailVm Vm) {
        // mVm is assigned before the flag is raised, so the rebind triggered by 0x100 reads the
        // new view model. Since 0x100 is in every mask, all eight fields are read again and
        // re-registered, and updateRegistration detaches the fields of the previous vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding object that vm changed. requestRebind then schedules the
        // view update.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, the number given to updateRegistration in executeBindings:
        // 0 poiInfo, 1 dynamicUserName, 2 activeDetailInfo, 3 activeStatus, 4 actTime, 5 location,
        // 6 friendCount, 7 stateName. Returning true asks the framework to schedule a rebind; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPoiInfoOf((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmDynamicUserName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmActiveDetailInfo((ObservableField<ActiveDetailInfo>) object, fieldId);
            case 3 :
                return onChangeVmActiveStatusOf((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmActTimeOf((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmLocationOf((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmFriendCountOf((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmStateName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPoiInfoOf(ObservableField<String> VmPoiInfoOf, int fieldId) {
        // Only a whole-object change marks bit 0x1; ObservableField.set sends this as BR._all. Any
        // other property id is ignored and returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeVmPoiInfoOf, using bit 0x2.
     */
    private boolean onChangeVmDynamicUserName(ObservableField<String> VmDynamicUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveDetailInfo(ObservableField<ActiveDetailInfo> VmActiveDetailInfo, int fieldId) {
        // Bit 0x4 stands for the whole ActiveDetailInfo value. The like icon is therefore worked
        // out again only when this field notifies, for example when a new object is set into it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveStatusOf(ObservableField<String> VmActiveStatusOf, int fieldId) {
        // Follows the same rule, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActTimeOf(ObservableField<String> VmActTimeOf, int fieldId) {
        // Follows the same rule, using bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationOf(ObservableField<String> VmLocationOf, int fieldId) {
        // Follows the same rule, using bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFriendCountOf(ObservableField<String> VmFriendCountOf, int fieldId) {
        // Follows the same rule, using bit 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateName(ObservableField<String> VmStateName, int fieldId) {
        // Follows the same rule, using bit 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the change handlers use. A change that
        // arrives while views are being updated therefore sets a fresh bit and triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        ActiveDetailVm vm = mVm;
        // vm.getPoiInfoOf()
        ObservableField<String> vmPoiInfoOf = null;
        // vm.getPoiInfoOf().get()
        String vmPoiInfoOfGet = null;
        // vm.getDynamicUserName()
        ObservableField<String> vmDynamicUserName = null;
        // vm.getDynamicUserName().get()
        String vmDynamicUserNameGet = null;
        // vm.getActiveDetailInfo()
        ObservableField<ActiveDetailInfo> vmActiveDetailInfo = null;
        // vm.getActiveDetailInfo().get()
        ActiveDetailInfo vmActiveDetailInfoGet = null;
        // vm.getActiveDetailInfo().get().mainDynamicInfo
        ActiveDetailInfo.DynamicInfo vmActiveDetailInfoMainDynamicInfo = null;
        // vm.getActiveDetailInfo().get().mainDynamicInfo.likeStatus
        int vmActiveDetailInfoMainDynamicInfoLikeStatus = 0;
        // vm.getActiveDetailInfo().get().mainDynamicInfo.likeStatus == 0
        boolean vmActiveDetailInfoMainDynamicInfoLikeStatusEq0 = false;
        // These hold the like button's context, the chosen drawable resource and the loaded
        // drawable. They are filled only when bit 0x4 or the vm or invalidate bits are set.
        Context ivLikeBtnContext = null;
        int ivLikeBtnDrawableRes = 0;
        Drawable ivLikeBtnDrawable = null;
        // vm.getActiveStatusOf()
        ObservableField<String> vmActiveStatusOf = null;
        // vm.getActiveStatusOf().get()
        String vmActiveStatusOfGet = null;
        // vm.getActTimeOf()
        ObservableField<String> vmActTimeOf = null;
        // vm.getActTimeOf().get()
        String vmActTimeOfGet = null;
        // vm.getLocationOf()
        ObservableField<String> vmLocationOf = null;
        // vm.getLocationOf().get()
        String vmLocationOfGet = null;
        // vm.getFriendCountOf()
        ObservableField<String> vmFriendCountOf = null;
        // vm.getFriendCountOf().get()
        String vmFriendCountOfGet = null;
        // vm.getStateName()
        ObservableField<String> vmStateName = null;
        // vm.getStateName().get()
        String vmStateNameGet = null;

        // The mask 0x3ff covers flags 0 to 9, and each block below tests its own bit plus 0x300
        // (vm replaced or invalidateAll). For example, vm.getActTimeOf().set("x") leaves only 0x10
        // set. Then 0x10 & 0x310 is nonzero, while 0x10 & 0x301 and the other masks are zero, so
        // only actDetailsActivityTime is read and updated.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                // With a null vm the field stays null. updateRegistration then removes any earlier
                // listener for slot 0, and activePoiName is later given null text.
                if (vm != null) {
                    // read vm.getPoiInfoOf()
                    vmPoiInfoOf = vm.getPoiInfoOf();
                }
                // Attaches this binding's listener to the current field object under local id 0,
                // replacing any listener on an older field. Later set calls on that field then
                // arrive in onFieldChange as case 0.
                updateRegistration(0, vmPoiInfoOf);

                if (vmPoiInfoOf != null) {
                    // read vm.getPoiInfoOf().get()
                    vmPoiInfoOfGet = vmPoiInfoOf.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (vm != null) {
                    // read vm.getDynamicUserName()
                    vmDynamicUserName = vm.getDynamicUserName();
                }
                // This registers under id 1, matching case 1 in onFieldChange and bit 0x2.
                updateRegistration(1, vmDynamicUserName);

                if (vmDynamicUserName != null) {
                    // read vm.getDynamicUserName().get()
                    vmDynamicUserNameGet = vmDynamicUserName.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (vm != null) {
                    // read vm.getActiveDetailInfo()
                    vmActiveDetailInfo = vm.getActiveDetailInfo();
                }
                updateRegistration(2, vmActiveDetailInfo);

                if (vmActiveDetailInfo != null) {
                    // read vm.getActiveDetailInfo().get()
                    vmActiveDetailInfoGet = vmActiveDetailInfo.get();
                }

                // The null checks walk the chain from the field to the info object to
                // mainDynamicInfo. If any link is null, likeStatus keeps its default 0, the
                // comparison is true, and yn_ic_like is chosen. For example, a likeStatus of 1
                // gives false and yn_ic_nolike.
                if (vmActiveDetailInfoGet != null) {
                    // read vm.getActiveDetailInfo().get().mainDynamicInfo
                    vmActiveDetailInfoMainDynamicInfo = vmActiveDetailInfoGet.mainDynamicInfo;
                }

                if (vmActiveDetailInfoMainDynamicInfo != null) {
                    // read vm.getActiveDetailInfo().get().mainDynamicInfo.likeStatus
                    vmActiveDetailInfoMainDynamicInfoLikeStatus = vmActiveDetailInfoMainDynamicInfo.likeStatus;
                }

                // read vm.getActiveDetailInfo().get().mainDynamicInfo.likeStatus == 0
                vmActiveDetailInfoMainDynamicInfoLikeStatusEq0 = (vmActiveDetailInfoMainDynamicInfoLikeStatus) == (0);
                if((dirtyFlags & 0x304L) != 0) {
                    if(vmActiveDetailInfoMainDynamicInfoLikeStatusEq0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // The drawable is resolved through AppCompatResources against the like button's
                // own context, so that view's theme applies.
                ivLikeBtnContext = ivLikeBtn.getContext();
                // likeStatus == 0 ? yn_ic_like : yn_ic_nolike
                ivLikeBtnDrawableRes = vmActiveDetailInfoMainDynamicInfoLikeStatusEq0 ? R.drawable.yn_ic_like : R.drawable.yn_ic_nolike;
                ivLikeBtnDrawable = AppCompatResources.getDrawable(ivLikeBtnContext, ivLikeBtnDrawableRes);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (vm != null) {
                    // read vm.getActiveStatusOf()
                    vmActiveStatusOf = vm.getActiveStatusOf();
                }
                // This registers under id 3, matching case 3 and bit 0x8.
                updateRegistration(3, vmActiveStatusOf);

                if (vmActiveStatusOf != null) {
                    // read vm.getActiveStatusOf().get()
                    vmActiveStatusOfGet = vmActiveStatusOf.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (vm != null) {
                    // read vm.getActTimeOf()
                    vmActTimeOf = vm.getActTimeOf();
                }
                updateRegistration(4, vmActTimeOf);

                if (vmActTimeOf != null) {
                    // read vm.getActTimeOf().get()
                    vmActTimeOfGet = vmActTimeOf.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (vm != null) {
                    // read vm.getLocationOf()
                    vmLocationOf = vm.getLocationOf();
                }
                // This registers under id 5, matching case 5 and bit 0x20. Location has no
                // write-back listener.
                updateRegistration(5, vmLocationOf);

                if (vmLocationOf != null) {
                    // read vm.getLocationOf().get()
                    vmLocationOfGet = vmLocationOf.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (vm != null) {
                    // read vm.getFriendCountOf()
                    vmFriendCountOf = vm.getFriendCountOf();
                }
                updateRegistration(6, vmFriendCountOf);

                if (vmFriendCountOf != null) {
                    // read vm.getFriendCountOf().get()
                    vmFriendCountOfGet = vmFriendCountOf.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (vm != null) {
                    // read vm.getStateName()
                    vmStateName = vm.getStateName();
                }
                // This registers under id 7, matching case 7 and bit 0x80.
                updateRegistration(7, vmStateName);

                if (vmStateName != null) {
                    // read vm.getStateName().get()
                    vmStateNameGet = vmStateName.get();
                }
            }
        }
        // Views are written only after all reads are done, and each write uses the same mask as
        // its read. A view is therefore touched only when its own source or the whole binding
        // changed.
        if ((dirtyFlags & 0x320L) != 0) {

            // actDetailsActivityDetail gets one-way text only. It has no watcher below, so edits
            // in it never reach vm.getLocationOf().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actDetailsActivityDetail, vmLocationOfGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actDetailsActivitySize, vmFriendCountOfGet);
        }
        // Text watchers are installed only under 0x200, on invalidateAll, and not on setVm. The
        // listeners read mVm at the moment of each edit, so swapping the view model needs no new
        // watchers.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actDetailsActivitySize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actDetailsActivitySizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actDetailsActivityTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actDetailsActivityTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activePoiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activePoiNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNikeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNikeNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actDetailsActivityTime, vmActTimeOfGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activePoiName, vmPoiInfoOfGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // btnSignNow shows vm.getStateName() one way only, with no watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignNow, vmStateNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // ivLikeBtnDrawable is computed only in the 0x304 block above, so it is set under that
            // same mask. When that block is skipped, the icon is left as it was.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLikeBtn, ivLikeBtnDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmActiveStatusOfGet);
        }
        // tvNikeName is written last, but each view is independent, so the order among these
        // writes does not matter.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNikeName, vmDynamicUserNameGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getPoiInfoOf()
        flag 1 (0x2L): vm.getDynamicUserName()
        flag 2 (0x4L): vm.getActiveDetailInfo()
        flag 3 (0x8L): vm.getActiveStatusOf()
        flag 4 (0x10L): vm.getActTimeOf()
        flag 5 (0x20L): vm.getLocationOf()
        flag 6 (0x40L): vm.getFriendCountOf()
        flag 7 (0x80L): vm.getStateName()
        flag 8 (0x100L): vm
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): likeStatus != 0 ? yn_ic_nolike
        flag 11 (0x800L): likeStatus == 0 ? yn_ic_like
    flag mapping end*/
}
