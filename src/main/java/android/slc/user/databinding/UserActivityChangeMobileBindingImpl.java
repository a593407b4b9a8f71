/*
 * Connects the change-mobile screen to a SettingsVm. Four of its LiveData values flow into the two
 * edit texts and the code label, text typed into the edit texts flows back through two inverse
 * listeners, and clicks on the label and the button call into the vm. Setters and observers only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits under the
 * lock and applies them. The first pass after construction, forced by invalidateAll, also attaches
 * the text watchers and click listeners, and later passes leave them in place.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_change_mobile: the new number and the code are two-way bound to
 * vm.newMobile and vm.captcha; the code button sends a type 2 SMS and counts down.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class UserActivityChangeMobileBindingImpl extends UserActivityChangeMobileBinding implements android.slc.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    /**
     * Click listeners that route back into _internalCallbackOnClick with source ids 1 and 2;
     * executeBindings attaches them to the label and the button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Inverse listener for the new number. It is handed to the text watcher as its change hook, so
     * each edit of mboundView1 ends up in onChange below.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the view state back into vm.newMobile; dropped while either is null.
            android.slc.user.ui.settings.SettingsVm vm = mVm;
            if (vm != null && vm.newMobile != null) {
                vm.newMobile.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the view state back into vm.captcha; dropped while either is null.
            android.slc.user.ui.settings.SettingsVm vm = mVm;
            if (vm != null && vm.captcha != null) {
                vm.captcha.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };

    public UserActivityChangeMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five views into bindings[0..4], which the private constructor
        // casts in order; no view needs an id lookup, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserActivityChangeMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots 0 to 3 registered in
        // executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout tag has already served mapBindings, so it is cleared;
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new android.slc.user.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.slc.user.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings with the full-rebind bit, which both fills the views
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind covers whatever bits were pending:
            // the 0x3 mask in executeBindings includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller can tell the variable
        // was not taken, and an object of the wrong type fails in the cast.
        if (BR.vm == variableId) {
            setVm((android.slc.user.ui.settings.SettingsVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable android.slc.user.ui.settings.SettingsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own vm property, then asks for a rebind so that
        // executeBindings runs with the 0x1 bit.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is not checked. A change in any of the four slots sets the same 0x1 bit, and
     * every value in the first block of executeBindings is recomputed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed value reports its whole value under BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that arrives while the views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one vm even if setVm runs meanwhile.
        android.slc.user.ui.settings.SettingsVm vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> obs0 = vm == null ? null : vm.newMobile;
            // Each call moves the observation in slot i to the given LiveData and drops the
            // previous vm's value; with a null vm the slot is emptied.
            updateLiveDataRegistration(0, obs0);
            androidx.lifecycle.MutableLiveData<java.lang.String> obs1 = vm == null ? null : vm.captcha;
            updateLiveDataRegistration(1, obs1);
            androidx.lifecycle.MutableLiveData<java.lang.String> obs2 = vm == null ? null : vm.captchaLabel;
            updateLiveDataRegistration(2, obs2);
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> obs3 = vm == null ? null : vm.captchaClickEnable;
            updateLiveDataRegistration(3, obs3);
            java.lang.String captchaLabel = obs2 == null ? null : obs2.getValue();
            // Only an explicit FALSE disables the label. A null vm, a null captchaClickEnable or a
            // null value all leave it enabled: a value of false gives captchaEnable false, and a
            // value of null gives true.
            boolean captchaEnable = obs3 == null || !java.lang.Boolean.FALSE.equals(obs3.getValue());
            // Reads vm.newMobile directly, which is the same object as obs0; a null vm or a null
            // field clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vm == null || vm.newMobile == null ? null : vm.newMobile.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vm == null || vm.captcha == null ? null : vm.captcha.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, captchaLabel);
            this.mboundView3.setEnabled(captchaEnable);
        }
        // Runs only on a full rebind, so the watchers and click listeners are attached once. The
        // inverse listeners and the click handler read mVm on each call, so they follow a new vm
        // without being reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // The inverse listener is the only non-null argument, so text changes reach the vm
            // while no before, on or after hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match the listeners made in the constructor: 1 belongs to the code label and 2
        // to the submit button. A click while mVm is null does nothing.
        switch(sourceId) {
            case 1: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.getCaptcha(2);
                }
                break;
            }
            case 2: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.submitChangeMobile();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
