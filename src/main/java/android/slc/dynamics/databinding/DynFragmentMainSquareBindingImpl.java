/*
 * Binds the main square fragment layout to a MainDynamicsVm, and here the binding only routes four
 * clicks to it. The constructor fills 18 view slots and hands the views found by id to the base
 * class. It clears the tags on the five bound views and builds four click listeners, each carrying
 * a source id from 1 to 4 that _internalCallbackOnClick switches on. invalidateAll sets the
 * full-rebind bit, and executeBindings attaches the listeners only when that bit is present.
 * Setting the view model marks a different bit and attaches nothing, because every click reads mVm
 * at the moment it happens.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DynFragmentMainSquareBindingImpl extends DynFragmentMainSquareBinding implements android.slc.dynamics.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so this stays null and mapBindings has nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 5 to 17 are views
     * found by id; slots 0 to 4 are the bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svg_image, 5);
        sViewsWithIds.put(R.id.cl_publish_dyn, 6);
        sViewsWithIds.put(R.id.iv_publish_edit_icon, 7);
        sViewsWithIds.put(R.id.iv_publish_dyn_icon, 8);
        sViewsWithIds.put(R.id.view_publish_dyn_filter, 9);
        sViewsWithIds.put(R.id.tv_publish_number_progress, 10);
        sViewsWithIds.put(R.id.tv_publish_edit_content, 11);
        sViewsWithIds.put(R.id.tv_publish_edit_btn, 12);
        sViewsWithIds.put(R.id.pb_publish_progress, 13);
        sViewsWithIds.put(R.id.sl_on_refresh, 14);
        sViewsWithIds.put(R.id.rv_act, 15);
        sViewsWithIds.put(R.id.ll_empty, 16);
        sViewsWithIds.put(R.id.btnStartOpen, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * The four listeners are built once in the constructor and kept for the life of the binding.
     * The number in each name differs from the source id it carries: mCallback9 carries id 4 and
     * mCallback6 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public DynFragmentMainSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each index from 0 to 17 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DynFragmentMainSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast must match the view type at that slot in the
        // layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // The tags on bound views are needed only while mapBindings finds them, so they are set to
        // null once the views are held in fields.
        this.coordinatorLayout.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new android.slc.dynamics.generated.callback.OnClickListener(this, 4);
        // These ids match the cases in _internalCallbackOnClick. 1 leads from the avatar to
        // onCreateHeadClick, 2 from mboundView2 to onCreateActClick, 3 from mboundView3 to
        // onSearchBarClick, and 4 from mboundView4 to onToQrCode.
        mCallback7 = new android.slc.dynamics.generated.callback.OnClickListener(this, 2);
        mCallback8 = new android.slc.dynamics.generated.callback.OnClickListener(this, 3);
        mCallback6 = new android.slc.dynamics.generated.callback.OnClickListener(this, 1);
        // This runs after the listeners exist, so the first executeBindings finds bit 0x2 set and
        // attaches all four.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 alone, the full-rebind bit, which also drops the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x1 that setVm sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable this layout accepts; any other id stores nothing and returns
        // false.
        if (BR.vm == variableId) {
            setVm((android.slc.dynamics.ui.main.MainDynamicsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable android.slc.dynamics.ui.main.MainDynamicsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. It leads to no listener work, because each
            // click reads mVm directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.dynamics.ui.main.MainDynamicsVm vm = mVm;
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivUserAvatar.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read on each click, so a later setVm takes effect on the next click with no
        // rebind. When vm is null the click does nothing.
        android.slc.dynamics.ui.main.MainDynamicsVm vm = mVm;
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);

        // A source id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (vmJavaLangObjectNull) {
                    vm.onCreateHeadClick();
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {
                    vm.onCreateActClick();
                }
                break;
            }
            case 3: {
                if (vmJavaLangObjectNull) {
                    vm.onSearchBarClick();
                }
                break;
            }
            case 4: {
                if (vmJavaLangObjectNull) {
                    vm.onToQrCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
