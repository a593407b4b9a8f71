/*
 * Keeps the create-activity form views in step with an ActiveV2CreateVm in both directions, and
 * routes six row clicks to the view model or to an ActiveV2CreateFragment. Changes arrive as bits
 * in one shared dirty mask: setVm, setOwnerView, invalidateAll and onFieldChange OR bits into it
 * under the instance lock and then ask for a rebind. executeBindings later takes the whole mask,
 * re-reads only the view-model fields whose bits are set, re-registers itself on each observable
 * it read, and pushes the values into text, checked, enabled and visibility state. Edits in the
 * pay switch and five text views flow back through the inverse listeners into the matching
 * observable fields, which then raise their own dirty bits. Clicks pass through numbered
 * OnClickListener objects into _internalCallbackOnClick, which reads mVm or mOwnerView only at
 * click time.
 */
package android.slc.activity.databinding;

import android.slc.activity.BR;
import android.slc.activity.R;
import android.slc.activity.ui.create.ActiveV2CreateFragment;
import android.slc.activity.ui.create.ActiveV2CreateVm;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so that every click listener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class ActFragmentCreateBindingImpl extends ActFragmentCreateBinding implements android.slc.activity.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts; it is handed to mapBindings as
     * is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills: slots 27 to 49 hold
     * views found only by id, and slots 0 to 26 hold views that binding expressions touch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array passed to mapBindings has 50 slots, so any slot number added here must stay
        // below 50 and must not reuse a slot from 0 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.developersContentView, 27);
        sViewsWithIds.put(R.id.ll1, 28);
        sViewsWithIds.put(R.id.ll_photo, 29);
        sViewsWithIds.put(R.id.cover_image, 30);
        sViewsWithIds.put(R.id.picDelete, 31);
        sViewsWithIds.put(R.id.rl_photo_layout, 32);
        sViewsWithIds.put(R.id.tv_photo_add, 33);
        sViewsWithIds.put(R.id.tv_title_count, 34);
        sViewsWithIds.put(R.id.tv_content_count, 35);
        sViewsWithIds.put(R.id.tv_photo_count, 36);
        sViewsWithIds.put(R.id.photo_add, 37);
        sViewsWithIds.put(R.id.photo_recycler_view, 38);
        sViewsWithIds.put(R.id.ll2, 39);
        sViewsWithIds.put(R.id.ll_location, 40);
        sViewsWithIds.put(R.id.ll4, 41);
        sViewsWithIds.put(R.id.ll5, 42);
        sViewsWithIds.put(R.id.group_next, 43);
        sViewsWithIds.put(R.id.ll6, 44);
        sViewsWithIds.put(R.id.tel_tips, 45);
        sViewsWithIds.put(R.id.ll_keyboard_root, 46);
        sViewsWithIds.put(R.id.ll_keyboard_at_friend, 47);
        sViewsWithIds.put(R.id.ll_keyboard_at_act_template, 48);
        sViewsWithIds.put(R.id.tv_keyboard_finish, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N], a view without an id that executeBindings still
     * writes to. This one, slot 11, and mboundView12, mboundView14, mboundView15 and mboundView17
     * become VISIBLE or GONE together, following vm.isChargeOf().
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Row that opens the refund deadline picker (callback id 3). Its visibility follows
     * isChargeOf, while its enabled state follows getRefundDeadlineEnable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows vm.getRefundDeadlineOf(). It is enabled together with mboundView15 from
     * getRefundDeadlineEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Row that opens the sex limit choice (callback id 4). While vm.isEditOf() holds true it is
     * disabled, along with mboundView19 to mboundView22.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Shows vm.getSelectedSexOf().
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Row that starts sign-in selection (callback id 5).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Shows vm.getSelectedSignInOf().
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Row that starts related-group selection (callback id 6).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Shows the name of the PointInfoBean held in vm.getPoiOf(). When the field or its value is
     * null, it shows null text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Row that opens the start-time dialog on the fragment (callback id 1), not on the view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows vm.getActivityTime().
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Row that opens the sign deadline picker (callback id 2). Its enabled state follows
     * getSignDeadlineEnable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows vm.getSignDeadlineOf(). It is enabled together with mboundView7.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The listener fields carry source ids set in the constructor: mCallback6 is 1, mCallback7 is
     * 2, mCallback8 is 3, mCallback9 is 4, mCallback10 is 5 and mCallback11 is 6. The id, not the
     * field name, picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actCreateSwitchPayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pay switch's checked state changes. It copies isChecked() into
        // vm.isChargeOf(), so a tap by the user reaches the view model without any explicit
        // handler.
        @Override
        public void onChange() {
            // Inverse of vm.isChargeOf()
            //         is vm.isChargeOf().set((Boolean) callbackArg_0)
            boolean callbackArg_0 = actCreateSwitchPay.isChecked();
            // localize variables for thread safety
            // vm
            ActiveV2CreateVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isChargeOf()
            androidx.databinding.ObservableBoolean vmIsChargeOf = null;
            // vm.isChargeOf() != null
            boolean vmIsChargeOfJavaLangObjectNull = false;



            // The listener stays attached even while no view model is set, or when isChargeOf()
            // returns null. In those cases the new value is dropped and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmIsChargeOf = vm.isChargeOf();

                vmIsChargeOfJavaLangObjectNull = (vmIsChargeOf) != (null);
                if (vmIsChargeOfJavaLangObjectNull) {




                    // When the value changes, the ObservableBoolean notifies the binding,
                    // onChangeVmIsChargeOf raises bit 0x10000, and the next pass sets the switch
                    // again and shows or hides the five charge-only views.
                    vmIsChargeOf.set((boolean) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editTitle. It reads the current text as a String and stores
        // it into vm.getTitleOf(), following the same null guards as the switch listener.
        @Override
        public void onChange() {
            // Inverse of vm.getTitleOf()
            //         is vm.getTitleOf().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTitle);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ActiveV2CreateVm vm = mVm;
            // vm.getTitleOf()
            androidx.databinding.ObservableField<java.lang.String> vmGetTitleOf = null;
            // vm.getTitleOf() != null
            boolean vmGetTitleOfJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmGetTitleOf = vm.getTitleOf();

                vmGetTitleOfJavaLangObjectNull = (vmGetTitleOf) != (null);
                if (vmGetTitleOfJavaLangObjectNull) {




                    // The write comes back through onChangeVmTitleOf (bit 0x8), so the next pass
                    // calls setText on editTitle with the text it already holds.
                    vmGetTitleOf.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etInputNumber's text into vm.getPeopleMaxNumOf(). The value stays a String, and
     * nothing here checks that it is numeric.
     */
    private androidx.databinding.InverseBindingListener etInputNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPeopleMaxNumOf()
            //         is vm.getPeopleMaxNumOf().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputNumber);
            // localize variables for thread safety
            // vm
            ActiveV2CreateVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPeopleMaxNumOf()
            androidx.databinding.ObservableField<java.lang.String> vmGetPeopleMaxNumOf = null;
            // vm.getPeopleMaxNumOf() != null
            boolean vmGetPeopleMaxNumOfJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmGetPeopleMaxNumOf = vm.getPeopleMaxNumOf();

                vmGetPeopleMaxNumOfJavaLangObjectNull = (vmGetPeopleMaxNumOf) != (null);
                if (vmGetPeopleMaxNumOfJavaLangObjectNull) {




                    // The write raises bit 0x4000 through onChangeVmPeopleMaxNumOf, which leads
                    // back to setText on etInputNumber.
                    vmGetPeopleMaxNumOf.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etInputSignfee's text into vm.getChargePriceOf(). That input is disabled while edit
     * mode is on, but the listener itself applies no such check.
     */
    private androidx.databinding.InverseBindingListener etInputSignfeeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getChargePriceOf()
            //         is vm.getChargePriceOf().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputSignfee);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getChargePriceOf()
            androidx.databinding.ObservableField<java.lang.String> vmGetChargePriceOf = null;
            // vm
            ActiveV2CreateVm vm = mVm;
            // vm.getChargePriceOf() != null
            boolean vmGetChargePriceOfJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmGetChargePriceOf = vm.getChargePriceOf();

                vmGetChargePriceOfJavaLangObjectNull = (vmGetChargePriceOf) != (null);
                if (vmGetChargePriceOfJavaLangObjectNull) {




                    vmGetChargePriceOf.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etInputTel's text into vm.getPhoneOf(). It is dropped when vm or that field is null.
     */
    private androidx.databinding.InverseBindingListener etInputTelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPhoneOf()
            //         is vm.getPhoneOf().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputTel);
            // localize variables for thread safety
            // vm
            ActiveV2CreateVm vm = mVm;
            // vm.getPhoneOf()
            androidx.databinding.ObservableField<java.lang.String> vmGetPhoneOf = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPhoneOf() != null
            boolean vmGetPhoneOfJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmGetPhoneOf = vm.getPhoneOf();

                vmGetPhoneOfJavaLangObjectNull = (vmGetPhoneOf) != (null);
                if (vmGetPhoneOfJavaLangObjectNull) {




                    vmGetPhoneOf.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvActContent's text into vm.getDynContent(). That view is a MentionEditText, and only
     * its plain String text is stored.
     */
    private androidx.databinding.InverseBindingListener tvActContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDynContent()
            //         is vm.getDynContent().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvActContent);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDynContent()
            androidx.databinding.ObservableField<java.lang.String> vmGetDynContent = null;
            // vm
            ActiveV2CreateVm vm = mVm;
            // vm.getDynContent() != null
            boolean vmGetDynContentJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmGetDynContent = vm.getDynContent();

                vmGetDynContentJavaLangObjectNull = (vmGetDynContent) != (null);
                if (vmGetDynContentJavaLangObjectNull) {




                    vmGetDynContent.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills the 50-slot array, using sViewsWithIds for
     * slots 27 to 49. The private constructor then takes the views out of the array.
     */
    public ActFragmentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActFragmentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots, matching local field ids 0 to 19 in
        // onFieldChange. Each cast must match the view type in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 20
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[24]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[28]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[39]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[41]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[42]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[44]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[48]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.slc.base.ui.widget.mentions.edit.MentionEditText) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            );
        // mapBindings found the expression-bound views through their layout tags. Once a view is
        // held in a field, its tag is cleared.
        this.actCreateSwitchPay.setTag(null);
        this.editTitle.setTag(null);
        this.etInputNumber.setTag(null);
        this.etInputSignfee.setTag(null);
        this.etInputTel.setTag(null);
        this.groupName.setTag(null);
        this.groupTips.setTag(null);
        this.ll3.setTag(null);
        // Slot 0 is the root RelativeLayout itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvActContent.setTag(null);
        this.tvFinish.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new android.slc.activity.generated.callback.OnClickListener(this, 4);
        // Each listener stores this binding and a source id. A click calls back with that id,
        // which selects the handler.
        mCallback8 = new android.slc.activity.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.slc.activity.generated.callback.OnClickListener(this, 2);
        mCallback11 = new android.slc.activity.generated.callback.OnClickListener(this, 6);
        mCallback6 = new android.slc.activity.generated.callback.OnClickListener(this, 1);
        mCallback10 = new android.slc.activity.generated.callback.OnClickListener(this, 5);
        // Must come after the listeners are built, because the first pass that invalidateAll
        // triggers attaches them in its 0x400000 block.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 22 alone. That also drops the all-ones starting value that
     * mDirtyFlags holds before the constructor runs. Every read and write mask except the
     * edit-lock one contains 0x400000, so each value reloads, and bit 22 by itself drives the
     * block that attaches the watchers and click listeners. Bit 21 (ownerView) is not set here,
     * and no block needs it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Only schedules a pass. The views stay as they are until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any bit is left in the mask. executeBindings clears the mask at its
     * start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called with BR ids by callers that set variables generically. Only vm and ownerView are
     * known, and any other id returns false without changing state. A value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ActiveV2CreateVm) variable);
        }
        else if (BR.ownerView == variableId) {
            setOwnerView((ActiveV2CreateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 20 (0x100000) appears in every read mask of the form 0x5000xx. Replacing the view model
     * therefore reloads every field and moves each registration from the old model's observables
     * to the new one's. Example: setVm(null) drops all registrations, gives every text null,
     * unchecks the switch, hides the charge views and ll3, enables the edit-locked views, and
     * shows the create label on tvFinish.
     */
    @Override
    public void setVm(@Nullable ActiveV2CreateVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies anything observing this binding that the vm property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 21 (0x200000) lies outside the 0x5fffff read mask and outside every write mask, so the
     * pass this triggers changes no view. The fragment is only read when the start-time row is
     * clicked.
     */
    @Override
    public void setOwnerView(@Nullable ActiveV2CreateFragment OwnerView) {
        this.mOwnerView = OwnerView;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.ownerView);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number executeBindings gave to updateRegistration or
     * updateLiveDataRegistration for that observable. Each case sets the dirty bit 1 <<
     * localFieldId, and true means a rebind should follow. An id outside 0 to 19 returns false.
     * The casts rely on the types registered under each id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefundDeadlineOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRefundDeadlineEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPoiOf((androidx.databinding.ObservableField<android.slc.bizbase.entity.PointInfoBean>) object, fieldId);
            case 3 :
                return onChangeVmTitleOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSelectedSignInOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                // Slots 5 and 18 both watch vm.isEditOf(). Slot 5 drives the tvFinish label, and
                // slot 18 drives the enabled state of the edit-locked views, so one LiveData
                // change raises both bits 0x20 and 0x40000.
                return onChangeVmIsEditOf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPhoneOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmActivityTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmChargePriceOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmCreateBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmDynContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmPayPublishEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmSelectedGroupOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmSelectedSexOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmPeopleMaxNumOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmSignDeadlineOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmIsChargeOf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmSignDeadlineEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVmIsEditOf1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmGroupTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only BR._all, the id an ObservableField sends when its value is set; any other field
     * id returns false and leaves the mask alone. Example: setting the refund deadline raises 0x1,
     * and the next pass runs only the blocks whose masks include 0x1, then sets mboundView16's
     * text.
     */
    private boolean onChangeVmRefundDeadlineOf(androidx.databinding.ObservableField<java.lang.String> VmRefundDeadlineOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads getRefundDeadlineEnable and sets the enabled state of mboundView15 and
     * mboundView16.
     */
    private boolean onChangeVmRefundDeadlineEnable(androidx.databinding.ObservableBoolean VmRefundDeadlineEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 fires only when the PointInfoBean reference in getPoiOf() is set. A change inside
     * the same bean raises no bit, so mboundView4 keeps its old name.
     */
    private boolean onChangeVmPoiOf(androidx.databinding.ObservableField<android.slc.bizbase.entity.PointInfoBean> VmPoiOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleOf(androidx.databinding.ObservableField<java.lang.String> VmTitleOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedSignInOf(androidx.databinding.ObservableField<java.lang.String> VmSelectedSignInOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is a LiveData registration. LiveData is observed only while the binding has a
     * lifecycle owner set, so without one this method is never reached.
     */
    private boolean onChangeVmIsEditOf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEditOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneOf(androidx.databinding.ObservableField<java.lang.String> VmPhoneOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActivityTime(androidx.databinding.ObservableField<java.lang.String> VmActivityTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChargePriceOf(androidx.databinding.ObservableField<java.lang.String> VmChargePriceOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads getCreateBtnEnable and sets whether tvFinish is enabled.
     */
    private boolean onChangeVmCreateBtnEnable(androidx.databinding.ObservableBoolean VmCreateBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDynContent(androidx.databinding.ObservableField<java.lang.String> VmDynContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads getPayPublishEnable and switches ll3 between VISIBLE and GONE.
     */
    private boolean onChangeVmPayPublishEnable(androidx.databinding.ObservableBoolean VmPayPublishEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedGroupOf(androidx.databinding.ObservableField<java.lang.String> VmSelectedGroupOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedSexOf(androidx.databinding.ObservableField<java.lang.String> VmSelectedSexOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPeopleMaxNumOf(androidx.databinding.ObservableField<java.lang.String> VmPeopleMaxNumOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignDeadlineOf(androidx.databinding.ObservableField<java.lang.String> VmSignDeadlineOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 updates both the switch's checked state and the visibility of the five
     * charge-only views in one write block.
     */
    private boolean onChangeVmIsChargeOf(androidx.databinding.ObservableBoolean VmIsChargeOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignDeadlineEnable(androidx.databinding.ObservableBoolean VmSignDeadlineEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads isEditOf for the edit lock, separately from bit 0x20, which re-reads it
     * for the button label.
     */
    private boolean onChangeVmIsEditOf1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEditOf1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-reads getGroupTipsText and sets groupTips' text.
     */
    private boolean onChangeVmGroupTipsText(androidx.databinding.ObservableField<java.lang.String> VmGroupTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the mask and zeroes it in a single locked step. A change that arrives while this pass
     * runs sets fresh bits and leads to another pass, instead of being erased at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or false default when its read block is skipped or a guard
        // finds null. Each write block uses the same mask as the read block that fills its local,
        // so a skipped read is never written. With a null view model, these defaults are what the
        // views show.
        androidx.databinding.ObservableField<java.lang.String> vmRefundDeadlineOf = null;
        java.lang.String vmRefundDeadlineOfGet = null;
        androidx.databinding.ObservableBoolean vmRefundDeadlineEnable = null;
        boolean vmRefundDeadlineEnableGet = false;
        androidx.databinding.ObservableField<android.slc.bizbase.entity.PointInfoBean> vmPoiOf = null;
        android.slc.bizbase.entity.PointInfoBean vmPoiOfGet = null;
        java.lang.String vmPoiOfGetName = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitleOf = null;
        java.lang.String vmTitleOfGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedSignInOf = null;
        java.lang.String vmSelectedSignInOfGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEditOf = null;
        java.lang.Boolean vmIsEditOfGetValue = null;
        boolean vmIsEditOfGetValueJavaLangBoolean = false;
        java.lang.String vmIsEditOfGetValueActLabelSaveActivityActLabelCreateActivity = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneOf = null;
        java.lang.String vmPhoneOfGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmActivityTime = null;
        java.lang.String vmActivityTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmChargePriceOf = null;
        java.lang.String vmChargePriceOfGet = null;
        androidx.databinding.ObservableBoolean vmCreateBtnEnable = null;
        boolean vmCreateBtnEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmDynContent = null;
        java.lang.String vmDynContentGet = null;
        androidx.databinding.ObservableBoolean vmPayPublishEnable = null;
        boolean vmPayPublishEnableGet = false;
        int vmPayPublishEnableBooleanVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedGroupOf = null;
        java.lang.String selectedGroupOfGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedSexOf = null;
        java.lang.String vmSelectedSexOfGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPeopleMaxNumOf = null;
        java.lang.String vmPeopleMaxNumOfGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSignDeadlineOf = null;
        java.lang.String vmSignDeadlineOfGet = null;
        androidx.databinding.ObservableBoolean vmIsChargeOf = null;
        boolean vmIsChargeOfGet = false;
        int vmIsChargeOfBooleanVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean vmSignDeadlineEnable = null;
        boolean vmSignDeadlineEnableGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEditOf1 = null;
        java.lang.Boolean vmIsEditOf1GetValue = null;
        boolean vmIsEditOf1GetValueJavaLangBoolean = false;
        boolean notVmIsEditOf1GetValue = false;
        androidx.databinding.ObservableField<java.lang.String> vmGroupTipsText = null;
        java.lang.String vmGroupTipsTextGetValue = null;
        android.slc.activity.ui.create.ActiveV2CreateFragment vmOwnerView = mOwnerView;
        // mVm is read once into a local, so the whole pass works against one view model even if
        // setVm runs during it.
        android.slc.activity.ui.create.ActiveV2CreateVm vm = mVm;

        // 0x5fffff is bits 0 to 20 (0x1fffff) plus bit 22 (0x400000). A pass set off by
        // setOwnerView alone (bit 21) skips every read.
        if ((dirtyFlags & 0x5fffffL) != 0) {


            // Each read block's mask is the field's own bit together with 0x100000 (new vm) and
            // 0x400000 (invalidateAll). Example: 0x500001 reloads the refund deadline when that
            // field, the view model, or everything changed.
            if ((dirtyFlags & 0x500001L) != 0) {

                    // read vm.getRefundDeadlineOf()
                    vmRefundDeadlineOf = null;
                if (vm != null) {
                    // read vm.getRefundDeadlineOf()
                    vmRefundDeadlineOf = vm.getRefundDeadlineOf();
                }
                // Moves slot 0's listener to the observable just read. If vm is null, the listener
                // is removed, so an old view model's field no longer reaches this binding.
                updateRegistration(0, vmRefundDeadlineOf);


                if (vmRefundDeadlineOf != null) {
                    // read vm.getRefundDeadlineOf().get()
                    vmRefundDeadlineOfGet = vmRefundDeadlineOf.get();
                }
            }

            if ((dirtyFlags & 0x500002L) != 0) {

                    // read vm.getRefundDeadlineEnable()
                    vmRefundDeadlineEnable = null;
                if (vm != null) {
                    // read vm.getRefundDeadlineEnable()
                    vmRefundDeadlineEnable = vm.getRefundDeadlineEnable();
                }
                updateRegistration(1, vmRefundDeadlineEnable);


                if (vmRefundDeadlineEnable != null) {
                    // read vm.getRefundDeadlineEnable().get()
                    vmRefundDeadlineEnableGet = vmRefundDeadlineEnable.get();
                }
            }

            // The PointInfoBean is read through two null checks: the field and the bean. Only its
            // name reaches the view.
            if ((dirtyFlags & 0x500004L) != 0) {

                    // read vm.getPoiOf()
                    vmPoiOf = null;
                if (vm != null) {
                    // read vm.getPoiOf()
                    vmPoiOf = vm.getPoiOf();
                }
                updateRegistration(2, vmPoiOf);


                if (vmPoiOf != null) {
                    // read vm.getPoiOf().get()
                    vmPoiOfGet = vmPoiOf.get();
                }


                if (vmPoiOfGet != null) {
                    // read vm.getPoiOf().get().getName()
                    vmPoiOfGetName = vmPoiOfGet.getName();
                }
            }

            if ((dirtyFlags & 0x500008L) != 0) {

                    // read vm.getTitleOf()
                    vmTitleOf = null;
                if (vm != null) {
                    // read vm.getTitleOf()
                    vmTitleOf = vm.getTitleOf();
                }
                updateRegistration(3, vmTitleOf);


                if (vmTitleOf != null) {
                    // read vm.getTitleOf().get()
                    vmTitleOfGet = vmTitleOf.get();
                }
            }

            if ((dirtyFlags & 0x500010L) != 0) {

                    // read vm.getSelectedSignInOf()
                    vmSelectedSignInOf = null;
                if (vm != null) {
                    // read vm.getSelectedSignInOf()
                    vmSelectedSignInOf = vm.getSelectedSignInOf();
                }
                updateRegistration(4, vmSelectedSignInOf);


                if (vmSelectedSignInOf != null) {
                    // read vm.getSelectedSignInOf().get()
                    vmSelectedSignInOfGet = vmSelectedSignInOf.get();
                }
            }

            // Reads isEditOf for the tvFinish label. The LiveData value may be null before
            // anything is posted.
            if ((dirtyFlags & 0x500020L) != 0) {

                    // read vm.isEditOf()
                    vmIsEditOf = null;
                if (vm != null) {
                    // read vm.isEditOf()
                    vmIsEditOf = vm.isEditOf();
                }
                // Registers under slot 5 as a LiveData observer, not as an Observable callback.
                updateLiveDataRegistration(5, vmIsEditOf);


                if (vmIsEditOf != null) {
                    // read vm.isEditOf().getValue()
                    vmIsEditOfGetValue = vmIsEditOf.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditOf().getValue())
                    vmIsEditOfGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditOfGetValue);
            // Notes the chosen branch only in the local copy of the mask: bit 26 (0x4000000) for
            // true and bit 25 (0x2000000) for false, as in the flag mapping. mDirtyFlags is not
            // affected.
            if((dirtyFlags & 0x500020L) != 0) {
                if(vmIsEditOfGetValueJavaLangBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditOf().getValue()) ? @string/act_label_save_activity : @string/act_label_create_activity
                    vmIsEditOfGetValueActLabelSaveActivityActLabelCreateActivity = ((vmIsEditOfGetValueJavaLangBoolean) ? (tvFinish.getResources().getString(R.string.act_label_save_activity)) : (tvFinish.getResources().getString(R.string.act_label_create_activity)));
            }

            // Reads the phone text later written to etInputTel. The same field also receives edits
            // from etInputTel through its inverse listener.
            if ((dirtyFlags & 0x500040L) != 0) {

                    // read vm.getPhoneOf()
                    vmPhoneOf = null;
                if (vm != null) {
                    // read vm.getPhoneOf()
                    vmPhoneOf = vm.getPhoneOf();
                }
                updateRegistration(6, vmPhoneOf);


                if (vmPhoneOf != null) {
                    // read vm.getPhoneOf().get()
                    vmPhoneOfGet = vmPhoneOf.get();
                }
            }

            if ((dirtyFlags & 0x500080L) != 0) {

                    // read vm.getActivityTime()
                    vmActivityTime = null;
                if (vm != null) {
                    // read vm.getActivityTime()
                    vmActivityTime = vm.getActivityTime();
                }
                updateRegistration(7, vmActivityTime);


                if (vmActivityTime != null) {
                    // read vm.getActivityTime().get()
                    vmActivityTimeGet = vmActivityTime.get();
                }
            }

            if ((dirtyFlags & 0x500100L) != 0) {

                    // read vm.getChargePriceOf()
                    vmChargePriceOf = null;
                if (vm != null) {
                    // read vm.getChargePriceOf()
                    vmChargePriceOf = vm.getChargePriceOf();
                }
                updateRegistration(8, vmChargePriceOf);


                if (vmChargePriceOf != null) {
                    // read vm.getChargePriceOf().get()
                    vmChargePriceOfGet = vmChargePriceOf.get();
                }
            }

            // A null view model or a null field leaves the flag false, so tvFinish ends up
            // disabled.
            if ((dirtyFlags & 0x500200L) != 0) {

                    // read vm.getCreateBtnEnable()
                    vmCreateBtnEnable = null;
                if (vm != null) {
                    // read vm.getCreateBtnEnable()
                    vmCreateBtnEnable = vm.getCreateBtnEnable();
                }
                updateRegistration(9, vmCreateBtnEnable);




                if (vmCreateBtnEnable != null) {
                    // read vm.getCreateBtnEnable().get()
                    vmCreateBtnEnableGet = vmCreateBtnEnable.get();
                }
            }

            if ((dirtyFlags & 0x500400L) != 0) {

                    // read vm.getDynContent()
                    vmDynContent = null;
                if (vm != null) {
                    // read vm.getDynContent()
                    vmDynContent = vm.getDynContent();
                }
                updateRegistration(10, vmDynContent);


                if (vmDynContent != null) {
                    // read vm.getDynContent().get()
                    vmDynContentGet = vmDynContent.get();
                }
            }

            // Reads getPayPublishEnable. A true value gives View.VISIBLE for ll3, and false or
            // null gives View.GONE.
            if ((dirtyFlags & 0x500800L) != 0) {

                    // read vm.getPayPublishEnable()
                    vmPayPublishEnable = null;
                if (vm != null) {
                    // read vm.getPayPublishEnable()
                    vmPayPublishEnable = vm.getPayPublishEnable();
                }
                updateRegistration(11, vmPayPublishEnable);


                if (vmPayPublishEnable != null) {
                    // read vm.getPayPublishEnable().get()
                    vmPayPublishEnableGet = vmPayPublishEnable.get();
                }
            if((dirtyFlags & 0x500800L) != 0) {
                if(vmPayPublishEnableGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read vm.getPayPublishEnable().get() ? View.VISIBLE : View.GONE
                vmPayPublishEnableBooleanVISIBLEGONE = ((vmPayPublishEnableGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The local is named selectedGroupOfGet, but it holds vm.getSelectedGroupOf().get(),
            // which is later set as groupName's text.
            if ((dirtyFlags & 0x501000L) != 0) {

                    // read vm.getSelectedGroupOf()
                    vmSelectedGroupOf = null;
                if (vm != null) {
                    // read vm.getSelectedGroupOf()
                    vmSelectedGroupOf = vm.getSelectedGroupOf();
                }
                updateRegistration(12, vmSelectedGroupOf);


                if (vmSelectedGroupOf != null) {
                    // read vm.getSelectedGroupOf().get()
                    selectedGroupOfGet = vmSelectedGroupOf.get();
                }
            }

            if ((dirtyFlags & 0x502000L) != 0) {

                    // read vm.getSelectedSexOf()
                    vmSelectedSexOf = null;
                if (vm != null) {
                    // read vm.getSelectedSexOf()
                    vmSelectedSexOf = vm.getSelectedSexOf();
                }
                updateRegistration(13, vmSelectedSexOf);


                if (vmSelectedSexOf != null) {
                    // read vm.getSelectedSexOf().get()
                    vmSelectedSexOfGet = vmSelectedSexOf.get();
                }
            }

            if ((dirtyFlags & 0x504000L) != 0) {

                    // read vm.getPeopleMaxNumOf()
                    vmPeopleMaxNumOf = null;
                if (vm != null) {
                    // read vm.getPeopleMaxNumOf()
                    vmPeopleMaxNumOf = vm.getPeopleMaxNumOf();
                }
                updateRegistration(14, vmPeopleMaxNumOf);


                if (vmPeopleMaxNumOf != null) {
                    // read vm.getPeopleMaxNumOf().get()
                    vmPeopleMaxNumOfGet = vmPeopleMaxNumOf.get();
                }
            }

            if ((dirtyFlags & 0x508000L) != 0) {

                    // read vm.getSignDeadlineOf()
                    vmSignDeadlineOf = null;
                if (vm != null) {
                    // read vm.getSignDeadlineOf()
                    vmSignDeadlineOf = vm.getSignDeadlineOf();
                }
                updateRegistration(15, vmSignDeadlineOf);


                if (vmSignDeadlineOf != null) {
                    // read vm.getSignDeadlineOf().get()
                    vmSignDeadlineOfGet = vmSignDeadlineOf.get();
                }
            }

            // A single read feeds two outputs: the raw boolean for the switch and a VISIBLE or
            // GONE value for the charge views. Example: true shows mboundView11, 12, 14, 15 and
            // 17, and false or null hides them.
            if ((dirtyFlags & 0x510000L) != 0) {

                    // read vm.isChargeOf()
                    vmIsChargeOf = null;
                if (vm != null) {
                    // read vm.isChargeOf()
                    vmIsChargeOf = vm.isChargeOf();
                }
                updateRegistration(16, vmIsChargeOf);


                if (vmIsChargeOf != null) {
                    // read vm.isChargeOf().get()
                    vmIsChargeOfGet = vmIsChargeOf.get();
                }
            // As with isEditOf, the branch is recorded as bit 24 (0x1000000) for true or bit 23
            // (0x800000) for false, only in the local copy.
            if((dirtyFlags & 0x510000L) != 0) {
                if(vmIsChargeOfGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read vm.isChargeOf().get() ? View.VISIBLE : View.GONE
                vmIsChargeOfBooleanVISIBLEGONE = ((vmIsChargeOfGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Reads getSignDeadlineEnable, which then sets the enabled state of mboundView7 and
            // mboundView8.
            if ((dirtyFlags & 0x520000L) != 0) {

                    // read vm.getSignDeadlineEnable()
                    vmSignDeadlineEnable = null;
                if (vm != null) {
                    // read vm.getSignDeadlineEnable()
                    vmSignDeadlineEnable = vm.getSignDeadlineEnable();
                }
                updateRegistration(17, vmSignDeadlineEnable);


                if (vmSignDeadlineEnable != null) {
                    // read vm.getSignDeadlineEnable().get()
                    vmSignDeadlineEnableGet = vmSignDeadlineEnable.get();
                }
            }

            // Second read of isEditOf, under slot 18. The unboxed value is negated, so edit mode
            // disables views. Example: value true gives notVmIsEditOf1GetValue false. A null value
            // unboxes to false and leaves the views enabled.
            if ((dirtyFlags & 0x540000L) != 0) {

                    // read vm.isEditOf()
                    vmIsEditOf1 = null;
                if (vm != null) {
                    // read vm.isEditOf()
                    vmIsEditOf1 = vm.isEditOf();
                }
                // The LiveData is registered again under slot 18, so changes to it also raise bit
                // 0x40000.
                updateLiveDataRegistration(18, vmIsEditOf1);


                if (vmIsEditOf1 != null) {
                    // read vm.isEditOf().getValue()
                    vmIsEditOf1GetValue = vmIsEditOf1.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditOf().getValue())
                    vmIsEditOf1GetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditOf1GetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditOf().getValue())
                    notVmIsEditOf1GetValue = !vmIsEditOf1GetValueJavaLangBoolean;
            }

            // Reads getGroupTipsText with get(), even though the local is named GetValue.
            if ((dirtyFlags & 0x580000L) != 0) {

                    // read vm.getGroupTipsText()
                    vmGroupTipsText = null;
                if (vm != null) {
                    // read vm.getGroupTipsText()
                    vmGroupTipsText = vm.getGroupTipsText();
                }
                updateRegistration(19, vmGroupTipsText);


                if (vmGroupTipsText != null) {
                    // read vm.getGroupTipsText().get()
                    vmGroupTipsTextGetValue = vmGroupTipsText.get();
                }
            }
        }

        // The mask 0x540000 has no 0x400000 bit: invalidateAll alone does not reapply the edit
        // lock. Only a vm change or a slot 18 notification does.
        if ((dirtyFlags & 0x540000L) != 0) {

            // In edit mode, these eight views are turned off: the pay switch, the fee input, the
            // group name, and the sex, sign-in and related-group rows with their texts. A disabled
            // view does not turn touches into clicks, so the matching callbacks stop firing.
            this.actCreateSwitchPay.setEnabled(notVmIsEditOf1GetValue);
            this.etInputSignfee.setEnabled(notVmIsEditOf1GetValue);
            this.groupName.setEnabled(notVmIsEditOf1GetValue);
            this.mboundView18.setEnabled(notVmIsEditOf1GetValue);
            this.mboundView19.setEnabled(notVmIsEditOf1GetValue);
            this.mboundView20.setEnabled(notVmIsEditOf1GetValue);
            this.mboundView21.setEnabled(notVmIsEditOf1GetValue);
            this.mboundView22.setEnabled(notVmIsEditOf1GetValue);
        }

        // Checked state and visibility come from the same isChargeOf read, so the switch and the
        // fee section never disagree after a pass.
        if ((dirtyFlags & 0x510000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.actCreateSwitchPay, vmIsChargeOfGet);
            this.mboundView11.setVisibility(vmIsChargeOfBooleanVISIBLEGONE);
            this.mboundView12.setVisibility(vmIsChargeOfBooleanVISIBLEGONE);
            this.mboundView14.setVisibility(vmIsChargeOfBooleanVISIBLEGONE);
            this.mboundView15.setVisibility(vmIsChargeOfBooleanVISIBLEGONE);
            this.mboundView17.setVisibility(vmIsChargeOfBooleanVISIBLEGONE);
        }

        // Runs only when bit 22 is set, that is, after invalidateAll. The watchers and click
        // listeners read mVm and mOwnerView when an event fires, so a later setVm needs no
        // reattachment.
        if ((dirtyFlags & 0x400000L) != 0) {

            // The before, on and after hooks are passed as null, so only the inverse listener is
            // wired to each view.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.actCreateSwitchPay, (android.widget.CompoundButton.OnCheckedChangeListener)null, actCreateSwitchPayandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputSignfee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputSignfeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputTel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputTelandroidTextAttrChanged);
            // Click wiring: mboundView5 goes to id 1, mboundView7 to 2, mboundView15 to 3,
            // mboundView18 to 4, mboundView20 to 5, and mboundView22 to 6.
            this.mboundView15.setOnClickListener(mCallback8);
            this.mboundView18.setOnClickListener(mCallback9);
            this.mboundView20.setOnClickListener(mCallback10);
            this.mboundView22.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvActContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvActContentandroidTextAttrChanged);
        }

        // Pushes the model's title into editTitle. Together with the text watcher this forms a
        // loop that settles, because the watcher writes the same String back.
        if ((dirtyFlags & 0x500008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, vmTitleOfGet);
        }

        if ((dirtyFlags & 0x504000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNumber, vmPeopleMaxNumOfGet);
        }

        if ((dirtyFlags & 0x500100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputSignfee, vmChargePriceOfGet);
        }

        if ((dirtyFlags & 0x500040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputTel, vmPhoneOfGet);
        }

        // groupName shows the selected group text. groupName is also disabled in edit mode by the
        // 0x540000 block.
        if ((dirtyFlags & 0x501000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, selectedGroupOfGet);
        }

        if ((dirtyFlags & 0x580000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTips, vmGroupTipsTextGetValue);
        }

        // ll3 visibility follows getPayPublishEnable, separately from the isChargeOf visibility
        // applied to the other charge views.
        if ((dirtyFlags & 0x500800L) != 0) {

            this.ll3.setVisibility(vmPayPublishEnableBooleanVISIBLEGONE);
        }

        // mboundView15 is enabled by the refund flag, while its visibility comes from isChargeOf.
        // The two settings are applied on their own, so a hidden row can still be enabled.
        if ((dirtyFlags & 0x500002L) != 0) {

            this.mboundView15.setEnabled(vmRefundDeadlineEnableGet);
            this.mboundView16.setEnabled(vmRefundDeadlineEnableGet);
        }

        if ((dirtyFlags & 0x500001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmRefundDeadlineOfGet);
        }

        if ((dirtyFlags & 0x502000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmSelectedSexOfGet);
        }

        if ((dirtyFlags & 0x500010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmSelectedSignInOfGet);
        }

        if ((dirtyFlags & 0x500004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPoiOfGetName);
        }

        if ((dirtyFlags & 0x500080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmActivityTimeGet);
        }

        // Enables the sign deadline row and its text from getSignDeadlineEnable. This is the only
        // control over whether callback id 2 can fire.
        if ((dirtyFlags & 0x520000L) != 0) {

            this.mboundView7.setEnabled(vmSignDeadlineEnableGet);
            this.mboundView8.setEnabled(vmSignDeadlineEnableGet);
        }

        if ((dirtyFlags & 0x508000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmSignDeadlineOfGet);
        }

        if ((dirtyFlags & 0x500400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActContent, vmDynContentGet);
        }

        // The button's enabled state comes only from getCreateBtnEnable, not from edit mode.
        if ((dirtyFlags & 0x500200L) != 0) {

            this.tvFinish.setEnabled(vmCreateBtnEnableGet);
        }

        // tvFinish shows R.string.act_label_save_activity when isEditOf is true, and
        // R.string.act_label_create_activity when it is false or null.
        if ((dirtyFlags & 0x500020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinish, vmIsEditOfGetValueActLabelSaveActivityActLabelCreateActivity);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. An id outside 1
        // to 6 falls through the switch and does nothing.
        switch(sourceId) {
            // Id 4, from mboundView18, asks the view model to choose the sex limit. The click is
            // ignored while mVm is null.
            case 4: {
                // vm
                ActiveV2CreateVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSelectSexLimit();
                }
                break;
            }
            // Id 3, from mboundView15, opens the refund deadline choice on the view model.
            case 3: {
                // vm
                ActiveV2CreateVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSelectRefundDeadlineTime();
                }
                break;
            }
            // Id 2, from mboundView7, opens the sign deadline choice on the view model.
            case 2: {
                // vm
                ActiveV2CreateVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSelectSignDeadlineTime();
                }
                break;
            }
            // Id 6, from mboundView22, starts related-group selection on the view model.
            case 6: {
                // vm
                ActiveV2CreateVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onRelatedGroups();
                }
                break;
            }
            // Id 1, from mboundView5, is the only case that goes to the fragment rather than the
            // view model. It does nothing until setOwnerView has given a non-null fragment.
            case 1: {
                // ownerView
                ActiveV2CreateFragment ownerView = mOwnerView;
                // ownerView != null
                boolean ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {

                    ownerView.onShowSelectActStartTimeDialog();
                }
                break;
            }
            // Id 5, from mboundView20, starts sign-in selection on the view model.
            case 5: {
                // vm
                ActiveV2CreateVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSelectSignIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getRefundDeadlineOf()
        flag 1 (0x2L): vm.getRefundDeadlineEnable()
        flag 2 (0x4L): vm.getPoiOf()
        flag 3 (0x8L): vm.getTitleOf()
        flag 4 (0x10L): vm.getSelectedSignInOf()
        flag 5 (0x20L): vm.isEditOf()
        flag 6 (0x40L): vm.getPhoneOf()
        flag 7 (0x80L): vm.getActivityTime()
        flag 8 (0x100L): vm.getChargePriceOf()
        flag 9 (0x200L): vm.getCreateBtnEnable()
        flag 10 (0x400L): vm.getDynContent()
        flag 11 (0x800L): vm.getPayPublishEnable()
        flag 12 (0x1000L): vm.getSelectedGroupOf()
        flag 13 (0x2000L): vm.getSelectedSexOf()
        flag 14 (0x4000L): vm.getPeopleMaxNumOf()
        flag 15 (0x8000L): vm.getSignDeadlineOf()
        flag 16 (0x10000L): vm.isChargeOf()
        flag 17 (0x20000L): vm.getSignDeadlineEnable()
        flag 18 (0x40000L): vm.isEditOf()
        flag 19 (0x80000L): vm.getGroupTipsText()
        flag 20 (0x100000L): vm
        flag 21 (0x200000L): ownerView
        flag 22 (0x400000L): null
        flag 23 (0x800000L): vm.isChargeOf().get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): vm.isChargeOf().get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): vm.isEditOf().getValue() ? @string/act_label_save_activity : @string/act_label_create_activity
        flag 26 (0x4000000L): vm.isEditOf().getValue() ? @string/act_label_save_activity : @string/act_label_create_activity
        flag 27 (0x8000000L): vm.getPayPublishEnable().get() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): vm.getPayPublishEnable().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
