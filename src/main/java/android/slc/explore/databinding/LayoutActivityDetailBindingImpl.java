/*
 * Fills the activity detail layout from the view model. Calls to `setVm`, and changes to the
 * `LiveData` returned by `vm.getActivityDetailV2Info()`, set bits in `mDirtyFlags` and request a
 * deferred rebind. `executeBindings` then takes and clears those bits. It reads the current
 * `ActiveDetailV2Info` and writes its title, date range, content, address, POI name and the user's
 * tag and name into seven text views. The `LiveData` is observed as local field 0, so posting a
 * new value to it re-runs the pass through `onFieldChange` without any call to `setVm`.
 */
package android.slc.explore.databinding;

import android.slc.explore.BR;
import android.slc.explore.R;
import android.slc.explore.ui.activity.ActivityDetailVm;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutActivityDetailBindingImpl extends LayoutActivityDetailBinding {

  /**
   * The layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array built by `mapBindings`. Slots 8–34 are found by id. Slots
   * 0–7 (the root and the seven text views that get values) have no entry here and are found by
   * their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expBack, 8);
    sViewsWithIds.put(R.id.ivAShare, 9);
    sViewsWithIds.put(R.id.iv_cover, 10);
    sViewsWithIds.put(R.id.ivOnly, 11);
    sViewsWithIds.put(R.id.tvPrice, 12);
    sViewsWithIds.put(R.id.tvFree, 13);
    sViewsWithIds.put(R.id.ll_activity_info, 14);
    sViewsWithIds.put(R.id.llPoint, 15);
    sViewsWithIds.put(R.id.iv_go_location, 16);
    sViewsWithIds.put(R.id.ll_group, 17);
    sViewsWithIds.put(R.id.ivQRCode, 18);
    sViewsWithIds.put(R.id.btnQRCode, 19);
    sViewsWithIds.put(R.id.iv_user_cover, 20);
    sViewsWithIds.put(R.id.groupInfo, 21);
    sViewsWithIds.put(R.id.tv_say_hi, 22);
    sViewsWithIds.put(R.id.iv_go_call, 23);
    sViewsWithIds.put(R.id.llSignUp, 24);
    sViewsWithIds.put(R.id.tvSignUp, 25);
    sViewsWithIds.put(R.id.rvAvatar, 26);
    sViewsWithIds.put(R.id.tvSignEmpty, 27);
    sViewsWithIds.put(R.id.iv_arrow, 28);
    sViewsWithIds.put(R.id.llActivityDesc, 29);
    sViewsWithIds.put(R.id.rvActivityPic, 30);
    sViewsWithIds.put(R.id.loading, 31);
    sViewsWithIds.put(R.id.ll_bottom, 32);
    sViewsWithIds.put(R.id.tvMore, 33);
    sViewsWithIds.put(R.id.signUp, 34);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Slot 2, the text view that shows the start and end dates via `setTime`.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Asks for 35 slots, enough for indices 0 through 34 used in `sViewsWithIds` and the private
   * constructor.
   */
  public LayoutActivityDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  /**
   * The literal 1 is the count of observable fields. Slot 0 is the only one, the `LiveData`
   * registered in `executeBindings`.
   */
  private LayoutActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[18]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[20]
        , (com.noober.background.view.BLLinearLayout) bindings[29]
        , (com.noober.background.view.BLLinearLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (com.noober.background.view.BLLinearLayout) bindings[17]
        , (com.noober.background.view.BLConstraintLayout) bindings[15]
        , (com.noober.background.view.BLConstraintLayout) bindings[24]
        , (android.slc.base.ui.widget.empty.LoadingTip) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.slc.explore.view.OverRecycleView) bindings[26]
        , (com.noober.background.view.BLTextView) bindings[34]
        , (android.widget.TextView) bindings[7]
        , (com.noober.background.view.BLTextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[12]
        , (com.noober.background.view.BLTextView) bindings[22]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the binding tags that `mapBindings` used to find the tag-located views (slots 0–7),
    // leaving their tags empty.
    this.activityTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvDesc.setTag(null);
    this.tvLabel.setTag(null);
    this.tvName.setTag(null);
    this.tvUserLabel.setTag(null);
    this.tvUserNick.setTag(null);
    // Records this binding on the root view, so it can later be retrieved from the view.
    setRootTag(root);
    // Forces the first pass, so the texts are filled even before any `vm` is set, which writes
    // empty values.
    invalidateAll();
  }

  /**
   * Bit 0x4 means "everything". `executeBindings` tests the mask 0x7, so any one of 0x1
   * (`LiveData` changed), 0x2 (`vm` replaced) or 0x4 triggers the same full update.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first `executeBindings`, and again after any change sets a
   * flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any variable id other than `BR.vm`, telling generic callers the layout has
   * no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((ActivityDetailVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Rebinds are deferred, so several `setVm` calls before the next frame collapse into a single
   * pass that sees the last model.
   */
  public void setVm(@Nullable ActivityDetailVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  /**
   * Local field 0 is the `LiveData` registered in `executeBindings`. Returning true asks the base
   * class to schedule a rebind; other ids are ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmActivityDetailV2Info((androidx.lifecycle.MutableLiveData<android.slc.message.model.entity.ActiveDetailV2Info>) object, fieldId);
    }
    return false;
  }
  /**
   * A `LiveData` change is reported with `fieldId == BR._all`, which sets bit 0x1; any other
   * `fieldId` is not treated as a change.
   */
  private boolean onChangeVmActivityDetailV2Info(androidx.lifecycle.MutableLiveData<android.slc.message.model.entity.ActiveDetailV2Info> VmActivityDetailV2Info, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs on the rebind request and pushes the current model into the views in one batch.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a change arriving during the pass sets
    // fresh bits and schedules a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmActivityDetailV2InfoEndDate = null;
    java.lang.String vmActivityDetailV2InfoMapPoiName = null;
    java.lang.String vmActivityDetailV2InfoTitle = null;
    java.lang.String vmActivityDetailV2InfoUserInfoUserTag = null;
    android.slc.explore.ui.activity.ActivityDetailVm vm = mVm;
    java.lang.String vmActivityDetailV2InfoStartDate = null;
    android.slc.message.model.entity.ActiveDetailV2Info vmActivityDetailV2InfoFlagGetValue = null;
    int vmActivityDetailV2InfoTitleJavaLangStringNull = 0;
    java.lang.String vmActivityDetailV2InfoAddress = null;
    androidx.lifecycle.MutableLiveData<android.slc.message.model.entity.ActiveDetailV2Info> vmActivityDetailV2InfoFlag = null;
    java.lang.String vmActivityDetailV2InfoContent = null;
    android.slc.message.model.entity.UserInfo vmActivityDetailV2InfoUserInfo = null;
    java.lang.String vmActivityDetailV2InfoUserInfoUserName = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if (vm != null) {
        // read vm.activityDetailV2Info
        vmActivityDetailV2InfoFlag = vm.getActivityDetailV2Info();
      }
      // Moves observation of slot 0 to the `LiveData` just read. When it is null, because `vm` is
      // null, nothing stays observed.
      updateLiveDataRegistration(0, vmActivityDetailV2InfoFlag);


      if (vmActivityDetailV2InfoFlag != null) {
        // read vm.activityDetailV2Info.getValue()
        vmActivityDetailV2InfoFlagGetValue = vmActivityDetailV2InfoFlag.getValue();
      }


      // If the `LiveData` holds no value yet, every string below stays null and the views are
      // written with empty or null text.
      if (vmActivityDetailV2InfoFlagGetValue != null) {
        // read vm.activityDetailV2Info.getValue().endDate
        vmActivityDetailV2InfoEndDate = vmActivityDetailV2InfoFlagGetValue.getEndDate();
        // read vm.activityDetailV2Info.getValue().address
        vmActivityDetailV2InfoAddress = vmActivityDetailV2InfoFlagGetValue.getAddress();
        // read vm.activityDetailV2Info.getValue().startDate
        vmActivityDetailV2InfoStartDate = vmActivityDetailV2InfoFlagGetValue.getStartDate();
        // read vm.activityDetailV2Info.getValue().title
        vmActivityDetailV2InfoTitle = vmActivityDetailV2InfoFlagGetValue.getTitle();
        // read vm.activityDetailV2Info.getValue().userInfo
        vmActivityDetailV2InfoUserInfo = vmActivityDetailV2InfoFlagGetValue.getUserInfo();
        // read vm.activityDetailV2Info.getValue().content
        vmActivityDetailV2InfoContent = vmActivityDetailV2InfoFlagGetValue.getContent();
        // read vm.activityDetailV2Info.getValue().mapPoiName
        vmActivityDetailV2InfoMapPoiName = vmActivityDetailV2InfoFlagGetValue.getMapPoiName();
      }


      // A null title selects the branch below that replaces it with an empty string. Bit 0x10
      // marks that case in the local flags and 0x8 marks a non-null title.
      vmActivityDetailV2InfoTitleJavaLangStringNull = (((vmActivityDetailV2InfoTitle) == (null))) ? 1 : 0;
      if((dirtyFlags & 0x7L) != 0) {
        if((vmActivityDetailV2InfoTitleJavaLangStringNull) != 0) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }



      if (vmActivityDetailV2InfoUserInfo != null) {
        // read vm.activityDetailV2Info.getValue().userInfo.userTag
        vmActivityDetailV2InfoUserInfoUserTag = vmActivityDetailV2InfoUserInfo.getUserTag();
        // read vm.activityDetailV2Info.getValue().userInfo.userName
        vmActivityDetailV2InfoUserInfoUserName = vmActivityDetailV2InfoUserInfo.getUserName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // For example, a detail whose `getTitle()` returns null ends with `activityTitle` set to
        // "".
        if((vmActivityDetailV2InfoTitleJavaLangStringNull) != 0) {
          vmActivityDetailV2InfoTitle = "";
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // `TextViewBindingAdapter.setText` skips the write when the new text has the same contents
      // as the current text, so unchanged fields are not reset on every pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTitle, vmActivityDetailV2InfoTitle);
      // Both dates are passed even when null, leaving `TextViewBindAdapter.setTime` to handle a
      // missing start or end.
      android.slc.explore.util.TextViewBindAdapter.setTime(this.mboundView2, vmActivityDetailV2InfoStartDate, vmActivityDetailV2InfoEndDate);
      android.slc.dynamics.bindadapter.TextViewBindAdApter.setContent(this.tvDesc, vmActivityDetailV2InfoContent, null, true);
      // Unlike the lines around it, this calls `TextView.setText` directly, so it writes on every
      // pass; a null address shows as empty text.
      this.tvLabel.setText(vmActivityDetailV2InfoAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmActivityDetailV2InfoMapPoiName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLabel, vmActivityDetailV2InfoUserInfoUserTag);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNick, vmActivityDetailV2InfoUserInfoUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
