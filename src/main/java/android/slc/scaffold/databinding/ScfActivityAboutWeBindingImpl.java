/*
 * Keeps the scf_activity_about_we views in sync with an AboutWeVm: it shows vm.appNameOf in
 * scfAppName and sends clicks on four rows to view-model methods. setVm and changes to the watched
 * ObservableField set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and redoes only the work they call for. Clicks arrive through
 * four OnClickListener callbacks, each tagged with a source id that _internalCallbackOnClick
 * switches on, reading mVm at click time.
 */
package android.slc.scaffold.databinding;

import android.slc.scaffold.BR;
import android.slc.scaffold.R;
import android.slc.scaffold.generated.callback.OnClickListener;
import android.slc.scaffold.ui.about.AboutWeVm;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScfActivityAboutWeBindingImpl extends ScfActivityAboutWeBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no binding tag get slots 6 and 7 of the 8-element bindings array; slots 0
    // to 5 come from tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.developersContentView, 6);
    sViewsWithIds.put(R.id.scf_app_logo, 7);
  }
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ScfActivityAboutWeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ScfActivityAboutWeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of watched observable fields, here vm.appNameOf at local field 0.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.certificateRla.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.privacyRla.setTag(null);
    this.scfAppName.setTag(null);
    this.standardRla.setTag(null);
    this.userRla.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Sets the one-time flag 0x4 so the first executeBindings sets the click listeners and the
    // text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, but 0x4 alone passes both masks in executeBindings, so
        // everything is redone.
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((AboutWeVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable AboutWeVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 marks the vm itself changed; the 0x7 mask in executeBindings then rereads appNameOf
      // and moves the registration to the new field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the vm.appNameOf registration made in executeBindings.
        return onChangeVmAppNameOf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmAppNameOf(androidx.databinding.ObservableField<java.lang.String> VmAppNameOf, int fieldId) {
    // Only a change reported as BR._all dirties the text; any other field id returns false and
    // triggers nothing.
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
    // Copying and zeroing the flags under the lock means a change arriving during binding sets
    // fresh bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmAppNameOfGet = null;
    android.slc.scaffold.ui.about.AboutWeVm vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmAppNameOf = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.appNameOf
                    vmAppNameOf = vm.appNameOf;
                }
        // Registering null when vm or its field is null drops the old listener, so a replaced view
        // model stops driving the text.
        updateRegistration(0, vmAppNameOf);


                if (vmAppNameOf != null) {
                    // read vm.appNameOf.get()
                    vmAppNameOfGet = vmAppNameOf.get();
                }
    }
    // Listeners never change, so they are set only on the first pass after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

            this.certificateRla.setOnClickListener(mCallback4);
            this.privacyRla.setOnClickListener(mCallback3);
            this.standardRla.setOnClickListener(mCallback1);
            this.userRla.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // Example: flag 0x1 from a new app name skips the listener block but still reaches
            // here, and a null vm sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scfAppName, vmAppNameOfGet);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    android.slc.scaffold.ui.about.AboutWeVm vm = mVm;



    // Ids: 1 standardRla, 2 userRla, 3 privacyRla, 4 certificateRla, matching the listeners set in
    // executeBindings; a null vm makes the click do nothing.
    switch(sourceId) {
      case 3: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.onPrivacyPolicyClicK();
        }
        break;
      }
      case 4: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.onDocumentInformationClicK();
        }
        break;
      }
      case 1: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.onCommunityNormsClicK();
        }
        break;
      }
      case 2: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.onUserAgreementClicK();
        }
        break;
      }
    }
  }

    /* flag mapping
        flag 0 (0x1L): vm.appNameOf
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
