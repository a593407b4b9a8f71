/*
 * Shows the user's fields on the info screen and turns row taps into edit calls on UserInfoVm.
 * Only userShareVm.userOf is observed. setVm, setUserShareVm and changes to userOf all set bit 0x1
 * and request a rebind. executeBindings takes the bits, re-registers userOf and rewrites the five
 * value texts. The five row listeners are attached once per full rebind and find the current vm
 * only at click time.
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
 * Binding for user_activity_user_info: each row shows a field of userShareVm.userOf and opens its
 * editor through UserInfoVm.
 * Dirty flags: 0x1 a variable or an observed value changed, 0x2 full rebind.
 */
public class UserActivityUserInfoBindingImpl extends UserActivityUserInfoBinding implements android.slc.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and take the last two slots, 11 and 12, of the 13-slot
        // array.
        sViewsWithIds.put(android.slc.user.R.id.iv_user_avatar, 11);
        sViewsWithIds.put(android.slc.user.R.id.iv_take_photo, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * There are five listeners with ids 1 to 5, one for each odd-numbered row layout. The ids are
     * the sourceId cases of _internalCallbackOnClick.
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

    public UserActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UserActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed value: slot 0 holds userShareVm.userOf. No UserInfoVm field is
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        mCallback1 = new android.slc.user.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.slc.user.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.slc.user.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.slc.user.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.slc.user.generated.callback.OnClickListener(this, 5);
        // The full-rebind bit makes the first pass fill the texts and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Returns false for any other id. Passing the wrong object type for vm or userShareVm
        // throws in the cast.
        if (BR.vm == variableId) {
            setVm((android.slc.user.ui.info.UserInfoVm) variable);
        }
        else if (BR.userShareVm == variableId) {
            setUserShareVm((android.slc.bizapi.user.domain.UserShareVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable android.slc.user.ui.info.UserInfoVm Vm) {
        // Setting the vm still triggers a data pass, although no text reads from the vm; only the
        // clicks use it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm UserShareVm) {
        // Replacing or clearing userShareVm moves the userOf registration on the next pass. A null
        // value blanks every value text.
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
            // userOf is the only observed value, so any whole-value change to it reruns the data
            // section.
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
            // Taken and cleared under the lock, so changes that arrive during the pass schedule
            // another pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.user.ui.info.UserInfoVm vm = mVm;
        android.slc.bizapi.user.domain.UserShareVm userShareVm = mUserShareVm;
        // Either bit runs the data section, so 0x2 alone, after invalidateAll, also runs it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.ObservableField<android.slc.bizapi.user.entity.UserInfo> obs0 = userShareVm == null ? null : userShareVm.userOf;
            updateRegistration(0, obs0);
            android.slc.bizapi.user.entity.UserInfo user = obs0 == null ? null : obs0.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, user == null ? null : user.getNickName());
            // Sex code "1" selects the first label and "2" the second; any other code, including
            // null, gives null text. The comparison calls equals on the literal, so a null sex
            // does not throw.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, user == null ? null : ("1".equals(user.getSex()) ? "男" : "2".equals(user.getSex()) ? "女" : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, user == null ? null : user.getBirthday());
            // City and area are joined with no separator, and each null part becomes empty. For
            // example, city "X" with a null area shows "X", and both null show "". Only a null
            // user gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, user == null ? null : (user.getCityName() == null ? "" : user.getCityName()) + (user.getAreaName() == null ? "" : user.getAreaName()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, user == null ? null : user.getInfo());
        }
        // Listeners are set only on a full rebind. A later setVm needs no new listener because
        // each one reads mVm when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 5 come from the listeners on mboundView1, 3, 5, 7 and 9, so each row's tap
        // calls the editor for the text shown in the view after it. Each case reads mVm once, and
        // a null vm ignores the tap.
        switch(sourceId) {
            case 1: {
                android.slc.user.ui.info.UserInfoVm vm = mVm;
                if (vm != null) {
                    vm.editNickname();
                }
                break;
            }
            case 2: {
                android.slc.user.ui.info.UserInfoVm vm = mVm;
                if (vm != null) {
                    vm.editSex();
                }
                break;
            }
            case 3: {
                android.slc.user.ui.info.UserInfoVm vm = mVm;
                if (vm != null) {
                    vm.editBirthday();
                }
                break;
            }
            case 4: {
                android.slc.user.ui.info.UserInfoVm vm = mVm;
                if (vm != null) {
                    vm.editArea();
                }
                break;
            }
            case 5: {
                android.slc.user.ui.info.UserInfoVm vm = mVm;
                if (vm != null) {
                    vm.editDesc();
                }
                break;
            }
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
