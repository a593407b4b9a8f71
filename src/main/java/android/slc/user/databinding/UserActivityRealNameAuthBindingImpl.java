/*
 * Keeps the real-name authentication screen in two-way sync with a RealNameAuthVm. Setting the vm,
 * or a change in one of its five LiveData fields, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under the instance lock and pushes only
 * the affected values into the views. In the other direction, text watchers and checked-change
 * listeners copy user edits back into realName, idCard, isSee and isAgree. Two click callbacks
 * route through _internalCallbackOnClick to the vm's action methods. Each of these paths reads mVm
 * when it runs, so a null vm or a null LiveData turns updates and clicks into no-ops.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.slc.user.R;
import android.slc.user.generated.callback.OnClickListener;
import android.slc.user.ui.auth.RealNameAuthVm;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Observes five LiveData fields of the vm, which is why the super call passes 5 as the local field
 * count; the slots 0 to 4 given to updateLiveDataRegistration are the same ids that onFieldChange
 * switches on.
 */
public class UserActivityRealNameAuthBindingImpl extends UserActivityRealNameAuthBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to bindings-array slots for views that no expression writes to but that the
     * base class keeps as fields; slots 12 and 13 sit after the expression-bound views 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_img_return, 12);
        sViewsWithIds.put(R.id.tip, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Hidden when isAuthed is true and shown otherwise, as set in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Tapping it reaches onRealNameAuthenticationClicK through mCallback12.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Tapping it reaches onStartClick through mCallback13.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    /**
     * Visibility is the opposite of mboundView1: shown only when isAuthed is true.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * Shows realName and, through its own text watcher, also writes edits back into realName.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Shows the same idCard text as authUserCard.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Checked state is bound both ways to vm.isSee.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    /**
     * Checked state is bound both ways to vm.isAgree.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView9;
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * Both callbacks forward to _internalCallbackOnClick with the id fixed in the constructor:
     * mCallback12 uses 1 and mCallback13 uses 2.
     */
    private final View.OnClickListener mCallback12;
    /**
     * Runs after the user edits authUserCard: reads its current text and stores it in vm.idCard.
     * When no vm is set, or idCard is null, the edit is dropped and the LiveData keeps its old
     * value.
     */
    private androidx.databinding.InverseBindingListener authUserCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.idCard
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authUserCard);
            // vm.idCard
            androidx.lifecycle.MutableLiveData<java.lang.String> vmIdCard = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.idCard != null
            boolean vmIdCardJavaLangObjectNull = false;
            // vm
            RealNameAuthVm vm = mVm;

            // Both null checks are needed because setVm accepts null and the vm can be replaced
            // between edits.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIdCard = vm.idCard;

                vmIdCardJavaLangObjectNull = (vmIdCard) != (null);
                if (vmIdCardJavaLangObjectNull) {




                    // setValue notifies the observer registered at slot 3, which sets bit 0x8 and
                    // schedules a rebind. That rebind writes the text into authUserCard and
                    // mboundView6; the text adapter skips text equal to what is shown, so the edit
                    // does not loop.
                    vmIdCard.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the card watcher, from authUserReal into vm.realName; the resulting bit 0x1
     * refreshes authUserReal and mboundView5.
     */
    private androidx.databinding.InverseBindingListener authUserRealandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.realName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authUserReal);
            // vm.realName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRealName = null;
            // vm
            RealNameAuthVm vm = mVm;
            // vm.realName != null
            boolean vmRealNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRealName = vm.realName;

                vmRealNameJavaLangObjectNull = (vmRealName) != (null);
                if (vmRealNameJavaLangObjectNull) {




                    vmRealName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView5's text into vm.realName as well, so either realName view can feed the
     * shared value.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.realName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // vm.realName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRealName = null;
            // vm
            RealNameAuthVm vm = mVm;
            // vm.realName != null
            boolean vmRealNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRealName = vm.realName;

                vmRealNameJavaLangObjectNull = (vmRealName) != (null);
                if (vmRealNameJavaLangObjectNull) {




                    vmRealName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView7's checked state into vm.isSee; the boolean is autoboxed by setValue, and
     * the observer at slot 4 then sets bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isSee
            boolean callbackArg_0 = mboundView7.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            RealNameAuthVm vm = mVm;
            // vm.isSee
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSee = null;
            // vm.isSee != null
            boolean vmIsSeeJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsSee = vm.isSee;

                vmIsSeeJavaLangObjectNull = (vmIsSee) != (null);
                if (vmIsSeeJavaLangObjectNull) {




                    vmIsSee.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same for mboundView9 and vm.isAgree, whose observer at slot 2 sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isAgree
            boolean callbackArg_0 = mboundView9.isChecked();
            // vm.isAgree != null
            boolean vmIsAgreeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isAgree
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgree = null;
            // vm
            RealNameAuthVm vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsAgree = vm.isAgree;

                vmIsAgreeJavaLangObjectNull = (vmIsAgree) != (null);
                if (vmIsAgreeJavaLangObjectNull) {




                    vmIsAgree.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 realName, 0x2 isAuthed, 0x4 isAgree, 0x8 idCard, 0x10
     * isSee, 0x20 the vm itself, 0x40 a full refresh. The initial -1 is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and collects 14 views, in slots 0 to 13, for the
     * private constructor.
     */
    public UserActivityRealNameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserActivityRealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the base class the views it keeps as fields (slots 12, 3, 2, 13) and 5, the
        // number of LiveData slots this binding observes.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clearing the tags drops the markers mapBindings used to find each bound view; the root
        // gets the binding tag through setRootTag instead.
        this.authUserCard.setTag(null);
        this.authUserReal.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 2);
        // Listener objects are built once and reused; executeBindings attaches them only during a
        // full refresh.
        mCallback12 = new OnClickListener(this, 1);
        // Schedules the first pass, which fills every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this single bit refreshes all
                // values and reattaches the listeners. Assigning instead of OR-ing loses nothing,
                // because the full pass covers every narrower bit.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules a pass instead of running one at once, so several changes in a
        // row collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read takes the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id changes nothing and returns false, so the
        // caller can tell the value was not applied.
        if (BR.vm == variableId) {
            setVm((RealNameAuthVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RealNameAuthVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, so a new vm makes the next pass re-read and
            // re-register all five of its LiveData fields in place of the old vm's.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's vm property; the view refresh itself comes from the
        // rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 realName, 1 isAuthed, 2 isAgree, 3 idCard, 4 isSee. Returning
     * true asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsAuthed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIdCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsSee((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the realName bit only for a whole-object change (BR._all), the id that LiveData
     * updates carry; any other field id is ignored and returns false.
     */
    private boolean onChangeVmRealName(androidx.lifecycle.MutableLiveData<java.lang.String> VmRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isAuthed, bit 0x2; the three handlers below use 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmIsAuthed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAuthed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdCard(androidx.lifecycle.MutableLiveData<java.lang.String> VmIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSee(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSee, int fieldId) {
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
        // Takes a snapshot of the dirty bits. For each value group whose own bit, the vm bit 0x20
        // or the full bit 0x40 is set, the pass re-reads the LiveData from the current vm,
        // re-registers it at its slot and writes its value to the views. Other groups are skipped,
        // so an idCard change alone (0x8) touches only authUserCard and mboundView6.
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRealNameGetValue = null;
        java.lang.Boolean vmIsAuthedGetValue = null;
        int vmIsAuthedViewVISIBLEViewGONE = 0;
        boolean vmIsAuthedBoxingSafeUnbox = false;
        java.lang.Boolean vmIsAgreeGetValue = null;
        boolean vmIsAgreeBoxingSafeUnbox = false;
        java.lang.String vmIdCardGetValue = null;
        boolean vmIsSeeBoxingSafeUnbox = false;
        int vmIsAuthedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRealName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIdCard = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgree = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAuthed = null;
        java.lang.Boolean vmIsSeeGetValue = null;
        RealNameAuthVm vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSee = null;

        // 0x7f covers all seven input bits; each block below tests its own narrower mask.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the realName bit 0x1 plus the vm bit 0x20 plus the full bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.realName
                    vmRealName = vm.realName;
                }
                // With no vm this registers null, which removes the observer held at slot 0, so a
                // vm set to null no longer drives these views.
                updateLiveDataRegistration(0, vmRealName);


                // A null vm or LiveData leaves the value null, and setText then clears both
                // realName views.
                if (vmRealName != null) {
                    // read vm.realName.getValue()
                    vmRealNameGetValue = vmRealName.getValue();
                }
            }
            // isAuthed drives visibility. safeUnbox turns null into false, so with no vm the
            // not-authed layout shows: mboundView1 and mboundView8 visible, mboundView4 gone.
            if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.isAuthed
                    vmIsAuthed = vm.isAuthed;
                }
                updateLiveDataRegistration(1, vmIsAuthed);


                if (vmIsAuthed != null) {
                    // read vm.isAuthed.getValue()
                    vmIsAuthedGetValue = vmIsAuthed.getValue();
                }


                // read safeUnbox(vm.isAuthed.getValue())
                vmIsAuthedBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAuthedGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmIsAuthedBoxingSafeUnbox) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read safeUnbox(vm.isAuthed.getValue()) ? View.VISIBLE : View.GONE
                vmIsAuthedViewVISIBLEViewGONE = ((vmIsAuthedBoxingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(vm.isAuthed.getValue()) ? View.GONE : View.VISIBLE
                vmIsAuthedViewGONEViewVISIBLE = ((vmIsAuthedBoxingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null isAgree unboxes to false, which leaves mboundView9 unchecked.
            if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.isAgree
                    vmIsAgree = vm.isAgree;
                }
                updateLiveDataRegistration(2, vmIsAgree);


                if (vmIsAgree != null) {
                    // read vm.isAgree.getValue()
                    vmIsAgreeGetValue = vmIsAgree.getValue();
                }


                // read safeUnbox(vm.isAgree.getValue())
                vmIsAgreeBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeGetValue);
            }
            // 0x68 is the idCard bit 0x8 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.idCard
                    vmIdCard = vm.idCard;
                }
                updateLiveDataRegistration(3, vmIdCard);


                if (vmIdCard != null) {
                    // read vm.idCard.getValue()
                    vmIdCardGetValue = vmIdCard.getValue();
                }
            }
            // 0x70 is the isSee bit 0x10 plus 0x20 and 0x40; a null value unboxes to false.
            if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.isSee
                    vmIsSee = vm.isSee;
                }
                updateLiveDataRegistration(4, vmIsSee);


                if (vmIsSee != null) {
                    // read vm.isSee.getValue()
                    vmIsSeeGetValue = vmIsSee.getValue();
                }


                // read safeUnbox(vm.isSee.getValue())
                vmIsSeeBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSeeGetValue);
            }
        }
        // Both views get the same idCard value from a single read.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authUserCard, vmIdCardGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmIdCardGetValue);
        }
        // Listeners are attached only on a full pass; a vm swap (0x20 alone) keeps them, because
        // each listener reads mVm when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authUserCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authUserCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authUserReal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authUserRealandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback12);
            this.mboundView11.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
        }
        // Both realName views get the same value from a single read.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authUserReal, vmRealNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmRealNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Example: isAuthed true gives mboundView1 GONE, mboundView4 VISIBLE and mboundView8
            // GONE; false or null flips all three.
            this.mboundView1.setVisibility(vmIsAuthedViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(vmIsAuthedViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmIsAuthedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, vmIsSeeBoxingSafeUnbox);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, vmIsAgreeBoxingSafeUnbox);
        }
    }
    /**
     * Shared target of both click callbacks. sourceId 2 (mboundView11) calls onStartClick and 1
     * (mboundView10) calls onRealNameAuthenticationClicK. A null vm makes either tap a no-op, and
     * any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        RealNameAuthVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.onStartClick()
                    vm.onStartClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.onRealNameAuthenticationClicK()
                    vm.onRealNameAuthenticationClicK();
                }
                break;
            }
        }
    }
}
