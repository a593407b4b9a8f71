/*
 * Two-way binds the three password edit texts of the edit-password layout to the old, new and
 * verify-new ObservableField<String> values of an EditPassWordVm. Outward, setVm and field changes
 * OR bits into mDirtyFlags and request a rebind; executeBindings then consumes the bits,
 * re-registers each field in its own observable slot (0 old, 1 verify-new, 2 new) and pushes the
 * values into the edit texts. Inward, text watchers installed on a full rebind run the inverse
 * listeners, which copy the typed text back into the matching field, and that field change in turn
 * reaches onFieldChange. Both directions share mVm and mDirtyFlags, and the flags are touched only
 * under the instance lock.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class UserActivityEditPassWordBindingImpl extends UserActivityEditPassWordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // developersContentView has an id but no expressions. It is mapped to index 4, after the
        // three bound edit texts at 1 to 3, so it can be captured for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.slc.user.R.id.developersContentView, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oldPasswordOf.get()
            //         is vm.oldPasswordOf.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            android.slc.user.ui.EditPassWordVm vm = mVm;
            // vm.oldPasswordOf
            androidx.databinding.ObservableField<java.lang.String> vmOldPasswordOf = null;
            // vm.oldPasswordOf != null
            boolean vmOldPasswordOfJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOldPasswordOf = vm.oldPasswordOf;

                vmOldPasswordOfJavaLangObjectNull = (vmOldPasswordOf) != (null);
                if (vmOldPasswordOfJavaLangObjectNull) {




                    // The set makes the field report BR._all, which comes back through
                    // onFieldChange as bit 0x1 and rewrites mboundView1.
                    // TextViewBindingAdapter.setText skips the write when the text is unchanged,
                    // so this round trip does not loop.
                    vmOldPasswordOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, copying mboundView2 into vm.newPasswordOf; the change
     * returns as bit 0x4.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPasswordOf.get()
            //         is vm.newPasswordOf.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPasswordOf != null
            boolean vmNewPasswordOfJavaLangObjectNull = false;
            // vm.newPasswordOf
            androidx.databinding.ObservableField<java.lang.String> vmNewPasswordOf = null;
            // vm
            android.slc.user.ui.EditPassWordVm vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmNewPasswordOf = vm.newPasswordOf;

                vmNewPasswordOfJavaLangObjectNull = (vmNewPasswordOf) != (null);
                if (vmNewPasswordOfJavaLangObjectNull) {




                    vmNewPasswordOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, copying mboundView3 into vm.verifyNewPasswordOf; the change returns as bit
     * 0x2.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifyNewPasswordOf.get()
            //         is vm.verifyNewPasswordOf.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.verifyNewPasswordOf
            androidx.databinding.ObservableField<java.lang.String> vmVerifyNewPasswordOf = null;
            // vm.verifyNewPasswordOf != null
            boolean vmVerifyNewPasswordOfJavaLangObjectNull = false;
            // vm
            android.slc.user.ui.EditPassWordVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmVerifyNewPasswordOf = vm.verifyNewPasswordOf;

                vmVerifyNewPasswordOfJavaLangObjectNull = (vmVerifyNewPasswordOf) != (null);
                if (vmVerifyNewPasswordOfJavaLangObjectNull) {




                    vmVerifyNewPasswordOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public UserActivityEditPassWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the coordinator root, 1 to 3 are the edit texts, and 4 is
        // developersContentView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityEditPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot for each password field.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask of executeBindings, so this forces all three texts and
                // all three text watchers to be set. It is the only path that reaches the watcher
                // setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setVm((android.slc.user.ui.EditPassWordVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the 0x19, 0x1a and 0x1c masks. A new view model, or null, therefore rereads
     * all three fields and rewrites all three texts, but leaves the watchers as they are.
     */
    public void setVm(@Nullable android.slc.user.ui.EditPassWordVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the old password, 1 verify-new, 2
        // new. The result tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOldPasswordOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVerifyNewPasswordOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNewPasswordOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOldPasswordOf(androidx.databinding.ObservableField<java.lang.String> VmOldPasswordOf, int fieldId) {
        // Only BR._all marks the field dirty; any other field id returns false and triggers
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyNewPasswordOf(androidx.databinding.ObservableField<java.lang.String> VmVerifyNewPasswordOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPasswordOf(androidx.databinding.ObservableField<java.lang.String> VmNewPasswordOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means flags raised by a change during this
            // pass start another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.oldPasswordOf
        androidx.databinding.ObservableField<java.lang.String> vmOldPasswordOf = null;
        // vm.verifyNewPasswordOf.get()
        java.lang.String vmVerifyNewPasswordOfGet = null;
        // vm.oldPasswordOf.get()
        java.lang.String vmOldPasswordOfGet = null;
        // vm.newPasswordOf
        androidx.databinding.ObservableField<java.lang.String> vmNewPasswordOf = null;
        // vm.newPasswordOf.get()
        java.lang.String vmNewPasswordOfGet = null;
        // vm
        android.slc.user.ui.EditPassWordVm vm = mVm;
        // vm.verifyNewPasswordOf
        androidx.databinding.ObservableField<java.lang.String> vmVerifyNewPasswordOf = null;

        // 0x1f is the union of all five bits. Each inner mask combines one field bit with the vm
        // bit 0x8 and the full-rebind bit 0x10. A change to one field, say oldPasswordOf with
        // flags 0x1, therefore reaches only the 0x19 branch and reads only that field.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.oldPasswordOf
                    vmOldPasswordOf = vm.oldPasswordOf;
                }
                // Registering even a null moves or removes the listener in slot 0, so the field of
                // a replaced view model stops driving this binding.
                updateRegistration(0, vmOldPasswordOf);
                if (vmOldPasswordOf != null) {
                    // read vm.oldPasswordOf.get()
                    vmOldPasswordOfGet = vmOldPasswordOf.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.verifyNewPasswordOf
                    vmVerifyNewPasswordOf = vm.verifyNewPasswordOf;
                }
                updateRegistration(1, vmVerifyNewPasswordOf);
                if (vmVerifyNewPasswordOf != null) {
                    // read vm.verifyNewPasswordOf.get()
                    vmVerifyNewPasswordOfGet = vmVerifyNewPasswordOf.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.newPasswordOf
                    vmNewPasswordOf = vm.newPasswordOf;
                }
                updateRegistration(2, vmNewPasswordOf);
                if (vmNewPasswordOf != null) {
                    // read vm.newPasswordOf.get()
                    vmNewPasswordOfGet = vmNewPasswordOf.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null vm or field leaves the value null, and the edit text then shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOldPasswordOfGet);
        }
        // Watchers are attached only on a full rebind. The listeners read mVm when they fire, so
        // they need no reattaching when setVm swaps the model.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Worked case: flags 0x4 from newPasswordOf match 0x1c and only this branch. 0x19 and 0x1a
        // share no bit with 0x4, so the other two texts are left as typed.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNewPasswordOfGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmVerifyNewPasswordOfGet);
        }
    }
    // dirty flags: 0x1 vm.oldPasswordOf, 0x2 vm.verifyNewPasswordOf, 0x4 vm.newPasswordOf, 0x8 vm, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
