/*
 * Keeps the publish screen's views in step with its view model. setVm and the observable change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose bits were set. Each observable exposed by the view
 * model is registered in its own local slot, 0 to 4, so onFieldChange can map a change back to its
 * bit. The content text is two-way: a text watcher copies edits back into vm.actContent, and a
 * click on tvUpdate reaches vm.onEditActivity through mCallback5. Every read or write of the flags
 * synchronizes on the binding.
 */
package android.slc.activity.databinding;

import android.slc.activity.BR;
import android.slc.activity.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click listener interface so the click wrapper built in the constructor can
 * forward clicks to _internalCallbackOnClick.
 */
public class ActActivityActPublishBindingImpl extends ActActivityActPublishBinding implements android.slc.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Maps view ids to binding slots 7 to 22 for views that are referenced only by id. Slots 0
        // to 6 hold the root and the views with bound expressions, which mapBindings finds by
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolBar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.action_illustrate, 11);
        sViewsWithIds.put(R.id.developersContentView, 12);
        sViewsWithIds.put(R.id.btn_at_friend, 13);
        sViewsWithIds.put(R.id.photo_add, 14);
        sViewsWithIds.put(R.id.photo_recycler_view, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.cover, 17);
        sViewsWithIds.put(R.id.activity_ll, 18);
        sViewsWithIds.put(R.id.ll_keyboard_root, 19);
        sViewsWithIds.put(R.id.ll_keyboard_at_friend, 20);
        sViewsWithIds.put(R.id.ll_keyboard_at_act_template, 21);
        sViewsWithIds.put(R.id.tv_keyboard_finish, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor with source id 1. It is attached to tvUpdate only by the
     * full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActActivityActPublishBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: one entry for each slot from 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActActivityActPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches observable slots 0 to 4, which updateRegistration and onFieldChange use.
        // Slots 1, 2 and 6 become btnFinish, tvActContent and tvUpdate. The root and slots 3 to 5
        // are kept in the private fields below.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[11]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[13]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[21]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.slc.base.ui.widget.mentions.edit.MentionEditText) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the captured views; from here on these fields reach the
        // views.
        this.btnFinish.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvActContent.setTag(null);
        this.tvUpdate.setTag(null);
        // Stores this binding on the root view so that later bind calls on that view can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new android.slc.activity.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask in executeBindings contains 0x80. A full
                // invalidate therefore refreshes all five bound values and also installs the text
                // watcher and click listener, which no other bit does.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, telling the caller the
        // value was ignored.
        boolean variableSet = true;
        if (BR.ownerView == variableId) {
            setOwnerView((android.slc.activity.ui.publish.ActivityPublishActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((android.slc.activity.ui.publish.ActivityPublishVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwnerView(@Nullable android.slc.activity.ui.publish.ActivityPublishActivity OwnerView) {
        // Only stored. No expression reads ownerView (bit 0x20), so no bit is set and no rebind is
        // requested.
        this.mOwnerView = OwnerView;
    }
    @Override
    public void setVm(@Nullable android.slc.activity.ui.publish.ActivityPublishVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so all five
            // values are re-read from the new model. The listener block (0x80) does not rerun.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's own vm property hear about the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type
        // registered in that slot, so the slots and casts here must match executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPublishBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAcrStatusOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAcrTimeOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmActContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmActEntityOf((androidx.databinding.ObservableField<android.slc.bizapi.activity.entity.ActEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPublishBtnEnable(androidx.databinding.ObservableBoolean VmPublishBtnEnable, int fieldId) {
        // Only whole-object notifications (BR._all, which set() on an observable sends) mark the
        // slot dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAcrStatusOf(androidx.databinding.ObservableField<java.lang.String> VmAcrStatusOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the mboundView3 text block.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAcrTimeOf(androidx.databinding.ObservableField<java.lang.String> VmAcrTimeOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the mboundView4 text block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActContent(androidx.databinding.ObservableField<java.lang.String> VmActContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 refreshes tvActContent. It is also raised when the text watcher
                    // writes typed text back into actContent.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActEntityOf(androidx.databinding.ObservableField<android.slc.bizapi.activity.entity.ActEntity> VmActEntityOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 re-reads the entity and then its address for mboundView5. Only a
                    // set() that replaces the entity raises this bit.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during the bind sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmPublishBtnEnableGet = false;
        android.slc.activity.ui.publish.ActivityPublishVm vm = mVm;
        android.slc.bizapi.activity.entity.ActEntity vmActEntityOf = null;
        androidx.databinding.ObservableField<android.slc.bizapi.activity.entity.ActEntity> vmActEntityOf1 = null;
        androidx.databinding.ObservableBoolean vmPublishBtnEnable1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmAcrStatusOf = null;
        androidx.databinding.ObservableField<java.lang.String> vmAcrTimeOf = null;
        java.lang.String vmActEntityOfAddress1 = null;
        java.lang.String vmAcrStatusOfGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmActContent = null;
        java.lang.String vmAcrTimeOfGet1 = null;
        java.lang.String vmActContentGet1 = null;

        // 0xdf covers every bit except 0x20 (ownerView), so the read phase is skipped when only
        // that bit is set.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: vm.getPublishBtnEnable().set(false) sets only 0x1. Then 0x1 & 0xc1 is
            // nonzero while every other mask gives zero, so only the button's enabled state is
            // recomputed and applied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.publishBtnEnable
                        vmPublishBtnEnable1 = vm.getPublishBtnEnable();
                    }
                    // This runs even when the observable is null. Registering null in slot 0 drops
                    // the listener on the old observable, so a replaced vm stops driving the
                    // button.
                    updateRegistration(0, vmPublishBtnEnable1);


                    // With no vm or no field, the value stays false and the button ends up
                    // disabled.
                    if (vmPublishBtnEnable1 != null) {
                        // read vm.publishBtnEnable.get()
                        vmPublishBtnEnableGet = vmPublishBtnEnable1.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.acrStatusOf
                        vmAcrStatusOf = vm.getAcrStatusOf();
                    }
                    updateRegistration(1, vmAcrStatusOf);


                    // With no vm or no field, the text stays null, and setText then shows empty
                    // text.
                    if (vmAcrStatusOf != null) {
                        // read vm.acrStatusOf.get()
                        vmAcrStatusOfGet1 = vmAcrStatusOf.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.acrTimeOf
                        vmAcrTimeOf = vm.getAcrTimeOf();
                    }
                    updateRegistration(2, vmAcrTimeOf);


                    if (vmAcrTimeOf != null) {
                        // read vm.acrTimeOf.get()
                        vmAcrTimeOfGet1 = vmAcrTimeOf.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.actContent
                        vmActContent = vm.getActContent();
                    }
                    updateRegistration(3, vmActContent);


                    if (vmActContent != null) {
                        // read vm.actContent.get()
                        vmActContentGet1 = vmActContent.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (vm != null) {
                        // read vm.actEntityOf
                        vmActEntityOf1 = vm.getActEntityOf();
                    }
                    updateRegistration(4, vmActEntityOf1);


                    // A null-safe chain: a missing vm, field or entity gives a null address.
                    if (vmActEntityOf1 != null) {
                        // read vm.actEntityOf.get()
                        vmActEntityOf = vmActEntityOf1.get();
                    }


                    if (vmActEntityOf != null) {
                        // read vm.actEntityOf.get().address
                        vmActEntityOfAddress1 = vmActEntityOf.getAddress();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // The apply phase runs after all reads and uses the same masks, so each view changes
            // only when one of its input bits was set.
            this.btnFinish.setEnabled(vmPublishBtnEnableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAcrStatusOfGet1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAcrTimeOfGet1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmActEntityOfAddress1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The adapter's setText leaves the view alone when the text already matches. The
            // write-back from the text watcher therefore does not start another edit cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActContent, vmActContentGet1);
        }
        // Only a full invalidate carries 0x80, so these listeners are attached once per
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The before, on and after callbacks are null. Only the inverse listener is passed,
            // and it runs as the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvActContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvActContentandroidTextAttrChanged);
            this.tvUpdate.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        android.slc.activity.ui.publish.ActivityPublishVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Without a bound vm the click is ignored. sourceId is not checked because mCallback5 (id
        // 1) is the only callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onEditActivity();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvActContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of tvActContent and stores the current text in vm.actContent. That set
        // raises slot 3 and schedules a rebind, which finds the view text already equal.
        @Override
        public void onChange() {
            // Inverse of vm.actContent.get()
            //         is vm.actContent.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvActContent);
            // localize variables for thread safety
            // vm.actContent
            androidx.databinding.ObservableField<java.lang.String> vmActContent = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            android.slc.activity.ui.publish.ActivityPublishVm vm = mVm;
            // vm.actContent != null
            boolean vmActContentJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            // If vm or its actContent field is missing, the edit stays in the view only.
            if (vmJavaLangObjectNull) {


                vmActContent = vm.getActContent();

                vmActContentJavaLangObjectNull = (vmActContent) != (null);
                if (vmActContentJavaLangObjectNull) {




                    vmActContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.publishBtnEnable
        flag 1 (0x2L): vm.acrStatusOf
        flag 2 (0x4L): vm.acrTimeOf
        flag 3 (0x8L): vm.actContent
        flag 4 (0x10L): vm.actEntityOf
        flag 5 (0x20L): ownerView
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
