/*
 * Connects the activity-creation layout to an ActiveCreateVm and its ActiveCreateActivity owner.
 * It maps the inflated views into fields, pushes model values into them, writes user edits back to
 * the model and routes clicks to the model or the owner. One long, mDirtyFlags, records what
 * changed. Bits 0x1 through 0x40 are the seven observed model fields, which are slots 0–6 in
 * onFieldChange. Bit 0x80 is the owner, 0x100 is the model and 0x200 is a full refresh. Setters
 * and field-change handlers OR in bits and request a rebind. executeBindings then takes the flags,
 * clears them and updates only the views whose bits were set.
 */
package android.slc.activity.databinding;

import android.slc.activity.BR;
import android.slc.activity.R;
import android.slc.activity.generated.callback.OnClickListener;
import android.slc.activity.ui.create.ActiveCreateActivity;
import android.slc.activity.ui.create.ActiveCreateVm;
import android.slc.bizapi.activity.entity.ActEntity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * Implements OnClickListener.Listener so that each of the six click wrappers built in the
 * constructor, each carrying its own id, calls back into _internalCallbackOnClick.
 */
public class ActActivityActCreateBindingImpl extends ActActivityActCreateBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15–26 of the bindings array for views that have an id but no binding
     * expression. Views that carry expressions are found by their binding tags and fill slots
     * 0–14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 15);
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.toolBar, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.action_illustrate, 19);
        sViewsWithIds.put(R.id.developersContentView, 20);
        sViewsWithIds.put(R.id.activity_time_tips, 21);
        sViewsWithIds.put(R.id.recruitment_tips, 22);
        sViewsWithIds.put(R.id.act_create_count_line, 23);
        sViewsWithIds.put(R.id.sexLine, 24);
        sViewsWithIds.put(R.id.group_next, 25);
        sViewsWithIds.put(R.id.rlMapRoot, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views named mboundViewN have no id in the layout, so they are kept only here, taken from
     * bindings[N].
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * The suffix numbers do not match the click ids. mCallback12 to mCallback17 carry ids 1 to 6
     * in order of the suffix, as set in the constructor.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actCreateSwitchLineandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.publicRecruitFindOf.get()
            //         is vm.publicRecruitFindOf.set((boolean) ((!callbackArg_0)))
            boolean callbackArg_0 = actCreateSwitchLine.isChecked();
            // localize variables for thread safety
            // vm
            ActiveCreateVm vm = mVm;
            // vm.publicRecruitFindOf != null
            boolean vmPublicRecruitFindOfJavaLangObjectNull = false;
            // vm.publicRecruitFindOf
            androidx.databinding.ObservableBoolean vmPublicRecruitFindOf = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // read vm.publicRecruitFindOf
                vmPublicRecruitFindOf = vm.getPublicRecruitFindOf();

                vmPublicRecruitFindOfJavaLangObjectNull = (vmPublicRecruitFindOf) != (null);
                if (vmPublicRecruitFindOfJavaLangObjectNull) {
                    vmPublicRecruitFindOf.set((!callbackArg_0));
                }
            }
        }
    };
    /**
     * Runs on each text change in etInputNumber and stores the current text as a String in
     * peopleMaxNumOf. That set notifies slot 0 and flags 0x1, so the value flows back through
     * executeBindings. A null model or a null field drops the edit.
     */
    private androidx.databinding.InverseBindingListener etInputNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.peopleMaxNumOf.get()
            //         is vm.peopleMaxNumOf.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputNumber);
            // localize variables for thread safety
            // vm.peopleMaxNumOf
            androidx.databinding.ObservableField<java.lang.String> vmPeopleMaxNumOf = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ActiveCreateVm vm = mVm;
            // vm.peopleMaxNumOf != null
            boolean vmPeopleMaxNumOfJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // read vm.peopleMaxNumOf
                vmPeopleMaxNumOf = vm.getPeopleMaxNumOf();

                vmPeopleMaxNumOfJavaLangObjectNull = (vmPeopleMaxNumOf) != (null);
                if (vmPeopleMaxNumOfJavaLangObjectNull) {
                    // read vm.peopleMaxNumOf.set((java.lang.String) callbackArg_0)
                    vmPeopleMaxNumOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills an array of 27 slots (0–26), using view tags
     * for slots 0–14 and sViewsWithIds for slots 15–26.
     */
    public ActActivityActCreateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count to match slots 0–6 in onFieldChange. Each array slot is
     * cast to the widget type the superclass constructor expects.
     */
    private ActActivityActCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (android.view.View) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate each bound view, so they are not left on
        // the views.
        this.actCreateSexLine.setTag(null);
        this.actCreateSexName.setTag(null);
        this.actCreateSwitchLine.setTag(null);
        this.etInputNumber.setTag(null);
        this.groupName.setTag(null);
        this.groupTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 6);
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        // Forces the first executeBindings to attach every listener and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains. This layout has no included bindings whose
        // pending state would also need checking.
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
        if (BR.ownerView == variableId) {
            setOwnerView((ActiveCreateActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ActiveCreateVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwnerView(@Nullable ActiveCreateActivity OwnerView) {
        this.mOwnerView = OwnerView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.ownerView);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ActiveCreateVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPeopleMaxNumOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsEditOf((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmActivityTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCreateBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPublicRecruitFindOf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmGroupTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmActEntityOf((androidx.databinding.ObservableField<android.slc.bizapi.activity.entity.ActEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the slot dirty. Notifications for any other
     * property id return false and trigger no rebind. The same rule holds for the six handlers
     * below.
     */
    private boolean onChangeVmPeopleMaxNumOf(androidx.databinding.ObservableField<java.lang.String> VmPeopleMaxNumOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is a LiveData, not an Observable. Its changes arrive here through the registration
     * made with updateLiveDataRegistration in executeBindings.
     */
    private boolean onChangeVmIsEditOf(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmIsEditOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActivityTime(androidx.databinding.ObservableField<java.lang.String> VmActivityTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreateBtnEnable(androidx.databinding.ObservableBoolean VmCreateBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPublicRecruitFindOf(androidx.databinding.ObservableBoolean VmPublicRecruitFindOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupTipsText(androidx.databinding.ObservableField<java.lang.String> VmGroupTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the whole entity. Bit 0x40 drives four text views at once in executeBindings.
     */
    private boolean onChangeVmActEntityOf(androidx.databinding.ObservableField<android.slc.bizapi.activity.entity.ActEntity> VmActEntityOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads model values for every dirty section, then it writes them
     * to the views. Copying and clearing the flags under the lock means a change that arrives
     * during binding sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmActEntityOfCommunityName = null;
        java.lang.String vmPeopleMaxNumOfGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmActivityTime = null;
        java.lang.String vmActivityTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmGroupTipsText = null;
        java.lang.String vmGroupTipsTextGet = null;
        boolean vmCreateBtnEnableGet = false;
        java.lang.String vmActEntityOfGetSignTypeName = null;
        java.lang.String vmActEntityOfSexName = null;
        java.lang.Boolean vmIsEditOfGetValue = null;
        boolean safeUnboxVmIsEditOfGetValue = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmIsEditOf = null;
        androidx.databinding.ObservableField<java.lang.String> vmPeopleMaxNumOf = null;
        java.lang.String vmActEntityOfName = null;
        ActiveCreateActivity ownerView = mOwnerView;
        ActEntity vmActEntityOfGet = null;
        ObservableField<ActEntity> vmActEntityOf = null;
        ObservableBoolean vmCreateBtnEnable = null;
        ActiveCreateVm vm = mVm;
        java.lang.String vmIsEditOfGetValueVmIsEditOfGetValueMboundView14AndroidStringSaveActivityMboundView14AndroidStringCreateActivity = null;
        boolean vmPublicRecruitFindOfGet = false;
        ObservableBoolean vmPublicRecruitFindOf = null;
        boolean vmPublicRecruitFindOfGetNot = false;

        // Mask 0x37f is every bit except the owner bit 0x80. For example, a groupTipsText change
        // sets only 0x20: 0x20 & 0x37f is non-zero, and of the inner masks only 0x320 matches, so
        // only groupTips is re-read.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.peopleMaxNumOf
                        vmPeopleMaxNumOf = vm.getPeopleMaxNumOf();
                    }
                    // Moves the slot-0 listener from the previous observable to the current one,
                    // or removes it when the model or field is null. Later set() calls then reach
                    // onFieldChange. It runs even with a null model so that a stale field stops
                    // being observed.
                    updateRegistration(0, vmPeopleMaxNumOf);


                    if (vmPeopleMaxNumOf != null) {
                        // read vm.peopleMaxNumOf.get()
                        vmPeopleMaxNumOfGet = vmPeopleMaxNumOf.get();
                    }
            }
            // Reads isEditOf and picks the label of mboundView14. True gives
            // act_label_save_activity, while false or a missing value gives
            // act_label_create_activity.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.isEditOf
                        vmIsEditOf = vm.isEditOf();
                    }
                    // LiveData is observed through a lifecycle owner set on the binding. Without
                    // one, updates to isEditOf do not reach slot 1.
                    updateLiveDataRegistration(1, vmIsEditOf);


                    if (vmIsEditOf != null) {
                        // read vm.isEditOf.value
                        vmIsEditOfGetValue = vmIsEditOf.getValue();
                    }


                    // a missing value counts as false
                    safeUnboxVmIsEditOfGetValue = ViewDataBinding.safeUnbox(vmIsEditOfGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(safeUnboxVmIsEditOfGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isEditOf.value
                    vmIsEditOfGetValueVmIsEditOfGetValueMboundView14AndroidStringSaveActivityMboundView14AndroidStringCreateActivity = ((safeUnboxVmIsEditOfGetValue) ? (mboundView14.getResources().getString(R.string.act_label_save_activity)) : (mboundView14.getResources().getString(R.string.act_label_create_activity)));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.activityTime
                        vmActivityTime = vm.getActivityTime();
                    }
                    updateRegistration(2, vmActivityTime);


                    if (vmActivityTime != null) {
                        // read vm.activityTime.get()
                        vmActivityTimeGet = vmActivityTime.get();
                    }
            }
            // The enabled state of mboundView14 follows createBtnEnable. A null model or field
            // leaves the value false, so the button is disabled.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.createBtnEnable
                        vmCreateBtnEnable = vm.getCreateBtnEnable();
                    }
                    updateRegistration(3, vmCreateBtnEnable);


                    if (vmCreateBtnEnable != null) {
                        // read vm.createBtnEnable.get()
                        vmCreateBtnEnableGet = vmCreateBtnEnable.get();
                    }
            }
            // The switch shows the negation of the field. A field value of true leaves it
            // unchecked, and a null model or field reads as false, so the switch shows checked.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.publicRecruitFindOf
                        vmPublicRecruitFindOf = vm.getPublicRecruitFindOf();
                    }
                    updateRegistration(4, vmPublicRecruitFindOf);


                    if (vmPublicRecruitFindOf != null) {
                        // read vm.publicRecruitFindOf.get()
                        vmPublicRecruitFindOfGet = vmPublicRecruitFindOf.get();
                    }


                    // read !vm.publicRecruitFindOf.get()
                    vmPublicRecruitFindOfGetNot = !vmPublicRecruitFindOfGet;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.groupTipsText
                        vmGroupTipsText = vm.getGroupTipsText();
                    }
                    updateRegistration(5, vmGroupTipsText);


                    if (vmGroupTipsText != null) {
                        // read vm.groupTipsText.get()
                        vmGroupTipsTextGet = vmGroupTipsText.get();
                    }
            }
            // One entity feeds the sex, community, name and sign-type texts. When the entity is
            // null, all four receive null.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.actEntityOf
                        vmActEntityOf = vm.getActEntityOf();
                    }
                    updateRegistration(6, vmActEntityOf);


                    if (vmActEntityOf != null) {
                        // read vm.actEntityOf.get()
                        vmActEntityOfGet = vmActEntityOf.get();
                    }


                    // Only the field holding the entity is observed. Changes inside an ActEntity
                    // show up only after set() is called on actEntityOf.
                    if (vmActEntityOfGet != null) {
                        vmActEntityOfGetSignTypeName = vmActEntityOfGet.getSignTypeName();
                        vmActEntityOfCommunityName = vmActEntityOfGet.getCommunityName();
                        vmActEntityOfSexName = vmActEntityOfGet.getSexName();
                        vmActEntityOfName = vmActEntityOfGet.getName();
                    }
            }
        }
        // Runs only when 0x200 is set, which happens at construction and on any later
        // invalidateAll. The mapping is mboundView1 to id 1, mboundView3 to 2, mboundView5 to 3,
        // actCreateSexLine to 4, mboundView11 to 5 and mboundView14 to 6.
        if ((dirtyFlags & 0x200L) != 0) {

                this.actCreateSexLine.setOnClickListener(mCallback15);
                // No plain change listener is given. Only the inverse listener is attached, so
                // checking the switch reaches the model through
                // actCreateSwitchLineandroidCheckedAttrChanged.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.actCreateSwitchLine, (android.widget.CompoundButton.OnCheckedChangeListener)null, actCreateSwitchLineandroidCheckedAttrChanged);
                // Attaches the inverse listener as a text watcher, so every edit to etInputNumber
                // is copied into peopleMaxNumOf.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputNumberandroidTextAttrChanged);
                this.mboundView1.setOnClickListener(mCallback12);
                this.mboundView11.setOnClickListener(mCallback16);
                this.mboundView14.setOnClickListener(mCallback17);
                this.mboundView3.setOnClickListener(mCallback13);
                this.mboundView5.setOnClickListener(mCallback14);
        }
        // Writes start here, after every dirty section has been read. Each block tests the same
        // mask as the read section that produced its values.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actCreateSexName, vmActEntityOfSexName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, vmActEntityOfCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmActEntityOfName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmActEntityOfGetSignTypeName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.actCreateSwitchLine, vmPublicRecruitFindOfGetNot);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A rebind triggered by the user's own edit writes the same text back into
            // etInputNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNumber, vmPeopleMaxNumOfGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTips, vmGroupTipsTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // mboundView14 both starts the creation on click (id 6) and takes its enabled state
            // and label from the model.
            this.mboundView14.setEnabled(vmCreateBtnEnableGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmIsEditOfGetValueVmIsEditOfGetValueMboundView14AndroidStringSaveActivityMboundView14AndroidStringCreateActivity);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmActivityTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ActiveCreateVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm
        ActiveCreateVm vm1 = mVm;
        // ownerView
        ActiveCreateActivity ownerView = mOwnerView;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm
        ActiveCreateVm vm2 = mVm;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;
        // vm
        ActiveCreateVm vm3 = mVm;
        // vm
        ActiveCreateVm vm4 = mVm;
        // ownerView != null
        boolean ownerViewJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull4 = false;


        // Each branch uses the model or owner captured when the click happens and does nothing if
        // that reference is null. Id 1 goes to the owner to open the start-time dialog, and ids
        // 2–6 go to the model.
        switch(sourceId) {
            // Click on mboundView14.
            case 6: {
                // vm != null
                vmJavaLangObjectNull1 = (vm1) != (null);



                if (vmJavaLangObjectNull1) {


                            // vm.onCreateActivity()
                            vm1.onCreateActivity();
                }
                break;
            }
            // Click on mboundView1, the only action handled by the activity instead of the model.
            case 1: {
                // ownerView != null
                ownerViewJavaLangObjectNull = (ownerView) != (null);



                if (ownerViewJavaLangObjectNull) {


                            // ownerView.onShowSelectActStartTimeDialog()
                            ownerView.onShowSelectActStartTimeDialog();
                }
                break;
            }
            // Click on mboundView11.
            case 5: {
                // vm != null
                vmJavaLangObjectNull2 = (vm2) != (null);



                if (vmJavaLangObjectNull2) {


                            // vm.onRelatedGroups()
                            vm2.onRelatedGroups();
                }
                break;
            }
            // Click on actCreateSexLine.
            case 4: {
                // vm != null
                vmJavaLangObjectNull3 = (vm3) != (null);



                if (vmJavaLangObjectNull3) {


                            // vm.onSelectSexLimit()
                            vm3.onSelectSexLimit();
                }
                break;
            }
            // Click on mboundView5.
            case 3: {
                // vm != null
                vmJavaLangObjectNull4 = (vm4) != (null);



                if (vmJavaLangObjectNull4) {


                            // vm.onSelectSignIn()
                            vm4.onSelectSignIn();
                }
                break;
            }
            // Click on mboundView3.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);



                if (vmJavaLangObjectNull) {


                            // vm.onSelectActLocation()
                            vm.onSelectActLocation();
                }
                break;
            }
        }
    }
}
