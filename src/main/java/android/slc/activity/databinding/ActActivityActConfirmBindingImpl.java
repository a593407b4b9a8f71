/*
 * Binds an activity confirmation screen's views to an ActiveV2ConfirmVm. Text views show the
 * activity entity's title, start time, place, people limit, sex and sign-in rules, price, refund
 * rule and phone, along with three date and description pairs and a group name, and a checkbox is
 * two-way bound to the view model's agreement field. Each of the ten ObservableFields read from
 * the view model is registered under its own local id, and a change to one sets one bit in
 * mDirtyFlags; setVm and invalidateAll set shared bits that every field's mask includes.
 * executeBindings takes and clears those bits, re-reads only the fields whose masks match, and
 * then pushes the results into the views. Clicks on the disclaimer and finish views travel through
 * numbered callbacks back to the view model.
 */
package android.slc.activity.databinding;

import android.slc.activity.BR;
import android.slc.activity.R;
import android.slc.activity.generated.callback.OnClickListener;
import android.slc.activity.ui.create.ActiveV2ConfirmVm;
import android.slc.bizapi.activity.entity.ActEntityV2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ActActivityActConfirmBindingImpl extends ActActivityActConfirmBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 25 to 37 of the bindings array; views found by their binding tag
        // fill slots 0 to 24, which is why mapBindings is asked for 38 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.developersContentView, 25);
        sViewsWithIds.put(R.id.tv_main_title, 26);
        sViewsWithIds.put(R.id.timeline_track, 27);
        sViewsWithIds.put(R.id.iv_circle_1, 28);
        sViewsWithIds.put(R.id.tv_title_1, 29);
        sViewsWithIds.put(R.id.iv_circle_3, 30);
        sViewsWithIds.put(R.id.tv_title_3, 31);
        sViewsWithIds.put(R.id.ll2, 32);
        sViewsWithIds.put(R.id.coverImage, 33);
        sViewsWithIds.put(R.id.iv_date, 34);
        sViewsWithIds.put(R.id.iv_location, 35);
        sViewsWithIds.put(R.id.ll3, 36);
        sViewsWithIds.put(R.id.ll4, 37);
    }
    // views
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final CardView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 and is set on tvDisclaimer, mCallback4 carries id 2 and is
     * set on tvFinish; the id picks the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Inverse half of the two-way checked binding: when the user toggles actGroupCb, this copies
     * the new state into vm.agreeOf. It is attached in executeBindings only on a pass carrying bit
     * 0x800.
     */
    private InverseBindingListener actGroupCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.agreeOf.get()
            //         is vm.agreeOf.set((boolean) callbackArg_0)
            boolean callbackArg_0 = actGroupCb.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // callbackArg_0
            boolean vmAgreeOfGet = false;
            // vm.agreeOf
            ObservableField<Boolean> vmAgreeOf = null;
            // vm.agreeOf != null
            boolean vmAgreeOfJavaLangObjectNull = false;
            // vm
            ActiveV2ConfirmVm vm = mVm;


            vmAgreeOfGet = callbackArg_0;

            // With no view model, or a view model whose agreeOf is null, the user's toggle is
            // dropped and nothing is written back.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAgreeOf = vm.getAgreeOf();

                vmAgreeOfJavaLangObjectNull = (vmAgreeOf) != (null);
                if (vmAgreeOfJavaLangObjectNull) {




                    // Setting the field notifies with BR._all, so onChangeVmAgreeOf sets bit 0x2
                    // and the next executeBindings re-applies the checked state and tvFinish's
                    // enabled state from the stored value.
                    vmAgreeOf.set(((boolean) (vmAgreeOfGet)));
                }
            }
        }
    };

    /**
     * Public entry point used when the layout is inflated or bound to an existing root view.
     */
    public ActActivityActConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 38 views in one walk of the hierarchy and hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActActivityActConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local field ids, 0 to 9, that updateRegistration and
        // onFieldChange share; the remaining arguments are views the superclass keeps in named
        // fields, picked out of the array by slot.
        super(bindingComponent, root, 10
            , (TextView) bindings[10]
            , (CheckBox) bindings[22]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[33]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[28]
            , (ImageView) bindings[3]
            , (ImageView) bindings[30]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[37]
            , (View) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[29]
            , (TextView) bindings[4]
            , (TextView) bindings[31]
            );
        // The tags only served to locate these views during mapBindings, so each one is reset to
        // null after lookup.
        this.actCreateTitle.setTag(null);
        this.actGroupCb.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.ivCircle2.setTag(null);
        // Views that only this class updates are held in private fields rather than in the
        // superclass.
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDesc1.setTag(null);
        this.tvDesc2.setTag(null);
        this.tvDesc3.setTag(null);
        this.tvDisclaimer.setTag(null);
        this.tvFinish.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime2.setTag(null);
        this.tvTime3.setTag(null);
        this.tvTitle2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with only 0x800, which every mask
        // in executeBindings contains, so the first pass reads every field and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: any bits already pending are covered, because
                // each mask tested in executeBindings includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // Asks the superclass to schedule a pass of executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    /**
     * Reports whether any view still lags behind the model, for callers that need to flush
     * bindings before measuring or testing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether a single field bit, the view-model bit 0x400 or the
            // full-refresh bit 0x800.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows variable ids; it forwards to setVm for the one
     * variable this layout declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ActiveV2ConfirmVm) variable);
        }
        else {
            // Any id other than BR.vm returns false so the caller knows the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ActiveV2ConfirmVm Vm) {
        // The field is written before the flag is raised so that the scheduled pass reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 belongs to every data mask, so swapping the view model re-reads and
            // re-registers all ten observable fields; it does not reattach the listeners, which
            // only 0x800 triggers.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's own vm property react to the swap.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called by the superclass when a registered observable reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number passed to updateRegistration in executeBindings, so each
        // case's cast matches the field registered under that id; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDate1Of((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmAgreeOf((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmGroupNameOf((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmDesc3Of((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmDesc2Of((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmDesc1Of((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmActEntityOf((ObservableField<ActEntityV2>) object, fieldId);
            case 7 :
                return onChangeVmDate3Of((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmPoiNameOf((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmDate2Of((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDate1Of(ObservableField<String> VmDate1Of, int fieldId) {
        // ObservableField announces a new value with BR._all; any other field id is ignored. Bit
        // 0x1 alone then refreshes only tvTime1, because executeBindings tests it with mask 0xc01.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreeOf(ObservableField<Boolean> VmAgreeOf, int fieldId) {
        // Bit 0x2 drives both the checkbox state and tvFinish's enabled state through mask 0xc02.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupNameOf(ObservableField<String> VmGroupNameOf, int fieldId) {
        // Bit 0x4 refreshes only the group name in mboundView17.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDesc3Of(ObservableField<String> VmDesc3Of, int fieldId) {
        // Bit 0x8 refreshes only tvDesc3's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDesc2Of(ObservableField<String> VmDesc2Of, int fieldId) {
        // Bit 0x10 refreshes tvDesc2's text; that view's visibility follows the entity's payFlag
        // instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDesc1Of(ObservableField<String> VmDesc1Of, int fieldId) {
        // Bit 0x20 refreshes only tvDesc1's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActEntityOf(ObservableField<ActEntityV2> VmActEntityOf, int fieldId) {
        // A new entity sets 0x40, which selects the largest block: every entity-derived text plus
        // the payFlag visibility of six views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate3Of(ObservableField<String> VmDate3Of, int fieldId) {
        // Bit 0x80 refreshes only tvTime3's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoiNameOf(ObservableField<String> VmPoiNameOf, int fieldId) {
        // Bit 0x100 refreshes the place name in mboundView12 through mask 0xd00.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate2Of(ObservableField<String> VmDate2Of, int fieldId) {
        // Bit 0x200 refreshes tvTime2's text through mask 0xe00.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind: it first reads every value it needs, then
     * writes them into the views.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock, so a change arriving while views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vmDate1Of = null;
        Integer vmActEntityOfSignUpCancelEndHour = null;
        ActEntityV2 vmActEntityOfGetValue = null;
        // vm.agreeOf.get()
        boolean vmAgreeOfGet = false;
        // vm.actEntityOf.payFlag == 1
        boolean vmActEntityOfPayFlag1 = false;
        // vm.agreeOf
        ObservableField<Boolean> vmAgreeOf = null;
        // vm.setFormatTimeStr(vm.actEntityOf.startDate)
        String vmFormat_time_strVmActEntityOfStartDateVmActEntityOfStartDate = null;
        // vm.actEntityOf
        ObservableField<ActEntityV2> vmActEntityOf = null;
        // vm
        ActiveV2ConfirmVm vm = mVm;
        ObservableField<String> vmDesc3Of = null;
        ObservableField<String> vmDate3Of = null;
        ObservableField<String> vmGroupNameOf = null;
        ObservableField<String> vmDesc1Of = null;
        ObservableField<String> vmDesc2Of = null;
        ObservableField<String> vmDate2Of = null;
        ObservableField<String> vmPoiNameOf = null;
        String vmActEntityOfStartDate = null;
        String vmActEntityOfTitle = null;
        Integer vmActEntityOfPayFlag = null;
        Integer vmActEntityOfSignInType = null;
        Integer vmActEntityOfDeadlineRefundHour = null;
        Double vmActEntityOfPrice = null;
        int vmActEntityOfPayFlag0 = 0;
        int vmActEntityOfSex0 = 0;
        int vmActEntityOfPeopleMaxNum0 = 0;
        int vmActEntityOfSignInType0 = 0;
        double vmActEntityOfPrice0 = 0;
        int vmActEntityOfDeadlineRefundHour0 = 0;
        String vmActEntityOfPeopleMaxNumString = null;
        String mboundView14AndroidStringTextViewSExpressionVmActEntityOfPeopleMaxNumString = null;
        String mboundView19AndroidStringTextViewSExpressionVmFormatPriceVmActEntityOfPriceDoubleString = null;
        String vmGetSexStrVmActEntityOfSex = null;
        String vmGetSignTypeStrVmActEntityOfSignInType = null;
        String vmFormatPriceVmActEntityOfPrice = null;
        String vmGetRefundStringVmActEntityOfDeadlineRefundHour = null;
        int vmActEntityOfPayFlag1VISIBLEGONE = 0;
        String poiNameOfGetValue = null;
        // vm.actEntityOf.sex
        Integer vmActEntityOfSex = null;
        // vm.actEntityOf.phone
        String vmActEntityOfPhone = null;
        // vm.agreeOf.get()
        Boolean vmAgreeOfGetBoolean = null;
        // vm.actEntityOf.peopleMaxNum
        Integer vmActEntityOfPeopleMaxNum = null;
        String groupNameOfGetValue = null;
        String desc1OfGetValue = null;
        String date3OfGetValue = null;
        String date1OfGetValue = null;
        String desc3OfGetValue = null;
        String date2OfGetValue = null;
        String desc2OfGetValue = null;
        String mboundView14AndroidStringTextViewClassTextView1VmActEntityOfSignUpCancelEndHour = null;

        // 0xfff covers bits 0 to 11; if none is set there is nothing to read. Each block below
        // tests its own field bit together with 0xc00, the view-model and full-refresh bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: after only date1Of changes, dirtyFlags is 0x1; 0x1 & 0xc01 is nonzero so
            // this block runs, while 0x1 & 0xc40 is zero so the entity block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.getDate1Of
                        vmDate1Of = vm.getDate1Of();
                    }
                    // Registering under id 0 is what routes later changes of this field to case 0
                    // of onFieldChange; passing null removes the listener from the previous view
                    // model's field, so a replaced model stops triggering this binding.
                    updateRegistration(0, vmDate1Of);


                    // A null field leaves date1OfGetValue null, which clears tvTime1's text.
                    if (vmDate1Of != null) {
                        // read vm.getDate1Of.get()
                        date1OfGetValue = vmDate1Of.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.getAgreeOf
                        vmAgreeOf = vm.getAgreeOf();
                    }
                    updateRegistration(1, vmAgreeOf);


                    // A missing field or a null value unboxes to false, so the checkbox shows
                    // unchecked and tvFinish is disabled.
                    if (vmAgreeOf != null) {
                        // read vm.getAgreeOf.get()
                        vmAgreeOfGetBoolean = vmAgreeOf.get();
                    }


                    // read safeUnbox(vm.getAgreeOf.get())
                    vmAgreeOfGet = ViewDataBinding.safeUnbox(vmAgreeOfGetBoolean);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.getGroupNameOf
                        vmGroupNameOf = vm.getGroupNameOf();
                    }
                    updateRegistration(2, vmGroupNameOf);


                    if (vmGroupNameOf != null) {
                        // read vm.getGroupNameOf.get()
                        groupNameOfGetValue = vmGroupNameOf.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.getDesc3Of
                        vmDesc3Of = vm.getDesc3Of();
                    }
                    updateRegistration(3, vmDesc3Of);


                    if (vmDesc3Of != null) {
                        // read vm.getDesc3Of.get()
                        desc3OfGetValue = vmDesc3Of.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.getDesc2Of
                        vmDesc2Of = vm.getDesc2Of();
                    }
                    updateRegistration(4, vmDesc2Of);


                    if (vmDesc2Of != null) {
                        // read vm.getDesc2Of.get()
                        desc2OfGetValue = vmDesc2Of.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.getDesc1Of
                        vmDesc1Of = vm.getDesc1Of();
                    }
                    updateRegistration(5, vmDesc1Of);


                    if (vmDesc1Of != null) {
                        // read vm.getDesc1Of.get()
                        desc1OfGetValue = vmDesc1Of.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.getActEntityOf
                        vmActEntityOf = vm.getActEntityOf();
                    }
                    // Id 6 ties the entity field to case 6 of onFieldChange and bit 0x40.
                    updateRegistration(6, vmActEntityOf);


                    if (vmActEntityOf != null) {
                        // read vm.getActEntityOf.get()
                        vmActEntityOfGetValue = vmActEntityOf.get();
                    }


                    // Without an entity every boxed value stays null and is unboxed below to 0 or
                    // 0.0.
                    if (vmActEntityOfGetValue != null) {
                        // read vm.actEntityOf.sex
                        vmActEntityOfSex = vmActEntityOfGetValue.getSex();
                        // read vm.actEntityOf.payFlag
                        vmActEntityOfPayFlag = vmActEntityOfGetValue.getPayFlag();
                        // read vm.actEntityOf.signUpCancelEndHour
                        vmActEntityOfSignUpCancelEndHour = vmActEntityOfGetValue.getSignUpCancelEndHour();
                        // read vm.actEntityOf.signInType
                        vmActEntityOfSignInType = vmActEntityOfGetValue.getSignInType();
                        // read vm.actEntityOf.deadlineRefundHour
                        vmActEntityOfDeadlineRefundHour = vmActEntityOfGetValue.getDeadlineRefundHour();
                        // read vm.actEntityOf.phone
                        vmActEntityOfPhone = vmActEntityOfGetValue.getPhone();
                        // read vm.actEntityOf.peopleMaxNum
                        vmActEntityOfPeopleMaxNum = vmActEntityOfGetValue.getPeopleMaxNum();
                        // read vm.actEntityOf.title
                        vmActEntityOfTitle = vmActEntityOfGetValue.getTitle();
                        // read vm.actEntityOf.price
                        vmActEntityOfPrice = vmActEntityOfGetValue.getPrice();
                        // read vm.actEntityOf.startDate
                        vmActEntityOfStartDate = vmActEntityOfGetValue.getStartDate();
                    }


                    // read ("活动开始前") + (vm.actEntityOf.signUpCancelEndHour) + ("小时")
                    mboundView14AndroidStringTextViewClassTextView1VmActEntityOfSignUpCancelEndHour = ("活动开始前") + (vmActEntityOfSignUpCancelEndHour) + ("小时");


                    // read safeUnbox(vm.actEntityOf.payFlag)
                    vmActEntityOfPayFlag0 = ViewDataBinding.safeUnbox(vmActEntityOfPayFlag);
                    // read safeUnbox(vm.actEntityOf.sex)
                    vmActEntityOfSex0 = ViewDataBinding.safeUnbox(vmActEntityOfSex);
                    // read safeUnbox(vm.actEntityOf.peopleMaxNum)
                    vmActEntityOfPeopleMaxNum0 = ViewDataBinding.safeUnbox(vmActEntityOfPeopleMaxNum);
                    // read safeUnbox(vm.actEntityOf.signInType)
                    vmActEntityOfSignInType0 = ViewDataBinding.safeUnbox(vmActEntityOfSignInType);
                    // read safeUnbox(vm.actEntityOf.price)
                    vmActEntityOfPrice0 = ViewDataBinding.safeUnbox(vmActEntityOfPrice);
                    // read safeUnbox(vm.actEntityOf.deadlineRefundHour)
                    vmActEntityOfDeadlineRefundHour0 = ViewDataBinding.safeUnbox(vmActEntityOfDeadlineRefundHour);
                    // read vm.setFormatTimeStr(vm.actEntityOf.startDate)
                    vmFormat_time_strVmActEntityOfStartDateVmActEntityOfStartDate = (vm != null) ? vm.setFormatTimeStr(vmActEntityOfStartDate) : null;
                    // read vm.actEntityOf.payFlag == 1
                    vmActEntityOfPayFlag1 = (vmActEntityOfPayFlag0) == (1);
                    // read String.valueOf(safeUnbox(vm.actEntityOf.peopleMaxNum))
                    vmActEntityOfPeopleMaxNumString = String.valueOf(vmActEntityOfPeopleMaxNum0);
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(vmActEntityOfPayFlag1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // The formatting helpers are called only when a view model is present; without
                    // one, the sex, sign-in and refund texts stay null and those views are
                    // cleared.
                    if (vm != null) {
                        // read vm.getSexStr(safeUnbox(vm.actEntityOf.sex))
                        vmGetSexStrVmActEntityOfSex = vm.getSexStr(vmActEntityOfSex0);
                        // read vm.getSignTypeStr(safeUnbox(vm.actEntityOf.signInType))
                        vmGetSignTypeStrVmActEntityOfSignInType = vm.getSignTypeStr(vmActEntityOfSignInType0);
                        // read vm.formatPrice(safeUnbox(vm.actEntityOf.price))
                        vmFormatPriceVmActEntityOfPrice = vm.formatPrice(vmActEntityOfPrice0);
                        // read vm.getRefundString(safeUnbox(vm.actEntityOf.deadlineRefundHour))
                        vmGetRefundStringVmActEntityOfDeadlineRefundHour = vm.getRefundString(vmActEntityOfDeadlineRefundHour0);
                    }

                    // read vm.actEntityOf.payFlag == 1 ? View.VISIBLE : View.GONE
                    vmActEntityOfPayFlag1VISIBLEGONE = ((vmActEntityOfPayFlag1) ? (View.VISIBLE) : (View.GONE));


                    // read (String.valueOf(safeUnbox(vm.actEntityOf.peopleMaxNum))) + ("人")
                    mboundView14AndroidStringTextViewSExpressionVmActEntityOfPeopleMaxNumString = (vmActEntityOfPeopleMaxNumString) + ("人");
                    // read (vm.formatPrice(safeUnbox(vm.actEntityOf.price))) + ("元")
                    mboundView19AndroidStringTextViewSExpressionVmFormatPriceVmActEntityOfPriceDoubleString = (vmFormatPriceVmActEntityOfPrice) + ("元");
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.getDate3Of
                        vmDate3Of = vm.getDate3Of();
                    }
                    updateRegistration(7, vmDate3Of);


                    if (vmDate3Of != null) {
                        // read vm.getDate3Of.get()
                        date3OfGetValue = vmDate3Of.get();
                    }
            }
            // The mask is again the field bit plus 0xc00: 0x100 | 0xc00 gives 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.getPoiNameOf
                        vmPoiNameOf = vm.getPoiNameOf();
                    }
                    updateRegistration(8, vmPoiNameOf);


                    if (vmPoiNameOf != null) {
                        // read vm.getPoiNameOf.get()
                        poiNameOfGetValue = vmPoiNameOf.get();
                    }
            }
            // Likewise 0x200 | 0xc00 gives 0xe00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.getDate2Of
                        vmDate2Of = vm.getDate2Of();
                    }
                    updateRegistration(9, vmDate2Of);


                    if (vmDate2Of != null) {
                        // read vm.getDate2Of.get()
                        date2OfGetValue = vmDate2Of.get();
                    }
            }
        }

        // All writes follow all reads, and each group of views is touched only when its own mask
        // matches, so an unchanged field never re-sets its views.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.actCreateTitle, vmActEntityOfTitle);
            // Example: payFlag 1 makes ivCircle2 and five other payment views VISIBLE; payFlag 0,
            // 2 or a null payFlag, which unboxes to 0, makes them GONE and removes them from the
            // layout.
            this.ivCircle2.setVisibility(vmActEntityOfPayFlag1VISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView11, vmFormat_time_strVmActEntityOfStartDateVmActEntityOfStartDate);
            // The people-limit text goes to mboundView13 and the cancellation-hours text to
            // mboundView14, whatever the local variable names suggest.
            TextViewBindingAdapter.setText(this.mboundView13, mboundView14AndroidStringTextViewSExpressionVmActEntityOfPeopleMaxNumString);
            TextViewBindingAdapter.setText(this.mboundView14, mboundView14AndroidStringTextViewClassTextView1VmActEntityOfSignUpCancelEndHour);
            TextViewBindingAdapter.setText(this.mboundView15, vmGetSexStrVmActEntityOfSex);
            TextViewBindingAdapter.setText(this.mboundView16, vmGetSignTypeStrVmActEntityOfSignInType);
            this.mboundView18.setVisibility(vmActEntityOfPayFlag1VISIBLEGONE);
            // The price text is the view model's formatted price followed by a fixed suffix.
            TextViewBindingAdapter.setText(this.mboundView19, mboundView19AndroidStringTextViewSExpressionVmFormatPriceVmActEntityOfPriceDoubleString);
            TextViewBindingAdapter.setText(this.mboundView20, vmGetRefundStringVmActEntityOfDeadlineRefundHour);
            TextViewBindingAdapter.setText(this.mboundView21, vmActEntityOfPhone);
            this.mboundView9.setVisibility(vmActEntityOfPayFlag1VISIBLEGONE);
            this.tvDesc2.setVisibility(vmActEntityOfPayFlag1VISIBLEGONE);
            this.tvTime2.setVisibility(vmActEntityOfPayFlag1VISIBLEGONE);
            this.tvTitle2.setVisibility(vmActEntityOfPayFlag1VISIBLEGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.actGroupCb, vmAgreeOfGet);
            // tvFinish is enabled only while agreeOf holds true, which ties its click callback to
            // the checkbox.
            this.tvFinish.setEnabled(vmAgreeOfGet);
        }
        // The listeners depend on no data, so they are attached only on a pass carrying 0x800,
        // meaning the first pass and later invalidateAll calls, not on every view-model change.
        if ((dirtyFlags & 0x800L) != 0) {

            // The null argument installs no plain checked-change callback; only the inverse
            // listener is attached, to write the state back into vm.agreeOf.
            CompoundButtonBindingAdapter.setListeners(this.actGroupCb, (CompoundButton.OnCheckedChangeListener)null, actGroupCbandroidCheckedAttrChanged);
            this.tvDisclaimer.setOnClickListener(mCallback3);
            this.tvFinish.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, poiNameOfGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, groupNameOfGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc1, desc1OfGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // tvDesc2 takes its text from desc2Of here and its visibility from payFlag above; the
            // two are set independently.
            TextViewBindingAdapter.setText(this.tvDesc2, desc2OfGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc3, desc3OfGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime1, date1OfGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // tvTime2 works the same way: its text comes from date2Of, its visibility from
            // payFlag.
            TextViewBindingAdapter.setText(this.tvTime2, date2OfGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime3, date3OfGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ActiveV2ConfirmVm vm = mVm;
        // (vm) != (null)
        boolean vmJavaLangObjectNull1 = false;


        // Source id 1 is mCallback3 on tvDisclaimer and toggles the agreement; with no view model
        // the click is ignored.
        if (sourceId == 1) {
            {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.toggleAgree();
                }
            }
        }
        else if (sourceId == 2) {
            {
                // (vm) != (null)
                vmJavaLangObjectNull1 = (vm) != (null);
                // Source id 2 is mCallback4 on tvFinish; clicks reach it only while that view is
                // enabled, which executeBindings ties to agreeOf. With no view model the click is
                // ignored.
                if (vmJavaLangObjectNull1) {



                    vm.publishActivity();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.date1Of
        flag 1 (0x2L): vm.agreeOf
        flag 2 (0x4L): vm.groupNameOf
        flag 3 (0x8L): vm.desc3Of
        flag 4 (0x10L): vm.desc2Of
        flag 5 (0x20L): vm.desc1Of
        flag 6 (0x40L): vm.actEntityOf
        flag 7 (0x80L): vm.date3Of
        flag 8 (0x100L): vm.poiNameOf
        flag 9 (0x200L): vm.date2Of
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.actEntityOf.payFlag == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.actEntityOf.payFlag == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
