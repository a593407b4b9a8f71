/*
 * Binds the complete-info screen to a CompleteInfoVm in both directions: a nickname EditText, two
 * sex CheckBoxes, a birthday TextView and a next Button. Each of the five observable fields on the
 * view model has its own dirty bit. The view-model reference has one more bit, and a full refresh
 * has a seventh. Setters and field-change callbacks set these bits under the object lock, and
 * executeBindings takes and clears them, re-reads only the marked fields and writes them into the
 * views. User edits flow back into the same fields through three inverse listeners, and a click on
 * the next button calls save on the view model.
 */
package android.slc.auth.databinding;

import android.slc.auth.BR;
import android.slc.auth.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click callback interface so the button listener, created with source id 1,
 * forwards clicks to _internalCallbackOnClick.
 */
public class LoginActivityCompleteInfoBindingImpl extends LoginActivityCompleteInfoBinding implements android.slc.auth.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so sIncludes stays null; sViewsWithIds lists views that
     * have ids but no bindings, each with its slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 hold these id-only views, and slots 0 to 5 are the bound views the
        // constructor casts by index, so the two ranges together fill the 13 slots passed to
        // mapBindings and must not overlap.
        sViewsWithIds.put(R.id.developersContentView, 6);
        sViewsWithIds.put(R.id.tv_phone_login_hint1, 7);
        sViewsWithIds.put(R.id.tv_phone_login_hint2, 8);
        sViewsWithIds.put(R.id.fl_login_type_parent, 9);
        sViewsWithIds.put(R.id.click_time, 10);
        sViewsWithIds.put(R.id.v_bottom_space2, 11);
        sViewsWithIds.put(R.id.v_bottom_space, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1 is the nickname input tied both ways to nikeNameOf; mboundView2 and mboundView3
     * are the sex check boxes tied to userSexManOf and userSexWomanOf; mboundView4 shows
     * userBirthdayOf one way only.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Called on each text change of the nickname field and copies the current text into
        // vm.nikeNameOf; if the view model or that field is null, the edit is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of vm.nikeNameOf
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.nikeNameOf
            androidx.databinding.ObservableField<java.lang.String> vmNikeNameOf = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nikeNameOf.set(callbackArg_0)
            boolean vmNikeNameOfJavaLangObjectNull = false;
            // vm
            android.slc.auth.ui.register.CompleteInfoVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNikeNameOf = vm.getNikeNameOf();

                vmNikeNameOfJavaLangObjectNull = (vmNikeNameOf) != (null);
                if (vmNikeNameOfJavaLangObjectNull) {




                    // Once the field is registered in executeBindings, its change notice reaches
                    // onChangeVmNikeNameOf, which sets bit 0x8, so another binding pass follows.
                    vmNikeNameOf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the first check box: its checked state goes into userSexManOf, and nothing
     * is stored while the model or field is null.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userSexManOf
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // vm.userSexManOf
            androidx.databinding.ObservableBoolean vmUserSexManOf = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userSexManOf.set(callbackArg_0)
            boolean vmUserSexManOfJavaLangObjectNull = false;
            // vm
            android.slc.auth.ui.register.CompleteInfoVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserSexManOf = vm.getUserSexManOf();

                vmUserSexManOfJavaLangObjectNull = (vmUserSexManOf) != (null);
                if (vmUserSexManOfJavaLangObjectNull) {




                    vmUserSexManOf.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same for the second check box and userSexWomanOf; the two boxes are stored independently,
     * and this listener never touches userSexManOf.
     */
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userSexWomanOf
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // vm.userSexWomanOf
            androidx.databinding.ObservableBoolean vmUserSexWomanOf = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            android.slc.auth.ui.register.CompleteInfoVm vm = mVm;
            // vm.userSexWomanOf.set(callbackArg_0)
            boolean vmUserSexWomanOfJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserSexWomanOf = vm.getUserSexWomanOf();

                vmUserSexWomanOfJavaLangObjectNull = (vmUserSexWomanOf) != (null);
                if (vmUserSexWomanOfJavaLangObjectNull) {




                    vmUserSexWomanOf.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array with one slot per tagged or
     * id-listed view, which the private constructor then unpacks.
     */
    public LoginActivityCompleteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityCompleteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching ids 0 to 4 used by updateRegistration
        // and onFieldChange; bindings[5] is the next button.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.slc.auth.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass runs even with no view model yet: it installs
        // the listeners and shows defaults, meaning unchecked boxes, a disabled button and null
        // text.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x40, the full-refresh bit; every read mask includes it, so the next
     * pass re-reads all five fields and also installs the listeners, which happens only under this
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or field notice and the
     * executeBindings pass that clears the flags.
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
     * Accepts only the vm variable, and any other id returns false; a value of another type for vm
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((android.slc.auth.ui.register.CompleteInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x20 so the requested pass reads the new reference;
     * since every read mask includes 0x20, all five fields are re-read and their registrations
     * move to the new model's observables, or are dropped if the model is null.
     */
    public void setVm(@Nullable android.slc.auth.ui.register.CompleteInfoVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a change notice by its local slot id, the same ids given to updateRegistration in
     * executeBindings; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserSexManOf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmUserSexWomanOf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmNextBtnEnableOf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmNikeNameOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUserBirthdayOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all, the id ObservableBoolean and ObservableField send on
     * set) marks the field dirty, and returning true makes the base class schedule a rebind.
     */
    private boolean onChangeVmUserSexManOf(androidx.databinding.ObservableBoolean VmUserSexManOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserSexWomanOf(androidx.databinding.ObservableBoolean VmUserSexWomanOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the enabled state of the next button.
     */
    private boolean onChangeVmNextBtnEnableOf(androidx.databinding.ObservableBoolean VmNextBtnEnableOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNikeNameOf(androidx.databinding.ObservableField<java.lang.String> VmNikeNameOf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the birthday TextView, which has no inverse listener, so that view never
     * writes back to this field.
     */
    private boolean onChangeVmUserBirthdayOf(androidx.databinding.ObservableField<java.lang.String> VmUserBirthdayOf, int fieldId) {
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
        // Snapshots and zeroes the flags under the lock, so a change that arrives mid-pass sets
        // fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentVm
        android.slc.auth.ui.register.CompleteInfoVm currentVm = mVm;
        // read vm.userSexManOf.get()
        boolean vmUserSexManOfGet = false;
        // read vm.userSexWomanOf.get()
        boolean vmUserSexWomanOfGet = false;
        // read vm.nextBtnEnableOf.get()
        boolean vmNextBtnEnableOfGet = false;
        // read vm.nikeNameOf.get()
        java.lang.String vmNikeNameOfGet = null;
        // read vm.userBirthdayOf.get()
        java.lang.String vmUserBirthdayOfGet = null;

        // read all observed values before updating views
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask pairs a field bit with 0x20 and 0x40: 0x61 is 0x40 | 0x20 | 0x1, so
            // userSexManOf is re-read after a full refresh, a new model or its own change, but
            // skipped when only 0x8 is set.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read vm.userSexManOf
                    androidx.databinding.ObservableBoolean vmUserSexManOf = null;
                    // read vm
                    android.slc.auth.ui.register.CompleteInfoVm vm = currentVm;
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmUserSexManOf = vm.getUserSexManOf();
                    }

                    // Registers slot 0 on the current observable; passing null when the model or
                    // field is missing drops any earlier registration, so a replaced model stops
                    // driving this box.
                    updateRegistration(0, vmUserSexManOf);

                    // With no observable the local stays false, so the box is shown unchecked.
                    if (vmUserSexManOf != null) {
                        // read vm.userSexManOf.get()
                        vmUserSexManOfGet = vmUserSexManOf.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read vm.userSexWomanOf
                    androidx.databinding.ObservableBoolean vmUserSexWomanOf = null;
                    // read vm
                    android.slc.auth.ui.register.CompleteInfoVm vm = currentVm;
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmUserSexWomanOf = vm.getUserSexWomanOf();
                    }

                    updateRegistration(1, vmUserSexWomanOf);

                    if (vmUserSexWomanOf != null) {
                        // read vm.userSexWomanOf.get()
                        vmUserSexWomanOfGet = vmUserSexWomanOf.get();
                    }
            }
            // Without a model or field, the value stays false and the next button is disabled.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read vm.nextBtnEnableOf
                    androidx.databinding.ObservableBoolean vmNextBtnEnableOf = null;
                    // read vm
                    android.slc.auth.ui.register.CompleteInfoVm vm = currentVm;
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmNextBtnEnableOf = vm.getNextBtnEnableOf();
                    }

                    updateRegistration(2, vmNextBtnEnableOf);

                    if (vmNextBtnEnableOf != null) {
                        // read vm.nextBtnEnableOf.get()
                        vmNextBtnEnableOfGet = vmNextBtnEnableOf.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read vm.nikeNameOf
                    androidx.databinding.ObservableField<java.lang.String> vmNikeNameOf = null;
                    // read vm
                    android.slc.auth.ui.register.CompleteInfoVm vm = currentVm;
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmNikeNameOf = vm.getNikeNameOf();
                    }

                    updateRegistration(3, vmNikeNameOf);

                    if (vmNikeNameOf != null) {
                        // read vm.nikeNameOf.get()
                        vmNikeNameOfGet = vmNikeNameOf.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read vm.userBirthdayOf
                    androidx.databinding.ObservableField<java.lang.String> vmUserBirthdayOf = null;
                    // read vm
                    android.slc.auth.ui.register.CompleteInfoVm vm = currentVm;
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmUserBirthdayOf = vm.getUserBirthdayOf();
                    }

                    updateRegistration(4, vmUserBirthdayOf);

                    if (vmUserBirthdayOf != null) {
                        // read vm.userBirthdayOf.get()
                        vmUserBirthdayOfGet = vmUserBirthdayOf.get();
                    }
            }
        }
        // Update View
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only when 0x40 is set, which here happens through
            // invalidateAll, including the call in the constructor; the callbacks read mVm when
            // they fire, so a later setVm needs no re-attachment.
            this.btnNext.setOnClickListener(mCallback2);
            // The last argument is the inverse listener, so each text change is pushed back into
            // nikeNameOf; the before, on and after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        // Views are written only for bits that were set in the snapshot, using the values read
        // above.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnNext.setEnabled(vmNextBtnEnableOfGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNikeNameOfGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmUserSexManOfGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmUserSexWomanOfGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserBirthdayOfGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        android.slc.auth.ui.register.CompleteInfoVm vm = mVm;



        // The source id is not checked because mCallback2 is the only click listener created; with
        // no model, a click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.save();
        }
    }
}
