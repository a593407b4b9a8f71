/*
 * Connects the publish screen to its view model and owner activity through a dirty-bit scheme. The
 * two setters and five observable listeners set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes a snapshot of those bits, reads only the view-model values it needs and
 * writes them to the matching views. Clicks on five views go through numbered callbacks into
 * _internalCallbackOnClick, which calls methods on the owner activity chosen at click time. Text
 * typed into tvActContent flows back into vm.dynContent through an inverse listener, so the
 * content field is bound in both directions.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click Listener so that each numbered OnClickListener created in the constructor
 * reports its id back to _internalCallbackOnClick.
 */
public class DynActivityDynPublishBindingImpl extends DynActivityDynPublishBinding implements android.slc.dynamics.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array built by mapBindings. Slots 12 to 34 are views
     * found only by id; slots 0 to 11 hold the root and views that carry binding expressions,
     * which are found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolBar, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.action_illustrate, 16);
        sViewsWithIds.put(R.id.developersContentView, 17);
        sViewsWithIds.put(R.id.poi_layout, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.ll_btn, 20);
        sViewsWithIds.put(R.id.btn_at_friend, 21);
        sViewsWithIds.put(R.id.photo_add, 22);
        sViewsWithIds.put(R.id.photo_recycler_view, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.cover, 25);
        sViewsWithIds.put(R.id.activityLayout, 26);
        sViewsWithIds.put(R.id.activity_type, 27);
        sViewsWithIds.put(R.id.activityDate, 28);
        sViewsWithIds.put(R.id.activityPoiName, 29);
        sViewsWithIds.put(R.id.tv_update, 30);
        sViewsWithIds.put(R.id.ll_keyboard_root, 31);
        sViewsWithIds.put(R.id.ll_keyboard_at_friend, 32);
        sViewsWithIds.put(R.id.ll_keyboard_at_act_template, 33);
        sViewsWithIds.put(R.id.tv_keyboard_finish, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Location text: it shows vm.dynLocationDisplayOf, and a click on it goes to the owner
     * activity's onSelectCiKeWeiZhi.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This view and mboundView8 fade to 0.5 alpha together with the act-link icon and name when
     * atActBtnEnable is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Callbacks by id: 1 for ivPoiType, 2 for mboundView3, 3 for ivClose, 4 for btnAtAct and 5 for
     * llKeyboardAtAct. Each one is bound to its view inside executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    private InverseBindingListener tvActContentandroidTextAttrChanged = new InverseBindingListener() {
        // Reads mVm at change time; if the view model or its dynContent field is null, the typed
        // text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of vm.dynContent.get()
            //         is vm.dynContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(android.slc.dynamics.databinding.DynActivityDynPublishBindingImpl.this.tvActContent);
            // localize variables for thread safety
            // vm.dynContent != null
            boolean vmDynContentJavaLangObjectNull = false;
            // vm.dynContent
            androidx.databinding.ObservableField<java.lang.String> vmDynContent = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            android.slc.dynamics.ui.publish.DynamicsPublishVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDynContent = vm.getDynContent();

                vmDynContentJavaLangObjectNull = (vmDynContent) != (null);
                if (vmDynContentJavaLangObjectNull) {




                    vmDynContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 35-slot array, 0 to 34, using view tags
     * and sViewsWithIds.
     */
    public DynActivityDynPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DynActivityDynPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables watched, matching local field ids 0 to 4 in onFieldChange
        // and updateRegistration. Every bindings index here must match the slot numbers assigned
        // above, or a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[21]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[25]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[33]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            , (android.slc.base.ui.widget.mentions.edit.MentionEditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the binding tags that mapBindings used to find these views, so that the tags are
        // free for other use.
        this.btnAtAct.setTag(null);
        this.btnFinish.setTag(null);
        this.ivClose.setTag(null);
        this.ivKeyboardAtActIcon.setTag(null);
        this.ivPoiType.setTag(null);
        this.llKeyboardAtAct.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvActContent.setTag(null);
        this.tvKeyboardAtActName.setTag(null);
        // Ties this binding to the root view, so that a later bind or lookup on the same root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new android.slc.dynamics.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.slc.dynamics.generated.callback.OnClickListener(this, 5);
        mCallback1 = new android.slc.dynamics.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.slc.dynamics.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.slc.dynamics.generated.callback.OnClickListener(this, 3);
        // Sets flag 7 so the first executeBindings attaches listeners and the text watcher and
        // reads all observables.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 alone. This is enough to refresh everything, because
     * every update mask in executeBindings includes 0x80; for example, 0x80 & 0xc4 is 0x80, which
     * is not zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own pending bits; there are no included child bindings to
     * consult.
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
     * Lets generic code set variables by BR id. It returns false for any other id, and a variable
     * of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ownerView == variableId) {
            setOwnerView((android.slc.dynamics.ui.publish.DynamicsPublishActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((android.slc.dynamics.ui.publish.DynamicsPublishVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which no mask in executeBindings contains, so a new owner updates no view.
     * The click dispatcher reads mOwnerView directly when a click happens.
     */
    @Override
    public void setOwnerView(@Nullable android.slc.dynamics.ui.publish.DynamicsPublishActivity OwnerView) {
        this.mOwnerView = OwnerView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ownerView);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view
     * model re-reads and re-registers all five observables. It is absent from the 0x80 block, so
     * listeners are not attached again.
     */
    @Override
    public void setVm(@Nullable android.slc.dynamics.ui.publish.DynamicsPublishVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the first argument of the updateRegistration call that subscribed the
     * observable: 0 publishBtnEnable, 1 isLocationVisible, 2 atActBtnEnable, 3 dynContent, 4
     * dynLocationDisplayOf. Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPublishBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsLocationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAtActBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmDynContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDynLocationDisplayOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts as a change, and that is the id these observables raise
     * on set. Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeVmPublishBtnEnable(androidx.databinding.ObservableBoolean VmPublishBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLocationVisible(androidx.databinding.ObservableBoolean VmIsLocationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAtActBtnEnable(androidx.databinding.ObservableBoolean VmAtActBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDynContent(androidx.databinding.ObservableField<java.lang.String> VmDynContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDynLocationDisplayOf(androidx.databinding.ObservableField<java.lang.String> VmDynLocationDisplayOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It takes a snapshot of the dirty bits and clears them
     * under the lock, so a change that arrives during this pass sets fresh bits for the next pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.dynamics.ui.publish.DynamicsPublishActivity ownerView = mOwnerView;
        android.slc.dynamics.ui.publish.DynamicsPublishVm vm = mVm;
        androidx.databinding.ObservableBoolean vmPublishBtnEnable = null;
        boolean vmPublishBtnEnableGet = false;
        boolean vmAtActBtnEnableGet = false;
        androidx.databinding.ObservableBoolean vmAtActBtnEnable = null;
        boolean vmIsLocationVisibleGet = false;
        java.lang.String vmDynLocationDisplayOfGet = null;
        float androidxDatabindingViewDataBindingSafeUnboxVmAtActBtnEnableGetF10F05F0 = 0.0f;
        java.lang.String vmDynContentGet = null;
        androidx.databinding.ObservableBoolean vmIsLocationVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmDynContent = null;
        int vmIsLocationVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmDynLocationDisplayOf = null;

        // 0xdf covers bits 0 to 4, 6 and 7 and leaves out only the ownerView bit 0x20, so a change
        // to the owner alone skips every read.
        if ((dirtyFlags & 0xdfL) != 0) {



                // 0xc1 means publishBtnEnable changed, the view model changed, or everything was
                // invalidated.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (vm != null) {
                            // read vm.publishBtnEnable
                            vmPublishBtnEnable = vm.getPublishBtnEnable();
                        }
                        // Registering under id 0 replaces any earlier observable in that slot;
                        // passing null when vm is null drops the old listener.
                        updateRegistration(0, vmPublishBtnEnable);


                        // With no observable, the value stays false, which leaves btnFinish
                        // disabled.
                        if (vmPublishBtnEnable != null) {
                            // read vm.publishBtnEnable.get()
                            vmPublishBtnEnableGet = vmPublishBtnEnable.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (vm != null) {
                            // read vm.isLocationVisible
                            vmIsLocationVisible = vm.isLocationVisible();
                        }
                        updateRegistration(1, vmIsLocationVisible);


                        if (vmIsLocationVisible != null) {
                            // read vm.isLocationVisible.get()
                            vmIsLocationVisibleGet = vmIsLocationVisible.get();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(vmIsLocationVisibleGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read vm.isLocationVisible.get() ? View.VISIBLE : View.GONE
                        vmIsLocationVisibleViewVISIBLEViewGONE = ((vmIsLocationVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (vm != null) {
                            // read vm.atActBtnEnable
                            vmAtActBtnEnable = vm.getAtActBtnEnable();
                        }
                        updateRegistration(2, vmAtActBtnEnable);


                        if (vmAtActBtnEnable != null) {
                            // read vm.atActBtnEnable.get()
                            vmAtActBtnEnableGet = vmAtActBtnEnable.get();
                        }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(vmAtActBtnEnableGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read vm.atActBtnEnable.get() ? 1.0f : 0.5f
                        androidxDatabindingViewDataBindingSafeUnboxVmAtActBtnEnableGetF10F05F0 = ((vmAtActBtnEnableGet) ? (1.0f) : (0.5f));
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (vm != null) {
                            // read vm.dynContent
                            vmDynContent = vm.getDynContent();
                        }
                        updateRegistration(3, vmDynContent);


                        if (vmDynContent != null) {
                            // read vm.dynContent.get()
                            vmDynContentGet = vmDynContent.get();
                        }
                }
                // 0xd0 means dynLocationDisplayOf changed, the view model changed, or everything
                // was invalidated.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (vm != null) {
                            // read vm.dynLocationDisplayOf
                            vmDynLocationDisplayOf = vm.getDynLocationDisplayOf();
                        }
                        updateRegistration(4, vmDynLocationDisplayOf);


                        if (vmDynLocationDisplayOf != null) {
                            // read vm.dynLocationDisplayOf.get()
                            vmDynLocationDisplayOfGet = vmDynLocationDisplayOf.get();
                        }
                }
        }
        // The view writes follow the same masks as the reads above, so each view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btnAtAct.setEnabled(vmAtActBtnEnableGet);
            // The three-argument setOnClick sets both the listener and setClickable, so a disabled
            // state also makes the view unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAtAct, mCallback4, vmAtActBtnEnableGet);
            this.llKeyboardAtAct.setEnabled(vmAtActBtnEnableGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llKeyboardAtAct, mCallback5, vmAtActBtnEnableGet);
            // View.setAlpha exists only from API 11, so older builds keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.ivKeyboardAtActIcon.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmAtActBtnEnableGetF10F05F0);
                this.mboundView7.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmAtActBtnEnableGetF10F05F0);
                this.mboundView8.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmAtActBtnEnableGetF10F05F0);
                this.tvKeyboardAtActName.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmAtActBtnEnableGetF10F05F0);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnFinish.setEnabled(vmPublishBtnEnableGet);
        }
        // Runs only after invalidateAll, because listeners never change, while the owner is looked
        // up at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivClose.setOnClickListener(mCallback3);
            this.ivPoiType.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            // Only the after-text-changed hook is supplied, so the view model hears each completed
            // text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvActContent, null, null, null, tvActContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.ivClose.setVisibility(vmIsLocationVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null display value, for example with no view model set, is passed to the adapter
            // as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDynLocationDisplayOfGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs on both the initial bind and each dynContent change, including changes caused
            // by the inverse listener itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActContent, vmDynContentGet);
        }
    }
    /**
     * Dispatches by callback id and reads mOwnerView at click time; if no owner is set, the click
     * is ignored. Ids 1 and 2 lead to the same method, and so do ids 4 and 5.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ownerView != null
        boolean ownerViewJavaLangObjectNull = false;
        // ownerView
        android.slc.dynamics.ui.publish.DynamicsPublishActivity ownerView = mOwnerView;



        switch(sourceId) {
            case 2: {
                // ownerView != null
                ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {


                    ownerView.onSelectCiKeWeiZhi();
                }
                break;
            }
            case 5: {
                // ownerView != null
                ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {


                    ownerView.onLinkActivity();
                }
                break;
            }
            case 1: {
                // ownerView != null
                ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {


                    ownerView.onSelectCiKeWeiZhi();
                }
                break;
            }
            case 4: {
                // ownerView != null
                ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {


                    ownerView.onLinkActivity();
                }
                break;
            }
            case 3: {
                // ownerView != null
                ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {


                    ownerView.onClosePoi();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.publishBtnEnable
        flag 1 (0x2L): vm.isLocationVisible
        flag 2 (0x4L): vm.atActBtnEnable
        flag 3 (0x8L): vm.dynContent
        flag 4 (0x10L): vm.dynLocationDisplayOf
        flag 5 (0x20L): ownerView
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.isLocationVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isLocationVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.atActBtnEnable.get() ? 1.0f : 0.5f
        flag 11 (0x800L): vm.atActBtnEnable.get() ? 1.0f : 0.5f
    flag mapping end
    */
}
