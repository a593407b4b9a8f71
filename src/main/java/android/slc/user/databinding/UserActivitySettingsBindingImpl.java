/*
 * Keeps the settings screen in step with two variables. A SettingsVm supplies the sex label, the
 * cache size and every row's click handler, and a UserShareVm supplies, through its userOf field,
 * the nickname and the real-name badge. Setters and change notifications set dirty bits under the
 * object lock and request a rebind. executeBindings then takes and clears those bits in one step,
 * rereads both variables, re-registers the three observed values and writes the views. Click
 * listeners are attached only on a full rebind, and each one reaches the current SettingsVm
 * through _internalCallbackOnClick, so replacing the vm needs no new listeners.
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
 * Binds the settings hub: the header follows userShareVm.userOf and vm.sexString, each row opens
 * its screen through the SettingsVm click handlers, and the cache row shows vm.cacheSize.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class UserActivitySettingsBindingImpl extends UserActivitySettingsBinding implements android.slc.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // executeBindings never touches these two views, so they are found by id. Their slots, 18
        // and 19, are the last two of the 20-slot array built in the constructor.
        sViewsWithIds.put(android.slc.user.R.id.iv_user_avatar, 18);
        sViewsWithIds.put(android.slc.user.R.id.btn_exit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * This TextView receives vm.cacheSize. It is the only numbered row view that gets no click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * There are thirteen listeners, one per clickable view. Each is built with this binding and an
     * id from 1 to 13, and each id matches a case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public UserActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 20 covers indexes 0 through 19. The array is then split between the base
        // class fields and the mboundView fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private UserActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed values. Slot 0 holds userShareVm.userOf, slot 1
        // vm.sexString and slot 2 vm.cacheSize, matching the ids used in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Views taken from the array have their tags reset to null. btnExit and ivUserAvatar,
        // found by id, are not touched here.
        this.main.setTag(null);
        this.layoutUserinfo.setTag(null);
        this.tvNickName.setTag(null);
        this.ivRealName.setTag(null);
        this.tvSex.setTag(null);
        this.btnEdit.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        setRootTag(root);
        mCallback1 = new android.slc.user.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.slc.user.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.slc.user.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.slc.user.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.slc.user.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.slc.user.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.slc.user.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.slc.user.generated.callback.OnClickListener(this, 8);
        mCallback9 = new android.slc.user.generated.callback.OnClickListener(this, 9);
        mCallback10 = new android.slc.user.generated.callback.OnClickListener(this, 10);
        mCallback11 = new android.slc.user.generated.callback.OnClickListener(this, 11);
        mCallback12 = new android.slc.user.generated.callback.OnClickListener(this, 12);
        mCallback13 = new android.slc.user.generated.callback.OnClickListener(this, 13);
        // Starting with a full rebind makes the first executeBindings both write the data and
        // attach all listeners. It also replaces the all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x2 already makes
            // executeBindings redo the data section as well as the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's full-rebind bit, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false. A known id given an object of
        // the wrong type fails in the cast with ClassCastException.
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

    public void setVm(@Nullable android.slc.user.ui.settings.SettingsVm Vm) {
        // The field is written before the flag, so the rebind that follows reads the new vm. A
        // null vm clears the sex and cache texts and turns every click into a no-op.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm UserShareVm) {
        // The field is stored before the flag is set. On the next pass a null userShareVm blanks
        // the nickname and hides the real-name badge.
        this.mUserShareVm = UserShareVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userShareVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed value reports its whole value under BR._all.
        if (fieldId == BR._all) {
            // localFieldId is ignored, so a change in any of the three observed values sets the
            // same bit and the whole data section reruns. Other field ids are not treated as
            // changes.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter or change that lands while the
            // views are being written therefore sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.user.ui.settings.SettingsVm vm = mVm;
        android.slc.bizapi.user.domain.UserShareVm userShareVm = mUserShareVm;
        // Either bit runs the data section, so a full rebind (0x2) refreshes the text as well as
        // the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo> obs0 = userShareVm == null ? null : userShareVm.userOf;
            // Registering on every pass moves the observer when userShareVm or its userOf instance
            // is replaced or becomes null.
            updateRegistration(0, obs0);
            androidx.lifecycle.MutableLiveData<java.lang.String> obs1 = vm == null ? null : vm.sexString;
            updateLiveDataRegistration(1, obs1);
            androidx.lifecycle.MutableLiveData<java.lang.String> obs2 = vm == null ? null : vm.cacheSize;
            updateLiveDataRegistration(2, obs2);
            // Values are read only after registration. Each null link in the chain yields null
            // instead of throwing.
            android.slc.bizapi.user.entity.UserInfo user = obs0 == null ? null : obs0.get();
            java.lang.String sexString = obs1 == null ? null : obs1.getValue();
            java.lang.String cacheSize = obs2 == null ? null : obs2.getValue();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, user == null ? null : user.getNickName());
            // The badge shows only when the user is non-null and getRealStatus() equals Integer 0.
            // For example, status 0 gives VISIBLE, while status 1, a null status or a null user
            // gives GONE.
            this.ivRealName.setVisibility((user != null && java.lang.Integer.valueOf(0).equals(user.getRealStatus())) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, sexString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, cacheSize);
        }
        // Listeners are set only on full rebinds. They are fixed objects that look up mVm at click
        // time, so a setVm call, which sets only 0x1, leaves them alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutUserinfo.setOnClickListener(mCallback1);
            this.btnEdit.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback9);
            this.mboundView14.setOnClickListener(mCallback10);
            this.mboundView15.setOnClickListener(mCallback11);
            this.mboundView16.setOnClickListener(mCallback12);
            this.mboundView17.setOnClickListener(mCallback13);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Each case reads mVm once
        // into a local and does nothing while it is null, so clicks before setVm are dropped. Ids
        // outside 1 to 13 are ignored.
        switch(sourceId) {
            case 1: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onEditMyInfoClick();
                }
                break;
            }
            // The user-info header (id 1) and btnEdit (id 2) both lead to onEditMyInfoClick.
            case 2: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onEditMyInfoClick();
                }
                break;
            }
            case 3: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onAccountSafeClick();
                }
                break;
            }
            case 4: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onRealNameAuthClick();
                }
                break;
            }
            case 5: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onPrivacySetClick();
                }
                break;
            }
            case 6: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onNewMessageNotificationClick();
                }
                break;
            }
            case 7: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onAdolescentClick();
                }
                break;
            }
            case 8: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onPermissionSetClick();
                }
                break;
            }
            case 9: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onClearCacheClick();
                }
                break;
            }
            // Id 10 belongs to mboundView14. The cache text view 13 has no listener, so from here
            // each id trails its view number by four instead of three.
            case 10: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onPersonalInformationCollectionChecklistClick();
                }
                break;
            }
            case 11: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onPrivacyAgreementClick();
                }
                break;
            }
            case 12: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onThirdPartListClick();
                }
                break;
            }
            case 13: {
                android.slc.user.ui.settings.SettingsVm vm = mVm;
                if (vm != null) {
                    vm.onAboutUsClick();
                }
                break;
            }
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x2 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
