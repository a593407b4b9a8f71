/*
 * Binds a login screen layout to a Login2Vm and keeps the two in sync in both directions. The
 * constructor takes the views found in the inflated root by slot index, builds two click
 * callbacks, and marks the whole binding dirty. Nine observables of the view model are watched
 * under local field ids 0–8. A change sets the matching bit in mDirtyFlags, and executeBindings
 * then takes those bits, re-reads the affected values and pushes them into the views. Three
 * inverse listeners copy user edits from the checkbox and the two text fields back into the view
 * model, and the click callbacks call view-model methods.
 */
package android.slc.auth.databinding;

import android.slc.auth.BR;
import android.slc.auth.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets each OnClickListener built with this binding and a
 * source id route its clicks to _internalCallbackOnClick.
 */
public class LoginActivityLogin2BindingImpl extends LoginActivityLogin2Binding implements android.slc.auth.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression; they fill slots 8–15 of the bindings
        // array, while slots 0–7 hold the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.developersContentView, 8);
        sViewsWithIds.put(R.id.fl_login_type_parent, 9);
        sViewsWithIds.put(R.id.login_x_edit, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.v_bottom_space, 12);
        sViewsWithIds.put(R.id.cl_captcha_view, 13);
        sViewsWithIds.put(R.id.gray_background, 14);
        sViewsWithIds.put(R.id.web_view, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView5 is the captcha button; it has no public field but receives text, the enabled
     * state and click callback 1.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbConsentPrivacyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the checkbox's checked state changes, once setListeners has been called in
        // executeBindings. If mVm or its observable is null, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.agreeUserAgreementOf
            //         is vm.getAgreeUserAgreementOf().set((boolean) ((boolean)callbackArg_0))
            boolean callbackArg_0 = cbConsentPrivacy.isChecked();
            // localize variables for thread safety
            // vm.getAgreeUserAgreementOf()
            androidx.databinding.ObservableBoolean vmAgreeUserAgreementOf = null;
            // vm
            android.slc.auth.ui.login2.Login2Vm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getAgreeUserAgreementOf() != null
            boolean vmAgreeUserAgreementOfJavaLangObjectNull = false;



            // mVm is read once into a local variable, so the null check and the later call see the
            // same instance even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAgreeUserAgreementOf = vm.getAgreeUserAgreementOf();

                vmAgreeUserAgreementOfJavaLangObjectNull = (vmAgreeUserAgreementOf) != (null);
                if (vmAgreeUserAgreementOfJavaLangObjectNull) {




                    // Setting the observable can reach onChangeVmAgreeUserAgreementOf through the
                    // registration, which marks flag 2 so the next bind writes the value back to
                    // the checkbox.
                    vmAgreeUserAgreementOf.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCaptchaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the captcha field: getTextString reads the current text as a String and
        // stores it in vm.userCaptchaOf.
        @Override
        public void onChange() {
            // Inverse of vm.userCaptchaOf
            //         is vm.getUserCaptchaOf().set((java.lang.String) ((java.lang.String)callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // vm.getUserCaptchaOf()
            androidx.databinding.ObservableField vmUserCaptchaOf = null;
            // vm.getUserCaptchaOf() != null
            boolean vmUserCaptchaOfJavaLangObjectNull = false;
            // vm
            android.slc.auth.ui.login2.Login2Vm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserCaptchaOf = vm.getUserCaptchaOf();

                vmUserCaptchaOfJavaLangObjectNull = (vmUserCaptchaOf) != (null);
                if (vmUserCaptchaOfJavaLangObjectNull) {




                    // A user edit here can mark flag 5 and trigger a rebind of etCaptcha with the
                    // text it already shows.
                    vmUserCaptchaOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the account field: its text goes into vm.userAccountOf, and the edit is
        // dropped when the vm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.userAccountOf
            //         is vm.getUserAccountOf().set((java.lang.String) ((java.lang.String)callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEdit);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUserAccountOf()
            androidx.databinding.ObservableField vmUserAccountOf = null;
            // vm.getUserAccountOf() != null
            boolean vmUserAccountOfJavaLangObjectNull = false;
            // vm
            android.slc.auth.ui.login2.Login2Vm vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserAccountOf = vm.getUserAccountOf();

                vmUserAccountOfJavaLangObjectNull = (vmUserAccountOf) != (null);
                if (vmUserAccountOfJavaLangObjectNull) {




                    vmUserAccountOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mCallback8 is created with source id 2, so clicks on vStartConfigApi end in
     * vm.startConfigApi().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback7 is created with source id 1, so clicks on the captcha button end in
     * vm.onGetCaptcha().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root view and returns a 16-slot array, indices 0–15, which covers both
     * the tagged views and the sViewsWithIds entries.
     */
    public LoginActivityLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of local observable slots, matching ids 0–8 in onFieldChange.
     * The casts of bindings[...] must follow the parameter order of the superclass constructor.
     */
    private LoginActivityLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.slc.base.ui.widget.verify.SeparatedEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.webkit.WebView) bindings[15]
            );
        // The bound views' tags are set to null once their references are held.
        this.cbConsentPrivacy.setTag(null);
        this.etCaptcha.setTag(null);
        this.loginEdit.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPhoneLoginHint1.setTag(null);
        this.tvPhoneLoginHint2.setTag(null);
        this.vStartConfigApi.setTag(null);
        // The binding is stored on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new android.slc.auth.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.slc.auth.generated.callback.OnClickListener(this, 1);
        // This must come after both callbacks exist, because the first bind attaches them under
        // flag 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced by 0x800, not ORed, and 0x800 is part of every group mask in
        // executeBindings, so this one bit forces a full re-read plus listener setup.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending when any dirty bit is set; this class has no child bindings to ask
        // as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than ownerView and vm, which tells the caller the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ownerView == variableId) {
            setOwnerView((android.slc.auth.ui.login2.Login2Activity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((android.slc.auth.ui.login2.Login2Vm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no expression in executeBindings reads mOwnerView, so no dirty bit is
     * set and no rebind is requested.
     */
    public void setOwnerView(@Nullable android.slc.auth.ui.login2.Login2Activity OwnerView) {
        this.mOwnerView = OwnerView;
    }
    /**
     * Flag 10 (0x400) is in every group mask. Swapping the vm therefore re-reads all nine
     * observables and moves each registration to the new instance; with null, every view gets its
     * default value (null text or false).
     */
    public void setVm(@Nullable android.slc.auth.ui.login2.Login2Vm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Returning true
     * means a dirty bit was set and a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneLoginHint2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhoneLoginHint1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAgreeUserAgreementOf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmGetCaptchaBtnEnableOf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmShowLoginEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmUserCaptchaOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmShowGetCaptchaEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmUserAccountOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmGetCaptchaBtnTextOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId, here 0x1 for slot 0, which feeds
     * tvPhoneLoginHint2's text. It does this only for fieldId BR._all; any other fieldId returns
     * false and changes nothing.
     */
    private boolean onChangeVmPhoneLoginHint2(androidx.databinding.ObservableField<java.lang.String> VmPhoneLoginHint2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which drives tvPhoneLoginHint1's text.
     */
    private boolean onChangeVmPhoneLoginHint1(androidx.databinding.ObservableField<java.lang.String> VmPhoneLoginHint1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which drives the consent checkbox's checked state.
     */
    private boolean onChangeVmAgreeUserAgreementOf(androidx.databinding.ObservableBoolean VmAgreeUserAgreementOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which drives whether the captcha button is enabled.
     */
    private boolean onChangeVmGetCaptchaBtnEnableOf(androidx.databinding.ObservableBoolean VmGetCaptchaBtnEnableOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which drives loginEdit's visibility.
     */
    private boolean onChangeVmShowLoginEdit(androidx.databinding.ObservableBoolean VmShowLoginEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which drives etCaptcha's text.
     */
    private boolean onChangeVmUserCaptchaOf(androidx.databinding.ObservableField<java.lang.String> VmUserCaptchaOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which drives etCaptcha's visibility.
     */
    private boolean onChangeVmShowGetCaptchaEdit(androidx.databinding.ObservableBoolean VmShowGetCaptchaEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which drives loginEdit's text.
     */
    private boolean onChangeVmUserAccountOf(androidx.databinding.ObservableField<java.lang.String> VmUserAccountOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which drives the captcha button's text.
     */
    private boolean onChangeVmGetCaptchaBtnTextOf(androidx.databinding.ObservableField<java.lang.String> VmGetCaptchaBtnTextOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // updating then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name value
        java.lang.String vmPhoneLoginHint2Get = null;
        boolean vmAgreeUserAgreementOfGet = false;
        boolean vmGetCaptchaBtnEnableOfGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneLoginHint2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmGetCaptchaBtnTextOf = null;
        androidx.databinding.ObservableBoolean vmGetCaptchaBtnEnableOf = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneLoginHint1 = null;
        android.slc.auth.ui.login2.Login2Vm vm = mVm;
        java.lang.String vmUserCaptchaOfGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserCaptchaOf = null;
        java.lang.String vmUserAccountOfGet = null;
        boolean vmShowLoginEditGet = false;
        int vmShowLoginEditGetSlcViewUtilsGetVisibleByBool1 = 0;
        boolean vmShowGetCaptchaEditGet = false;
        java.lang.String vmPhoneLoginHint1Get = null;
        androidx.databinding.Observable vmAgreeUserAgreementOf = null;
        int vmGetCaptchaBtnTextOfGetSlcViewUtilsGetGoneByBool2 = 0;
        androidx.databinding.Observable vmShowGetCaptchaEdit = null;
        java.lang.String vmGetCaptchaBtnTextOfGet = null;
        androidx.databinding.Observable vmUserAccountOf = null;
        androidx.databinding.Observable vmShowLoginEdit = null;

        // 0xdff is bits 0–8 (0x1ff) plus 0x400 and 0x800; bit 9 is never used.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each group mask is its own bit plus 0x400 and 0x800. For example, 0xc01 = 0x800 +
            // 0x400 + 0x1, so this hint is re-read when its observable changes, when the vm is
            // replaced, or on a full invalidation.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read vm.phoneLoginHint2
                    vmPhoneLoginHint2 = vm != null ? vm.getPhoneLoginHint2() : null;
                    // updateRegistration points slot 0's listener at the current observable, or at
                    // nothing when it is null, so later changes reach onChangeVmPhoneLoginHint2.
                    updateRegistration(0, vmPhoneLoginHint2);


                    // With a null vm or a null field, the text stays null and the view is cleared.
                    if (vmPhoneLoginHint2 != null) {
                        // read vm.phoneLoginHint2.get()
                        vmPhoneLoginHint2Get = vmPhoneLoginHint2.get();
                    }
            }
            // Mask 0xc02 is bit 1 plus the vm and full flags.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read vm.phoneLoginHint1
                    vmPhoneLoginHint1 = vm != null ? vm.getPhoneLoginHint1() : null;
                    updateRegistration(1, vmPhoneLoginHint1);


                    if (vmPhoneLoginHint1 != null) {
                        // read vm.phoneLoginHint1.get()
                        vmPhoneLoginHint1Get = vmPhoneLoginHint1.get();
                    }
            }
            // Mask 0xc04 covers the consent state; a null vm leaves it false, which unchecks the
            // box.
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read vm.agreeUserAgreementOf
                    vmAgreeUserAgreementOf = vm != null ? vm.getAgreeUserAgreementOf() : null;
                    updateRegistration(2, vmAgreeUserAgreementOf);


                    if (vmAgreeUserAgreementOf != null) {
                        // read vm.agreeUserAgreementOf.get()
                        vmAgreeUserAgreementOfGet = ((androidx.databinding.ObservableBoolean) vmAgreeUserAgreementOf).get();
                    }
            }
            // A null vm or observable leaves this false, so the button is disabled.
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read vm.getCaptchaBtnEnableOf
                    vmGetCaptchaBtnEnableOf = vm != null ? vm.getGetCaptchaBtnEnableOf() : null;
                    updateRegistration(3, vmGetCaptchaBtnEnableOf);


                    if (vmGetCaptchaBtnEnableOf != null) {
                        // read vm.getCaptchaBtnEnableOf.get()
                        vmGetCaptchaBtnEnableOfGet = vmGetCaptchaBtnEnableOf.get();
                    }
            }
            // The visibility int is computed even when the vm is null, in which case false is
            // passed in.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read vm.showLoginEdit
                    vmShowLoginEdit = vm != null ? vm.getShowLoginEdit() : null;
                    updateRegistration(4, vmShowLoginEdit);
                    if (vmShowLoginEdit != null) {
                        // read vm.showLoginEdit.get()
                        vmShowLoginEditGet = ((androidx.databinding.ObservableBoolean) vmShowLoginEdit).get();
                    }


                    // read SlcViewUtils.getVisibleByBool(vm.showLoginEdit.get())
                    vmShowLoginEditGetSlcViewUtilsGetVisibleByBool1 = android.slc.commonlibrary.util.compat.SlcViewUtils.getVisibleByBool(vmShowLoginEditGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read vm.userCaptchaOf
                    vmUserCaptchaOf = vm != null ? vm.getUserCaptchaOf() : null;
                    updateRegistration(5, vmUserCaptchaOf);


                    if (vmUserCaptchaOf != null) {
                        // read vm.userCaptchaOf.get()
                        vmUserCaptchaOfGet = vmUserCaptchaOf.get();
                    }
            }
            // The flag is negated before it goes to getGoneByBool, and the result is applied to
            // etCaptcha's visibility despite the variable name.
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read vm.showGetCaptchaEdit
                    vmShowGetCaptchaEdit = vm != null ? vm.getShowGetCaptchaEdit() : null;
                    updateRegistration(6, vmShowGetCaptchaEdit);
                    if (vmShowGetCaptchaEdit != null) {
                        // read vm.showGetCaptchaEdit.get()
                        vmShowGetCaptchaEditGet = ((androidx.databinding.ObservableBoolean) vmShowGetCaptchaEdit).get();
                    }


                    // read SlcViewUtils.getGoneByBool(!vm.showGetCaptchaEdit.get())
                    vmShowGetCaptchaEditGet = !vmShowGetCaptchaEditGet;
                    vmGetCaptchaBtnTextOfGetSlcViewUtilsGetGoneByBool2 = android.slc.commonlibrary.util.compat.SlcViewUtils.getGoneByBool(vmShowGetCaptchaEditGet);
            }
            // Mask 0xc80 is bit 7 plus the vm and full flags.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read vm.userAccountOf
                    vmUserAccountOf = vm != null ? vm.getUserAccountOf() : null;
                    updateRegistration(7, vmUserAccountOf);


                    if (vmUserAccountOf != null) {
                        // read vm.userAccountOf.get()
                        vmUserAccountOfGet = ((androidx.databinding.ObservableField<java.lang.String>) vmUserAccountOf).get();
                    }
            }
            // 0xd00 = 0x800 + 0x400 + 0x100, so only bit 8 among the field bits drives the button
            // text.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read vm.getCaptchaBtnTextOf
                    vmGetCaptchaBtnTextOf = vm != null ? vm.getGetCaptchaBtnTextOf() : null;
                    updateRegistration(8, vmGetCaptchaBtnTextOf);


                    if (vmGetCaptchaBtnTextOf != null) {
                        // read vm.getCaptchaBtnTextOf.get()
                        vmGetCaptchaBtnTextOfGet = ((androidx.databinding.ObservableField<java.lang.String>) vmGetCaptchaBtnTextOf).get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {
            // Pushes the consent state read above; the inverse listener later carries user taps
            // back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbConsentPrivacy, vmAgreeUserAgreementOfGet);
        }
        // The listeners are attached only on a full invalidation, not on a vm swap. They read mVm
        // when an event fires, so they keep working after setVm.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbConsentPrivacy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbConsentPrivacyandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEditandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback7);
            this.vStartConfigApi.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The text adapter compares against the field's current contents first, so echoing a
            // value that came from the inverse listener does not reset what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, vmUserCaptchaOfGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The value comes from the negated showGetCaptchaEdit, so etCaptcha's visibility
            // follows that flag inverted through getGoneByBool.
            this.etCaptcha.setVisibility(vmGetCaptchaBtnTextOfGetSlcViewUtilsGetGoneByBool2);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Account text follows vm.userAccountOf, with the same echo behaviour as the captcha
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEdit, vmUserAccountOfGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // loginEdit's visibility follows showLoginEdit through getVisibleByBool.
            this.loginEdit.setVisibility(vmShowLoginEditGetSlcViewUtilsGetVisibleByBool1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Enablement and text come from separate flags, 0x8 and 0x100, so one can update
            // without the other.
            this.mboundView5.setEnabled(vmGetCaptchaBtnEnableOfGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmGetCaptchaBtnTextOfGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // tvPhoneLoginHint1 and tvPhoneLoginHint2 get null text when their observables are
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneLoginHint1, vmPhoneLoginHint1Get);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneLoginHint2, vmPhoneLoginHint2Get);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built: 2 is vStartConfigApi and 1 is the
        // captcha button. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                android.slc.auth.ui.login2.Login2Vm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click that arrives while no vm is set is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.startConfigApi();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                android.slc.auth.ui.login2.Login2Vm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The captcha button click likewise does nothing until a vm is set.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onGetCaptcha();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phoneLoginHint2
        flag 1 (0x2L): vm.phoneLoginHint1
        flag 2 (0x4L): vm.agreeUserAgreementOf
        flag 3 (0x8L): vm.getCaptchaBtnEnableOf
        flag 4 (0x10L): vm.showLoginEdit
        flag 5 (0x20L): vm.userCaptchaOf
        flag 6 (0x40L): vm.showGetCaptchaEdit
        flag 7 (0x80L): vm.userAccountOf
        flag 8 (0x100L): vm.getCaptchaBtnTextOf
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
