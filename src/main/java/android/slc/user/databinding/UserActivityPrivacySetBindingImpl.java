/*
 * Binds the privacy settings screen to SettingsVm through clicks only: three rows forward taps to
 * the model, and no model value is shown in any view. Each row gets a callback OnClickListener
 * built with this binding and a source id; a tap comes back through _internalCallbackOnClick,
 * which reads mVm at that moment and calls the matching model method. Because the model is read at
 * click time, setVm needs no view updates, and executeBindings attaches the listeners only on a
 * full invalidate.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.slc.user.R;
import android.slc.user.ui.settings.SettingsVm;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserActivityPrivacySetBindingImpl extends UserActivityPrivacySetBinding implements android.slc.user.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 4 of the 5-slot bindings array is msMyLocalSw, found by id; this binding sets nothing on
   * it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ms_my_local_sw, 4);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback39;
  @Nullable
  private final android.view.View.OnClickListener mCallback41;
  @Nullable
  private final android.view.View.OnClickListener mCallback40;

  public UserActivityPrivacySetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UserActivityPrivacySetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no LiveData or observable field is watched, so onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback39 = new android.slc.user.generated.callback.OnClickListener(this, 1);
    mCallback41 = new android.slc.user.generated.callback.OnClickListener(this, 3);
    mCallback40 = new android.slc.user.generated.callback.OnClickListener(this, 2);
    // Sets flag 0x2 and schedules the pass that attaches the three listeners.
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
    if (BR.vm == variableId) {
      setVm((SettingsVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable SettingsVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x1 is not tested in executeBindings, so a new model causes no view work; later clicks
      // pick it up through mVm.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, as no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.slc.user.ui.settings.SettingsVm vm = mVm;
    // Only the invalidate bit 0x2 attaches listeners: mboundView1 gets id 1, mboundView2 id 2 and
    // mboundView3 id 3.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback39);
      this.mboundView2.setOnClickListener(mCallback40);
      this.mboundView3.setOnClickListener(mCallback41);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mVm into a local and does nothing when it is null; id 1 calls
    // onPermissionSetClick, 2 onStrangerSetClick, 3 goBlackList, and any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        android.slc.user.ui.settings.SettingsVm vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.onPermissionSetClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        android.slc.user.ui.settings.SettingsVm vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.onStrangerSetClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        android.slc.user.ui.settings.SettingsVm vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.goBlackList();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
