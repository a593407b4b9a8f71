/*
 * Binds the logout-account screen's views to a SettingsVm and a UserShareVm, in both directions.
 * Setters and changes in the observed LiveData and ObservableField values set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits and clears them under the lock,
 * reads only the model values the bits cover, and writes those values to the views. Two inverse
 * listeners push checkbox and edit-text changes back into the view model's LiveData. Three click
 * callbacks reach the view model through _internalCallbackOnClick, chosen by source id. Listeners
 * are attached only on the invalidate-all pass, which the constructor requests.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.slc.user.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that each callback object created in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class UserActivityLogoutAccountBindingImpl extends UserActivityLogoutAccountBinding implements android.slc.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the seven slots only
        // from views that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.logoutAgreementChecked: pushes the checked state back into vm.logoutAgreementChecked
            boolean mboundView5Checked = mboundView5.isChecked();
            // vm
            android.slc.user.ui.settings.SettingsVm vm = mVm;
            // vm.logoutAgreementChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLogoutAgreementChecked = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.logoutAgreementChecked != null
            boolean vmLogoutAgreementCheckedJavaLangObjectNull = false;

            // mVm is read once into a local, so the null check and the write below use the same
            // object even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmLogoutAgreementChecked = vm.logoutAgreementChecked;
                vmLogoutAgreementCheckedJavaLangObjectNull = (vmLogoutAgreementChecked) != (null);
                if (vmLogoutAgreementCheckedJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread. It does here because this
                    // listener is driven by the view's own checked-change callback.
                    vmLogoutAgreementChecked.setValue(((java.lang.Boolean) (mboundView5Checked)));
                }
            }
        }
    };
    /**
     * Installed on useredit through setTextWatcher on the invalidate-all pass. Each text change
     * copies the whole text as a String into vm.captcha, which then comes back as dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener usereditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.captcha: pushes the edited text back into vm.captcha
            java.lang.String usereditTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(useredit);
            // vm
            android.slc.user.ui.settings.SettingsVm vm = mVm;
            // vm.captcha
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCaptcha = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.captcha != null
            boolean vmCaptchaJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmCaptcha = vm.captcha;
                vmCaptchaJavaLangObjectNull = (vmCaptcha) != (null);
                if (vmCaptchaJavaLangObjectNull) {
                    vmCaptcha.setValue(((java.lang.String) (usereditTextString)));
                }
            }
        }
    };

    public UserActivityLogoutAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserActivityLogoutAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, matching the cases in onFieldChange. Slots
        // 4 and 2 supply the TextView and EditText held by the base class.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once the view has been captured, so the tag that data binding
        // used to locate it is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.userActivityCountEdit.setTag(null);
        this.useredit.setTag(null);
        // setRootTag links this binding to the root view, so a later lookup of the binding from
        // that root finds this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new android.slc.user.generated.callback.OnClickListener(this, 2);
        mCallback16 = new android.slc.user.generated.callback.OnClickListener(this, 3);
        mCallback14 = new android.slc.user.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which reads every variable and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough because every mask in executeBindings contains
                // 0x80. For example, 0xbb and 0xc4 both contain 0x80, so every branch runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters and change handlers use to set
        // them.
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
        if (BR.vm == variableId) {
            setVm((android.slc.user.ui.settings.SettingsVm) variable);
        }
        else if (BR.userShareVm == variableId) {
            setUserShareVm((android.slc.bizapi.user.domain.UserShareVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all four vm masks (0xa1, 0xa2, 0xa8, 0xb0). A new vm therefore re-reads and
     * re-registers its four LiveData fields, so the old vm's LiveData no longer drives this
     * binding.
     */
    public void setVm(@Nullable android.slc.user.ui.settings.SettingsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears only in mask 0xc4, so a new UserShareVm rebuilds just the bound-mobile
     * label and re-registers userOf.
     */
    public void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm UserShareVm) {
        this.mUserShareVm = UserShareVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userShareVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLogoutAgreementChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCaptcha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserShareVmUserOf((androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo>) object, fieldId);
            case 3 :
                return onChangeVmCaptchaLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCaptchaClickEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLogoutAgreementChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLogoutAgreementChecked, int fieldId) {
        // A change to the whole observed value arrives as BR._all. Any other field id is ignored
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptcha(androidx.lifecycle.MutableLiveData<java.lang.String> VmCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableField in slot 2 only marks bit 0x4, which is read solely inside the 0xc4
     * block.
     */
    private boolean onChangeUserShareVmUserOf(androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo> UserShareVmUserOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmCaptchaLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaClickEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCaptchaClickEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are copied and zeroed atomically. A change that arrives during this pass
            // sets new bits and produces another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLogoutAgreementCheckedGet = null;
        boolean vmLogoutAgreementCheckedGetJavaLangObjectNullBoxedVmLogoutAgreementCheckedGet = false;
        java.lang.String countryCodeLabelText = null;
        java.lang.Boolean vmCaptchaClickEnableGet = null;
        java.lang.String alreadyBindMobileLabelText = null;
        java.lang.String vmCaptchaGet = null;
        android.slc.user.ui.settings.SettingsVm vm = mVm;
        boolean vmCaptchaClickEnableGetJavaLangObjectNullBoxedVmCaptchaClickEnableGet = false;
        androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo> userShareVmUserOf = null;
        android.slc.bizapi.user.domain.UserShareVm userShareVm = mUserShareVm;
        java.lang.String userShareVmUserOfGetR0UserGetPhoneR0Desensitizedutils = null;
        android.slc.bizapi.user.entity.UserInfo userShareVmUserOfGet = null;
        java.lang.String userShareVmUserOfGetR0UserGetPhone = null;

        // 0xbb is the union of the four vm masks. When only userShareVm bits are dirty (for
        // example 0x40 & 0xbb == 0), all vm reads are skipped.
        if ((dirtyFlags & 0xbbL) != 0) {
            // 0xa1 = 0x80 (invalidate all) | 0x20 (vm) | 0x1 (logoutAgreementChecked).
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = (vm) != (null);
                    // read vm != null ? vm.logoutAgreementChecked : null
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLogoutAgreementCheckedVm = null;
                if(vmJavaLangObjectNull) {
                    vmLogoutAgreementCheckedVm = vm.logoutAgreementChecked;
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when that is
                // null. LiveData is only observed once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, vmLogoutAgreementCheckedVm);


                // If vm or its LiveData is null, or the LiveData holds no value, the value stays
                // null and safeUnbox turns it into false, leaving the checkbox unchecked.
                if (vmLogoutAgreementCheckedVm != null) {
                    // read vm.logoutAgreementChecked.get()
                    vmLogoutAgreementCheckedGet = vmLogoutAgreementCheckedVm.getValue();
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(vm.logoutAgreementChecked.get())
                    vmLogoutAgreementCheckedGetJavaLangObjectNullBoxedVmLogoutAgreementCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoutAgreementCheckedGet);
            }
            // 0xa2 = 0x80 | 0x20 | 0x2 (captcha). The value read here is written into useredit.
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull1 = (vm) != (null);
                    // read vm != null ? vm.captcha : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmCaptchaVm = null;
                if(vmJavaLangObjectNull1) {
                    vmCaptchaVm = vm.captcha;
                }
                updateLiveDataRegistration(1, vmCaptchaVm);


                if (vmCaptchaVm != null) {
                    // read vm.captcha.get()
                    vmCaptchaGet = vmCaptchaVm.getValue();
                }
            }
            // 0xa8 = 0x80 | 0x20 | 0x8 (captchaLabel). The value becomes the text of mboundView3,
            // the view whose click requests a captcha.
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull2 = (vm) != (null);
                    // read vm != null ? vm.captchaLabel : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmCaptchaLabelVm = null;
                if(vmJavaLangObjectNull2) {
                    vmCaptchaLabelVm = vm.captchaLabel;
                }
                updateLiveDataRegistration(3, vmCaptchaLabelVm);


                if (vmCaptchaLabelVm != null) {
                    // read vm.captchaLabel.get()
                    countryCodeLabelText = vmCaptchaLabelVm.getValue();
                }
            }
            // 0xb0 = 0x80 | 0x20 | 0x10 (captchaClickEnable). A null vm, LiveData or value unboxes
            // to false, which disables mboundView3.
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull3 = (vm) != (null);
                    // read vm != null ? vm.captchaClickEnable : null
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCaptchaClickEnableVm = null;
                if(vmJavaLangObjectNull3) {
                    vmCaptchaClickEnableVm = vm.captchaClickEnable;
                }
                updateLiveDataRegistration(4, vmCaptchaClickEnableVm);


                if (vmCaptchaClickEnableVm != null) {
                    // read vm.captchaClickEnable.get()
                    vmCaptchaClickEnableGet = vmCaptchaClickEnableVm.getValue();
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(vm.captchaClickEnable.get())
                    vmCaptchaClickEnableGetJavaLangObjectNullBoxedVmCaptchaClickEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCaptchaClickEnableGet);
            }
        }
        // 0xc4 = 0x80 | 0x40 | 0x4. The whole chain from userShareVm to userOf to the user and its
        // phone is rebuilt, and the masked phone is formatted into the bound-mobile label string.
        if ((dirtyFlags & 0xc4L) != 0) {



                // read userShareVm != null ? userShareVm.userOf : null
                userShareVmUserOf = null;
            if (userShareVm != null) {
                // read userShareVm.userOf
                userShareVmUserOf = userShareVm.userOf;
            }
            // updateRegistration is the ObservableField counterpart of updateLiveDataRegistration,
            // and it needs no lifecycle owner.
            updateRegistration(2, userShareVmUserOf);


            if (userShareVmUserOf != null) {
                // read userShareVm.userOf.get()
                userShareVmUserOfGet = userShareVmUserOf.get();
            }


            if (userShareVmUserOfGet != null) {
                // read userShareVm.userOf.get().phone
                userShareVmUserOfGetR0UserGetPhone = userShareVmUserOfGet.getPhone();
            }


                // read DesensitizedUtil.mobilePhone(userShareVm.userOf.get().phone)
                userShareVmUserOfGetR0UserGetPhoneR0Desensitizedutils = android.slc.base.utils.DesensitizedUtil.mobilePhone(userShareVmUserOfGetR0UserGetPhone);
            // read mboundView1.getResources().getString(R.string.user_label_already_bind_mobile, new Object[]{DesensitizedUtil.mobilePhone(userShareVm.userOf.get().phone)})
            alreadyBindMobileLabelText = mboundView1.getResources().getString(R.string.user_label_already_bind_mobile, new Object[]{userShareVmUserOfGetR0UserGetPhoneR0Desensitizedutils});
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, alreadyBindMobileLabelText);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.mboundView3.setEnabled(vmCaptchaClickEnableGetJavaLangObjectNullBoxedVmCaptchaClickEnableGet);
        }
        // Listeners never change, so they are attached only when the invalidate-all bit is set.
        // Null plain listeners mean that only the inverse listeners react to user edits.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView3.setOnClickListener(mCallback14);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            this.mboundView6.setOnClickListener(mCallback16);
            this.userActivityCountEdit.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.useredit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usereditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countryCodeLabelText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, vmLogoutAgreementCheckedGetJavaLangObjectNullBoxedVmLogoutAgreementCheckedGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text content is unchanged.
            // This stops the inverse listener's own update from resetting the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useredit, vmCaptchaGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        android.slc.user.ui.settings.SettingsVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the id given to each callback in the constructor. An unknown id does
        // nothing, and so does any click while vm is null.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.submitLogoutAccount();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onReadLogoutPolicyClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.getCaptcha(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.logoutAgreementChecked
        flag 1 (0x2L): vm.captcha
        flag 2 (0x4L): userShareVm.userOf
        flag 3 (0x8L): vm.captchaLabel
        flag 4 (0x10L): vm.captchaClickEnable
        flag 5 (0x20L): vm
        flag 6 (0x40L): userShareVm
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
