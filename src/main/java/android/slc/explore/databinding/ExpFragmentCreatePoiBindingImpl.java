/*
 * Binds one layout's text field and button to a PoiSelectVm, and keeps a reference to a list view
 * found by id. setVm and changes to the model's two LiveData fields each set a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock and writes only the affected values
 * into the views. Typing in the text field flows back into poiNameInput through an inverse
 * listener, and a click on btnCreate reaches onCreatePoiBtnClick through the generated click
 * callback.
 */
package android.slc.explore.databinding;

import android.slc.explore.BR;
import android.slc.explore.R;
import android.slc.explore.generated.callback.OnClickListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits used throughout: 0x1 means poiNameInput changed, 0x2 means poiCreateBtnEnabled
 * changed, 0x4 means the view model was replaced, and 0x8 means a full invalidation. Implementing
 * OnClickListener.Listener lets the callback object route clicks back into
 * _internalCallbackOnClick with its source id.
 */
public class ExpFragmentCreatePoiBindingImpl extends ExpFragmentCreatePoiBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view has an id but no binding expression, so it gets the fixed slot 4 in the
        // bindings array; slots 0 to 3 are the views located by their binding tags.
        sViewsWithIds.put(R.id.rv_poi_type_list, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1 is kept only so its tag can be cleared; mboundView2 is the text field that
     * receives the name text and feeds the inverse listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ExpFragmentCreatePoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 5 slots, one for each index
        // read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpFragmentCreatePoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 in onFieldChange;
        // bindings[3] becomes btnCreate and bindings[4] the list.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Each captured view's tag is cleared so it no longer holds a binding marker.
        this.btnCreate.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll narrows
        // it to 0x8, which falls inside the masks 0xd, 0xe and 0x8, so the first pass reads every
        // value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false so the caller knows
        // nothing was applied. Passing a non-PoiSelectVm object with BR.vm fails the cast.
        if (BR.vm == variableId) {
            setVm((android.slc.explore.ui.poi.PoiSelectVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable android.slc.explore.ui.poi.PoiSelectVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields from the new model and move
            // the observers onto them. Because 0x4 & 0x8 is zero, the click and text listeners are
            // not re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for poiNameInput and 1
        // for poiCreateBtnEnabled. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPoiNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPoiCreateBtnEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPoiNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmPoiNameInput, int fieldId) {
        // Only the whole-object change id counts. Returning true tells the base class a rebind is
        // needed, and the recorded bit decides which view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, but with bit 0x2, which only the button's enabled state
     * reads.
     */
    private boolean onChangeVmPoiCreateBtnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPoiCreateBtnEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a LiveData is null: the text becomes null and the
        // button is disabled.
        java.lang.String vmPoiNameInputGetValue = null;
        boolean vmPoiCreateBtnEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmPoiNameInput = null;
        android.slc.explore.ui.poi.PoiSelectVm Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPoiCreateBtnEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the text is re-read when its LiveData, the model or
            // everything changed. For example, with only 0x2 set, 0x2 & 0xd is 0 and the text is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Vm != null) {
                    // read Vm.poiNameInput
                    VmPoiNameInput = Vm.poiNameInput;
                }
                // Registering on slot 0 moves the observer to the current LiveData; with a null
                // model this passes null and stops observing the old one.
                updateLiveDataRegistration(0, VmPoiNameInput);

                if (VmPoiNameInput != null) {
                    // read Vm.poiNameInput.getValue()
                    vmPoiNameInputGetValue = VmPoiNameInput.getValue();
                }
            }
            // 0xe is 0x2|0x4|0x8, the counterpart of 0xd for the button's enabled state.
            if ((dirtyFlags & 0xeL) != 0) {
                if (Vm != null) {
                    // read Vm.poiCreateBtnEnabled
                    VmPoiCreateBtnEnabled = Vm.poiCreateBtnEnabled;
                }
                updateLiveDataRegistration(1, VmPoiCreateBtnEnabled);

                // safeUnbox turns a null Boolean into false, so an unset value leaves the button
                // disabled.
                if (VmPoiCreateBtnEnabled != null) {
                    // read Vm.poiCreateBtnEnabled.getValue()
                    vmPoiCreateBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmPoiCreateBtnEnabled.getValue());
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnCreate.setEnabled(vmPoiCreateBtnEnabledGetValue);
        }
        // Listeners are attached only on full invalidation. The inverse listener is the text
        // watcher's only non-null argument, so only text-changed events are reported.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCreate.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPoiNameInputGetValue);
        }
    }
    // inverse binding implementations
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into poiNameInput, and does nothing when the model or
        // its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of Vm.poiNameInput.getValue()
            //         is Vm.poiNameInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.poiNameInput != null
            boolean VmPoiNameInputJavaLangObjectNull = false;
            // Vm
            android.slc.explore.ui.poi.PoiSelectVm Vm = mVm;
            // Vm.poiNameInput
            androidx.lifecycle.MutableLiveData<java.lang.String> VmPoiNameInput = null;


            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmPoiNameInput = Vm.poiNameInput;

                VmPoiNameInputJavaLangObjectNull = (VmPoiNameInput) != (null);
                if (VmPoiNameInputJavaLangObjectNull) {




                    // This setValue notifies the slot-0 observer, which sets bit 0x1, and the next
                    // pass writes the same text back into the field.
                    VmPoiNameInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        android.slc.explore.ui.poi.PoiSelectVm Vm = mVm;


        // mVm is read once into a local, so a concurrent setVm cannot null it between the check
        // and the call. A click with no model is dropped, and sourceId is not examined.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {



            Vm.onCreatePoiBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
