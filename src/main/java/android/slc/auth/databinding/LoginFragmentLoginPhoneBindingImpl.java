/*
 * Keeps the phone login screen's views in step with a LoginPhoneVm and carries user input back
 * into it. Each of seven observables on the vm owns one listener slot and one bit in a dirty mask.
 * A change to an observable sets its bit, and executeBindings later snapshots the mask, re-reads
 * only the marked observables and writes their values into the checkbox, the two text fields and
 * the button. Text typed into either field flows the other way, through two inverse listeners,
 * into the vm's string fields, and a click on the button goes to vm.onGetCaptcha. Nothing shows
 * real data until setVm is given a vm, since a null vm leaves every bound value at false or null.
 */
package android.slc.auth.databinding;

import android.slc.auth.BR;
import android.slc.auth.R;
import android.slc.auth.generated.callback.OnClickListener;
import android.slc.auth.ui.login.LoginPhoneFragment;
import android.slc.auth.ui.login.LoginPhoneVm;
import android.slc.base.ui.widget.verify.SeparatedEditText;
import android.slc.commonlibrary.util.compat.SlcViewUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginFragmentLoginPhoneBindingImpl extends LoginFragmentLoginPhoneBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts tv_agreement in slot 5 of the six-slot bindings array; mapBindings fills slots 0 to
        // 4 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_agreement, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCaptcha's text changes and copies the new text into vm.userCaptchaOf. If vm
        // or that field is null, the text is dropped. Setting the field notifies slot 3 once
        // executeBindings has registered it, which sets bit 0x8 and schedules a pass that writes
        // the text back into etCaptcha.
        @Override
        public void onChange() {
            // Inverse of vm.userCaptchaOf.get()
            //         is vm.userCaptchaOf.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // vm
            LoginPhoneVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userCaptchaOf != null
            boolean vmUserCaptchaOfJavaLangObjectNull = false;
            // vm.userCaptchaOf
            ObservableField<String> vmUserCaptchaOf1 = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserCaptchaOf1 = vm.getUserCaptchaOf();

                vmUserCaptchaOfJavaLangObjectNull = (vmUserCaptchaOf1) != (null);
                if (vmUserCaptchaOfJavaLangObjectNull) {




                    vmUserCaptchaOf1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the etCaptcha listener, but for mboundView1 and vm.userAccountOf; a
     * set here marks bit 0x20 through slot 5.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userAccountOf.get()
            //         is vm.userAccountOf.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            LoginPhoneVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userAccountOf != null
            boolean vmUserAccountOfJavaLangObjectNull = false;
            // vm.userAccountOf
            ObservableField<String> vmUserAccountOf1 = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserAccountOf1 = vm.getUserAccountOf();

                vmUserAccountOfJavaLangObjectNull = (vmUserAccountOf1) != (null);
                if (vmUserAccountOfJavaLangObjectNull) {




                    vmUserAccountOf1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field contains variable indexes in `data.xml`
    // - vm.agreeUserAgreementOf
    // - vm.getCaptchaBtnEnableOf
    // - vm.showLoginEdit
    // - vm.userCaptchaOf
    // - vm.showGetCaptchaEdit
    // - vm.userAccountOf
    // - vm.getCaptchaBtnTextOf
    // - vm
    // - ownerView
    // - view (no include)
    private long mDirtyFlags = -1L;

    /**
     * Looks up six views under root, in slots 0 to 5, and passes the array to the private
     * constructor.
     */
    public LoginFragmentLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginFragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, that updateRegistration and
        // onFieldChange use. The views passed up are the checkbox in slot 4, etCaptcha in slot 2
        // and the TextView in slot 5.
        super(bindingComponent, root, 7
            , (CheckBox) bindings[4]
            , (SeparatedEditText) bindings[2]
            , (TextView) bindings[5]
            );
        this.cbConsentPrivacy.setTag(null);
        this.etCaptcha.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 mask with 0x200 and schedules the first full pass. That pass is
        // the only one that attaches the text watchers and the click listener.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 agreeUserAgreementOf, 0x2 getCaptchaBtnEnableOf, 0x4 showLoginEdit,
     * 0x8 userCaptchaOf, 0x10 showGetCaptchaEdit, 0x20 userAccountOf, 0x40 getCaptchaBtnTextOf,
     * 0x100 vm replaced, 0x200 full refresh. Every mask in executeBindings includes 0x100 and
     * 0x200, so a new vm or a full refresh redraws every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns instead of ORing, but 0x200 alone matches every block in
                // executeBindings, so no update is skipped because of the bits it overwrites.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the mask, and true again as soon
            // as any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id it does not handle, so the caller can tell the value was not
        // taken. A value of the wrong class fails with ClassCastException at the cast.
        if (BR.ownerView == variableId) {
            setOwnerView((LoginPhoneFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((LoginPhoneVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. No dirty bit is set and no rebind is requested, because
     * executeBindings never reads it.
     */
    public void setOwnerView(@Nullable LoginPhoneFragment ownerView) {
        this.mOwnerView = ownerView;
    }
    public void setVm(@Nullable LoginPhoneVm vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x100 makes the next pass re-read all seven observables from the new vm and move
            // each listener slot onto them. A null vm binds false and null values on that pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration, so
        // each cast matches the observable type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAgreeUserAgreementOf((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmGetCaptchaBtnEnableOf((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmShowLoginEdit((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmUserCaptchaOf((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowGetCaptchaEdit((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmUserAccountOf((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmGetCaptchaBtnTextOf((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAgreeUserAgreementOf(ObservableBoolean VmAgreeUserAgreementOf, int fieldId) {
        // All seven handlers follow one pattern: only a whole-object notification (BR._all) sets
        // the bit and returns true. Any other property id returns false and leaves the mask
        // unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetCaptchaBtnEnableOf(ObservableBoolean VmGetCaptchaBtnEnableOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoginEdit(ObservableBoolean VmShowLoginEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCaptchaOf(ObservableField<java.lang.String> VmUserCaptchaOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowGetCaptchaEdit(ObservableBoolean VmShowGetCaptchaEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserAccountOf(ObservableField<java.lang.String> VmUserAccountOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetCaptchaBtnTextOf(ObservableField<java.lang.String> VmGetCaptchaBtnTextOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being written sets a fresh bit and is handled on a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmGetCaptchaBtnEnable = false;
        java.lang.String vmUserCaptchaOfGet = null;
        boolean vmAgreeUserAgreementOf = false;
        int vmShowGetCaptchaEditViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        int vmShowLoginEditViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        java.lang.String vmUserAccountOfGet = null;
        java.lang.String vmGetCaptchaBtnTextOfGet = null;
        // vm is read once, so every block sees the same instance even if setVm runs in the
        // meantime.
        LoginPhoneVm vm = mVm;

        // 0x37f covers bits 0x1 through 0x40 plus 0x100 and 0x200. When none of them is set, no
        // observable is read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: after setVm only 0x100 is set; 0x100 & 0x301 is nonzero, so this block
            // re-reads agreeUserAgreementOf from the new vm. A change to getCaptchaBtnTextOf alone
            // (0x40) skips this block.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean vmAgreeUserAgreementOf1 = null;
                if (vm != null) {
                    // read vm.agreeUserAgreementOf
                    vmAgreeUserAgreementOf1 = vm.getAgreeUserAgreementOf();
                }
                // Called even when vm is null, so slot 0 follows whatever observable the current
                // vm supplies, including none.
                updateRegistration(0, vmAgreeUserAgreementOf1);

                    if (vmAgreeUserAgreementOf1 != null) {
                        // read vm.agreeUserAgreementOf.get()
                        vmAgreeUserAgreementOf = vmAgreeUserAgreementOf1.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean vmGetCaptchaBtnEnableOf1 = null;
                if (vm != null) {
                    // read vm.getCaptchaBtnEnableOf
                    vmGetCaptchaBtnEnableOf1 = vm.getGetCaptchaBtnEnableOf();
                }
                updateRegistration(1, vmGetCaptchaBtnEnableOf1);

                    if (vmGetCaptchaBtnEnableOf1 != null) {
                        // read vm.getCaptchaBtnEnableOf.get()
                        vmGetCaptchaBtnEnable = vmGetCaptchaBtnEnableOf1.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean vmShowLoginEdit1 = null;
                if (vm != null) {
                    // read vm.showLoginEdit
                    vmShowLoginEdit1 = vm.getShowLoginEdit();
                }
                // A null vm or field passes false to getVisibleByBool. The resulting int is
                // applied to mboundView1 further down.
                updateRegistration(2, vmShowLoginEdit1);

                    // read SlcViewUtils.getVisibleByBool(vm.showLoginEdit.get())
                    vmShowLoginEditViewVISIBLEViewGONEViewVISIBLEViewGONE = SlcViewUtils.getVisibleByBool(vmShowLoginEdit1 != null ? vmShowLoginEdit1.get() : false);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<java.lang.String> vmUserCaptchaOf = null;
                if (vm != null) {
                    // read vm.userCaptchaOf
                    vmUserCaptchaOf = vm.getUserCaptchaOf();
                }
                updateRegistration(3, vmUserCaptchaOf);

                    if (vmUserCaptchaOf != null) {
                        // read vm.userCaptchaOf.get()
                        vmUserCaptchaOfGet = vmUserCaptchaOf.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean vmShowGetCaptchaEdit1 = null;
                if (vm != null) {
                    // read vm.showGetCaptchaEdit
                    vmShowGetCaptchaEdit1 = vm.getShowGetCaptchaEdit();
                }
                // The value passed is negated: a null vm or field gives !false, so true goes to
                // getGoneByBool. The result is applied to etCaptcha.
                updateRegistration(4, vmShowGetCaptchaEdit1);

                    // read SlcViewUtils.getGoneByBool(!vm.showGetCaptchaEdit.get())
                    vmShowGetCaptchaEditViewGONEViewVISIBLEViewGONEViewVISIBLE = SlcViewUtils.getGoneByBool(!(vmShowGetCaptchaEdit1 != null ? vmShowGetCaptchaEdit1.get() : false));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<java.lang.String> vmUserAccountOf = null;
                if (vm != null) {
                    // read vm.userAccountOf
                    vmUserAccountOf = vm.getUserAccountOf();
                }
                updateRegistration(5, vmUserAccountOf);

                    if (vmUserAccountOf != null) {
                        // read vm.userAccountOf.get()
                        vmUserAccountOfGet = vmUserAccountOf.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<java.lang.String> vmGetCaptchaBtnTextOf1 = null;
                if (vm != null) {
                    // read vm.getCaptchaBtnTextOf
                    vmGetCaptchaBtnTextOf1 = vm.getGetCaptchaBtnTextOf();
                }
                updateRegistration(6, vmGetCaptchaBtnTextOf1);

                    if (vmGetCaptchaBtnTextOf1 != null) {
                        // read vm.getCaptchaBtnTextOf.get()
                        vmGetCaptchaBtnTextOfGet = vmGetCaptchaBtnTextOf1.get();
                    }
            }
        }
        // Each view write is guarded by the same mask as the read block above it, so the local it
        // uses always holds a value read on this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbConsentPrivacy, vmAgreeUserAgreementOf);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.etCaptcha, vmUserCaptchaOfGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.etCaptcha.setVisibility(vmShowGetCaptchaEditViewGONEViewVISIBLEViewGONEViewVISIBLE);
        }
        // Only a full refresh attaches these. They then stay in place through later partial
        // passes.
        if ((dirtyFlags & 0x200L) != 0) {

            // The before, on and after hooks are null. Only the inverse listener is passed, and
            // that is what feeds typed text back to the vm.
            TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // mCallback1 carries source id 1 and calls back into _internalCallbackOnClick.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmUserAccountOfGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView1.setVisibility(vmShowLoginEditViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView3.setEnabled(vmGetCaptchaBtnEnable);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmGetCaptchaBtnTextOfGet);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        LoginPhoneVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId and the clicked view are ignored because this binding has only one click
        // callback. With no vm, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onGetCaptcha();
        }
    }
}
