/*
 * Binds the POI search fragment layout to a PoiSelectVm in both directions. The vm's keyword
 * LiveData fills the search box and toggles the close icon, and text typed in the box is written
 * back to that LiveData. Changes are tracked as bits in mDirtyFlags: 0x1 means the keyword value
 * changed, 0x2 means the vm was replaced and 0x4 means a full invalidation. setVm, onFieldChange
 * and invalidateAll set bits and request a rebind, and executeBindings later consumes the bits and
 * updates the views. The keyword LiveData is observed through local field slot 0, so its change
 * callback reaches onFieldChange with id 0.
 */
package android.slc.explore.databinding;

import android.slc.explore.BR;
import android.slc.explore.R;
import android.slc.explore.ui.poi.PoiSelectVm;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExpFragmentPoiSearchBindingImpl extends ExpFragmentPoiSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each number is the slot mapBindings
        // puts the view in, after the root (0), the search box (1) and the close icon (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_search_result, 4);
        sViewsWithIds.put(R.id.btn_share, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ExpFragmentPoiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five views handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Writes the text typed into searchText back to vm.keyword
    private InverseBindingListener searchTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String vmKeywordGetValue = TextViewBindingAdapter.getTextString(searchText);
            PoiSelectVm vm = mVm;
            boolean vmJavaLangObjectNull = false;
            boolean vmKeywordJavaLangObjectNull = false;

            // If no vm is set, or its keyword LiveData is null, the typed text is dropped instead
            // of being stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                MutableLiveData<String> vmKeyword = vm.keyword;
                vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
                if (vmKeywordJavaLangObjectNull) {
                    vmKeyword.setValue(vmKeywordGetValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    private ExpFragmentPoiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Only vm.keyword is registered, in slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (AutoCompleteTextView) bindings[1]
            );
        // Clears the tags the layout left on these views once mapBindings has used them to find
        // the views.
        this.ivClose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x4 alone forces every binding in executeBindings,
                // because it matches the 0x7 mask and also reinstalls the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setVm((PoiSelectVm) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PoiSelectVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes executeBindings re-read vm.keyword from the new vm and move the LiveData
            // observation over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the slot executeBindings registers vm.keyword into.
            case 0 :
                return onChangeVmKeyword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyword(MutableLiveData<String> VmKeyword, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true tells the base class that a
        // rebind is needed.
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
            // The flags are read and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmKeywordGetValue = null;
        boolean vmKeywordNotEmpty = false;
        int ivCloseVisibility = 0;
        PoiSelectVm vm = mVm;
        MutableLiveData<String> vmKeyword = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.keyword
                    vmKeyword = vm.keyword;
                }
            // This runs even when vmKeyword is null, so the observer on a previous vm's LiveData
            // is dropped.
            updateLiveDataRegistration(0, vmKeyword);

                        if (vmKeyword != null) {
                            // read vm.keyword.getValue()
                            vmKeywordGetValue = vmKeyword.getValue();
                        }

                        // A null keyword counts as empty. For example, null or "" gives 0 > 0,
                        // which is false, while "cafe" gives 4 > 0, which is true.
                        vmKeywordNotEmpty = (vmKeywordGetValue != null ? vmKeywordGetValue.length() : 0) > 0;
                        if (vmKeywordNotEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }

                // close button is shown only while there is a keyword
                ivCloseVisibility = vmKeywordNotEmpty ? 0 : 8;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.ivClose.setVisibility(ivCloseVisibility);
            // TextViewBindingAdapter.setText leaves the box alone when its text already matches.
            // Writing back a value that came from typing therefore does not reset the text or loop
            // through the listener.
            TextViewBindingAdapter.setText(this.searchText, vmKeywordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation, so the watcher is attached once instead of on
            // every keyword change.
            TextViewBindingAdapter.setTextWatcher(this.searchText, null, null, null, searchTextandroidTextAttrChanged);
        }
    }
}
