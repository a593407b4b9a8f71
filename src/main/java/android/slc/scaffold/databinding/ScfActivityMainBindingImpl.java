/*
 * Ties the main screen's bottom tab bar to a MainVm and a MainActivity. The view model's
 * currentIndex LiveData is the only observed value: each change marks bit 0x1, and executeBindings
 * then sets four checked labels by comparing the index with 0 to 3. It also passes the index to
 * BindTabView helpers for the four tab animations. Five click callbacks route through
 * _internalCallbackOnClick, where ids 1 to 4 send tab positions 0 to 3 to onBottomNavItemClick and
 * id 5 asks the activity to show its send dialog.
 */
package android.slc.scaffold.databinding;

import android.slc.message.ui.widget.dot.DotLayout;
import android.slc.scaffold.BR;
import android.slc.scaffold.R;
import android.slc.scaffold.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScfActivityMainBindingImpl extends ScfActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 14 to 19 and the bound views fill slots 0 to 13, which together
        // give the 20 slots passed to mapBindings.
        sViewsWithIds.put(R.id.developersContentView, 14);
        sViewsWithIds.put(R.id.fl_content, 15);
        sViewsWithIds.put(R.id.fl_bottom_nva_bar, 16);
        sViewsWithIds.put(R.id.scf_actvity_mian_linear, 17);
        sViewsWithIds.put(R.id.viewLine, 18);
        sViewsWithIds.put(R.id.tvUnRead, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView12;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView3;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ScfActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScfActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, for the currentIndex LiveData. The slot order differs from
        // the view order: layoutTabChat comes from slot 4, layoutTabDynamic from slot 1, and
        // mianTabHomeSvg from slot 13.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (DotLayout) bindings[19]
            , (android.view.View) bindings[18]
            );
        this.layoutTabChat.setTag(null);
        this.layoutTabDynamic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.airbnb.lottie.LottieAnimationView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mianTabHomeSvg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new android.slc.scaffold.generated.callback.OnClickListener(this, 5);
        mCallback8 = new android.slc.scaffold.generated.callback.OnClickListener(this, 2);
        mCallback10 = new android.slc.scaffold.generated.callback.OnClickListener(this, 4);
        mCallback9 = new android.slc.scaffold.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.slc.scaffold.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. Because the 0xd mask includes it, the initial pass both wires the
                // click listeners and reads currentIndex.
                mDirtyFlags = 0x8L;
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
        if (BR.ownerView == variableId) {
            setOwnerView((android.slc.scaffold.ui.main.MainActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((android.slc.scaffold.ui.main.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOwnerView(@Nullable android.slc.scaffold.ui.main.MainActivity OwnerView) {
        this.mOwnerView = OwnerView;
        synchronized(this) {
            // 0x2 is in neither 0xd nor 0x8, so a new owner view redraws nothing; it is read only
            // when the send-dialog click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ownerView);
        super.requestRebind();
    }
    public void setVm(@Nullable android.slc.scaffold.ui.main.MainVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so a new view model rereads currentIndex and moves the
            // LiveData registration to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the MutableLiveData registered through updateLiveDataRegistration;
                // any other id returns false.
                return onChangeVmCurrentIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentIndex, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.scaffold.ui.main.MainActivity ownerView = mOwnerView;
        android.slc.scaffold.ui.main.MainVm vm = mVm;
        int vmCurrentIndexValueLayoutExamineIntegerViewModelVM3 = 0;
        boolean vmCurrentIndexValueLayoutExamineIntegerViewModelVM0BooleanFalseBooleanTrue = false;
        boolean vmCurrentIndexValueLayoutExamineIntegerViewModelVM1BooleanFalseBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentIndex = null;
        java.lang.Integer vmCurrentIndexGetValue = null;
        boolean vmCurrentIndexValueLayoutExamineIntegerViewModelVM2BooleanFalseBooleanTrue = false;
        boolean vmCurrentIndexValueLayoutExamineIntegerViewModelVM3BooleanFalseBooleanTrue = false;

        // Worked example: an index of 2 makes only the "== 2" flag true, so mboundView9 is checked
        // and the other three labels are unchecked. With no view model or no LiveData value,
        // safeUnbox gives 0, so the tab-0 label mboundView3 is checked.
        if ((dirtyFlags & 0xdL) != 0) {


            if (vm != null) {
                // read vm.getCurrentIndex()
                vmCurrentIndex = vm.getCurrentIndex();
            }
            // Called even with null, so any observer on the previous view model's LiveData is
            // dropped before the current one is registered at slot 0.
            updateLiveDataRegistration(0, vmCurrentIndex);


            if (vmCurrentIndex != null) {
                // read vm.getCurrentIndex().getValue()
                vmCurrentIndexGetValue = vmCurrentIndex.getValue();
            }


            // read safeUnbox(vm.getCurrentIndex().getValue())
            vmCurrentIndexValueLayoutExamineIntegerViewModelVM3 = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentIndexGetValue);
            // read safeUnbox(vm.getCurrentIndex().getValue()) == 0
            vmCurrentIndexValueLayoutExamineIntegerViewModelVM0BooleanFalseBooleanTrue = (vmCurrentIndexValueLayoutExamineIntegerViewModelVM3) == (0);
            // read safeUnbox(vm.getCurrentIndex().getValue()) == 1
            vmCurrentIndexValueLayoutExamineIntegerViewModelVM1BooleanFalseBooleanTrue = (vmCurrentIndexValueLayoutExamineIntegerViewModelVM3) == (1);
            // read safeUnbox(vm.getCurrentIndex().getValue()) == 2
            vmCurrentIndexValueLayoutExamineIntegerViewModelVM2BooleanFalseBooleanTrue = (vmCurrentIndexValueLayoutExamineIntegerViewModelVM3) == (2);
            // read safeUnbox(vm.getCurrentIndex().getValue()) == 3
            vmCurrentIndexValueLayoutExamineIntegerViewModelVM3BooleanFalseBooleanTrue = (vmCurrentIndexValueLayoutExamineIntegerViewModelVM3) == (3);
        }
        // Click listeners are attached only on flag 3, the first pass or after invalidateAll,
        // since the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutTabChat.setOnClickListener(mCallback8);
            this.layoutTabDynamic.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback9);
            this.mianTabHomeSvg.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each tab's animation view receives the raw index, and its label receives the
            // matching comparison: mboundView2/3 for index 0, 5/6 for 1, 8/9 for 2, and 11/12 for
            // 3.
            android.slc.scaffold.ui.bindview.BindTabView.TabMore(this.mboundView11, vmCurrentIndexValueLayoutExamineIntegerViewModelVM3);
            this.mboundView12.setChecked(vmCurrentIndexValueLayoutExamineIntegerViewModelVM3BooleanFalseBooleanTrue);
            android.slc.scaffold.ui.bindview.BindTabView.TabFind(this.mboundView2, vmCurrentIndexValueLayoutExamineIntegerViewModelVM3);
            this.mboundView3.setChecked(vmCurrentIndexValueLayoutExamineIntegerViewModelVM0BooleanFalseBooleanTrue);
            android.slc.scaffold.ui.bindview.BindTabView.TabChat(this.mboundView5, vmCurrentIndexValueLayoutExamineIntegerViewModelVM3);
            this.mboundView6.setChecked(vmCurrentIndexValueLayoutExamineIntegerViewModelVM1BooleanFalseBooleanTrue);
            android.slc.scaffold.ui.bindview.BindTabView.TabExplore(this.mboundView8, vmCurrentIndexValueLayoutExamineIntegerViewModelVM3);
            this.mboundView9.setChecked(vmCurrentIndexValueLayoutExamineIntegerViewModelVM2BooleanFalseBooleanTrue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 to 5 is ignored. So is a click that arrives before the needed
        // view model or owner view has been set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.slc.scaffold.ui.main.MainVm vm = mVm;
                if (vm != null) {
                    // Positions 0 to 3 sent from these cases line up with the "== 0" to "== 3"
                    // comparisons in executeBindings.
                    vm.onBottomNavItemClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.slc.scaffold.ui.main.MainVm vm = mVm;
                if (vm != null) {
                    vm.onBottomNavItemClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.slc.scaffold.ui.main.MainVm vm = mVm;
                if (vm != null) {
                    vm.onBottomNavItemClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.slc.scaffold.ui.main.MainVm vm = mVm;
                if (vm != null) {
                    vm.onBottomNavItemClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.slc.scaffold.ui.main.MainActivity ownerView = mOwnerView;
                if (ownerView != null) {
                    ownerView.onShowSendDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentIndex
        flag 1 (0x2L): ownerView
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
