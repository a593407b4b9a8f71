/*
 * Keeps an API-settings screen in step with an ApiConfigVm and an ApiConfigActivity. Four
 * observable view-model fields drive a mode-name label, an address text box, a switch, and the
 * visibility of a search button and a spacer. Edits to the text box and the switch flow back into
 * the same fields. Setters and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Clicks with source ids 1 and 2 go to the activity's mode picker and
 * the view model's auto search.
 */
package android.slc.scaffold.databinding;

import android.slc.scaffold.BR;
import android.slc.scaffold.R;
import android.slc.scaffold.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing OnClickListener.Listener lets the two shared click objects created in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class ScfActivityApiConfigBindingImpl extends ScfActivityApiConfigBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts developersContentView into slot 7 of the array mapBindings fills, so the
        // constructor can hand bindings[7] to the superclass as the NestedScrollView.
        sViewsWithIds.put(R.id.developersContentView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Space mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.getConfigServiceApiAddress()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.getConfigServiceApiAddress()
            androidx.databinding.ObservableField<java.lang.String> vmConfigServiceApiAddress = null;
            // vm
            android.slc.scaffold.ui.api.ApiConfigVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getConfigServiceApiAddress() != null
            boolean vmConfigServiceApiAddressJavaLangObjectNull = false;



            // Both checks must pass before anything is written: with no view model, or a view
            // model whose address field is null, the typed text stays only in the EditText.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfigServiceApiAddress = vm.getConfigServiceApiAddress();

                vmConfigServiceApiAddressJavaLangObjectNull = (vmConfigServiceApiAddress) != (null);
                if (vmConfigServiceApiAddressJavaLangObjectNull) {




                    // Setting the field notifies this binding through registration 0, so
                    // onChangeVmConfigServiceApiAddress marks bit 0x1 and the next pass sets the
                    // text box from the field again.
                    vmConfigServiceApiAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Counterpart for the switch; executeBindings attaches it through
     * CompoundButtonBindingAdapter.setListeners, and it pushes isChecked into mainSwitchStatus
     * behind the same two null checks.
     */
    private InverseBindingListener wMainSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state back into vm.getMainSwitchStatus()
            boolean callbackArg_0 = wMainSwitch.isChecked();
            // localize variables for thread safety
            // vm.getMainSwitchStatus()
            androidx.databinding.ObservableBoolean vmMainSwitchStatus = null;
            // vm
            android.slc.scaffold.ui.api.ApiConfigVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getMainSwitchStatus() != null
            boolean vmMainSwitchStatusJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMainSwitchStatus = vm.getMainSwitchStatus();

                vmMainSwitchStatusJavaLangObjectNull = (vmMainSwitchStatus) != (null);
                if (vmMainSwitchStatusJavaLangObjectNull) {




                    vmMainSwitchStatus.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ScfActivityApiConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7: slots 0 to 6 hold the bound views,
        // and slot 7 is the id-mapped scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScfActivityApiConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, matching local ids 0 to
        // 3 in onFieldChange. Slots 0, 7 and 1 become the coordinatorLayout, scroll view and
        // wMainSwitch fields of the superclass.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.wMainSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.slc.scaffold.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.slc.scaffold.generated.callback.OnClickListener(this, 1);
        // Must come last, after every view field and callback is assigned, because the first
        // executeBindings pass uses them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is included in every mask that executeBindings tests. For example,
                // 0x40 & 0x51 is non-zero, so this single bit makes one pass wire the listeners
                // and read all four fields.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or field change sets a bit until executeBindings
            // clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than vm or hostActivity, so a caller can tell
        // that the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((android.slc.scaffold.ui.api.ApiConfigVm) variable);
        }
        else if (BR.hostActivity == variableId) {
            setHostActivity((android.slc.scaffold.ui.api.ApiConfigActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable android.slc.scaffold.ui.api.ApiConfigVm Vm) {
        // Bit 0x10 lies inside all four field masks (0x51, 0x52, 0x54, 0x58). A new view model
        // therefore rereads every field and moves each registration to its observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHostActivity(@Nullable android.slc.scaffold.ui.api.ApiConfigActivity HostActivity) {
        this.mHostActivity = HostActivity;
        synchronized(this) {
            // Bit 0x20 is in none of the masks that executeBindings tests, so a new host activity
            // redraws nothing; the click handler reads mHostActivity only when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hostActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, and each case
        // casts to the observable type registered at that index. Any id outside 0 to 3 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfigServiceApiAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmConfigServiceModeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMainSwitchStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmConfigServiceAutoSearchBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfigServiceApiAddress(androidx.databinding.ObservableField<java.lang.String> VmConfigServiceApiAddress, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true tells the superclass
        // that a rebind is needed; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfigServiceModeName(androidx.databinding.ObservableField<java.lang.String> VmConfigServiceModeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMainSwitchStatus(androidx.databinding.ObservableBoolean VmMainSwitchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfigServiceAutoSearchBtnVisible(androidx.databinding.ObservableBoolean VmConfigServiceAutoSearchBtnVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed while the lock is held, so a change arriving during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConfigServiceApiAddressGet = null;
        int configServiceAutoSearchBtnVisibleVmViewVISIBLEViewGONE = 0;
        android.slc.scaffold.ui.api.ApiConfigVm vm = mVm;
        boolean vmMainSwitchStatusGet = false;
        boolean configServiceAutoSearchBtnVisibleGet = false;
        java.lang.String vmConfigServiceModeNameGet = null;
        int configServiceAutoSearchBtnVisibleVmViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmConfigServiceApiAddress = null;
        android.slc.scaffold.ui.api.ApiConfigActivity hostActivity = mHostActivity;
        androidx.databinding.ObservableBoolean vmConfigServiceAutoSearchBtnVisible = null;
        androidx.databinding.ObservableBoolean vmMainSwitchStatus = null;
        androidx.databinding.ObservableField<java.lang.String> vmConfigServiceModeName = null;

        // 0x5f covers flags 0 to 4 plus flag 6, that is, any field change, a new view model, or
        // the initial pass.
        if ((dirtyFlags & 0x5fL) != 0) {


            // For example, an address change sets only 0x1. That passes this test and the 0x51
            // text-box update below, and skips the other three reads.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.getConfigServiceApiAddress()
                        vmConfigServiceApiAddress = vm.getConfigServiceApiAddress();
                    }
                    // Called even when the value is null, so any listener on the previous view
                    // model's field is dropped and only the current observable reports to local id
                    // 0.
                    updateRegistration(0, vmConfigServiceApiAddress);


                    if (vmConfigServiceApiAddress != null) {
                        // read vm.getConfigServiceApiAddress().get()
                        vmConfigServiceApiAddressGet = vmConfigServiceApiAddress.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.getConfigServiceModeName()
                        vmConfigServiceModeName = vm.getConfigServiceModeName();
                    }
                    updateRegistration(1, vmConfigServiceModeName);


                    if (vmConfigServiceModeName != null) {
                        // read vm.getConfigServiceModeName().get()
                        vmConfigServiceModeNameGet = vmConfigServiceModeName.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.getMainSwitchStatus()
                        vmMainSwitchStatus = vm.getMainSwitchStatus();
                    }
                    updateRegistration(2, vmMainSwitchStatus);


                    if (vmMainSwitchStatus != null) {
                        // read vm.getMainSwitchStatus().get()
                        vmMainSwitchStatusGet = vmMainSwitchStatus.get();
                    }
            }
            // When the flag is true, the search button is VISIBLE and the spacer GONE; when false,
            // the reverse. With no view model or a null field the flag stays false, so the button
            // is hidden and the spacer shown.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.getConfigServiceAutoSearchBtnVisible()
                        vmConfigServiceAutoSearchBtnVisible = vm.getConfigServiceAutoSearchBtnVisible();
                    }
                    updateRegistration(3, vmConfigServiceAutoSearchBtnVisible);


                    if (vmConfigServiceAutoSearchBtnVisible != null) {
                        // read vm.getConfigServiceAutoSearchBtnVisible().get()
                        configServiceAutoSearchBtnVisibleGet = vmConfigServiceAutoSearchBtnVisible.get();
                    }
                if((dirtyFlags & 0x58L) != 0) {
                    if(configServiceAutoSearchBtnVisibleGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.getConfigServiceAutoSearchBtnVisible().get() ? View.VISIBLE : View.GONE
                    configServiceAutoSearchBtnVisibleVmViewVISIBLEViewGONE = ((configServiceAutoSearchBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.getConfigServiceAutoSearchBtnVisible().get() ? View.GONE : View.VISIBLE
                    configServiceAutoSearchBtnVisibleVmViewVISIBLEViewGONE1 = ((configServiceAutoSearchBtnVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listener wiring runs only when flag 6 is set, on the first pass or after invalidateAll,
        // since the listener objects never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
            // Passing the inverse listener as the text-change hook makes each edit call
            // mboundView4androidTextAttrChanged.onChange, which writes the text into the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wMainSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, wMainSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmConfigServiceModeNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmConfigServiceApiAddressGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView5.setVisibility(configServiceAutoSearchBtnVisibleVmViewVISIBLEViewGONE1);
            this.mboundView6.setVisibility(configServiceAutoSearchBtnVisibleVmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // A missing view model or status field leaves vmMainSwitchStatusGet false, so the
            // switch is shown unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wMainSwitch, vmMainSwitchStatusGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the two OnClickListener objects built in the constructor; any other
        // id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // hostActivity != null
                boolean hostActivityJavaLangObjectNull = false;
                // hostActivity
                android.slc.scaffold.ui.api.ApiConfigActivity hostActivity = mHostActivity;



                hostActivityJavaLangObjectNull = (hostActivity) != (null);
                // A click that arrives before setHostActivity has supplied an activity is ignored.
                if (hostActivityJavaLangObjectNull) {




                    hostActivity.selectConfigServiceMode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                android.slc.scaffold.ui.api.ApiConfigVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // The search button does nothing until a view model is set.
                if (vmJavaLangObjectNull) {




                    vm.autoSearchApi();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.configServiceApiAddress
        flag 1 (0x2L): vm.configServiceModeName
        flag 2 (0x4L): vm.mainSwitchStatus
        flag 3 (0x8L): vm.configServiceAutoSearchBtnVisible
        flag 4 (0x10L): vm
        flag 5 (0x20L): hostActivity
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): branches of vm.configServiceAutoSearchBtnVisible.get()
    flag mapping end*/
}
