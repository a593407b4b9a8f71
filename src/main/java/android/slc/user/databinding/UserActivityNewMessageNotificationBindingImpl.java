/*
 * Keeps the new-message notification screen in step with three Boolean LiveData fields of
 * SettingsVm. Setting the model, a full invalidate or a LiveData change each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-registers observers on whichever LiveData fields it reads, and updates only the views whose
 * mask matches. The local ids 0, 1 and 2 given to updateLiveDataRegistration are the same ids
 * onFieldChange receives, tying each observed field to one dirty bit. Every access to mDirtyFlags
 * inside the methods is made while holding the instance lock.
 */
package android.slc.user.databinding;

import android.slc.user.BR;
import android.slc.user.R;
import android.slc.user.ui.settings.SettingsVm;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class UserActivityNewMessageNotificationBindingImpl extends UserActivityNewMessageNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ll_new_message_notice id to slot 8 of the 9-slot bindings array, so mapBindings finds
   * that view by id; slots 0 to 7 are the views that receive values in executeBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_new_message_notice, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * mboundView1 gets the title string and mboundView2 the matching visibility, both driven by
   * vm.newMessageNoticeTitle.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

  public UserActivityNewMessageNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 9 must equal the highest slot used by the constructor below, 8, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UserActivityNewMessageNotificationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 is the number of LiveData fields this binding observes, local ids 0 to 2; the array
    // indices fixed here decide which view each public field refers to.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
        );
    // Clears the tag each view carried so mapBindings could locate it; llNewMessageNotice is not
    // cleared because it was found through sViewsWithIds instead.
    this.cbAllBannerOn.setTag(null);
    this.cbAllBannerOnlyFriend.setTag(null);
    this.llAll.setTag(null);
    this.llOnlyFriend.setTag(null);
    this.materialswitchNewMessage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first pass, so
    // every view gets a value even before setVm is called, with a null model giving all the false
    // defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in every mask executeBindings tests, so a full invalidate refreshes all
        // three view groups.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from the moment any flag is set until executeBindings clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm variable belongs to this layout; any other id returns false so the caller knows
    // nothing was set.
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
      // 0x8 is part of all three masks, so a new model re-reads all three LiveData fields and
      // moves each observer to the new model's field.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration: 0 is
    // newMessageShowAllNoticeBanner, 1 newMessageNoticeTitle, 2 newMessageAllNoticeBannerOn; any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmNewMessageShowAllNoticeBanner((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeVmNewMessageNoticeTitle((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeVmNewMessageAllNoticeBannerOn((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNewMessageShowAllNoticeBanner(
      MutableLiveData<Boolean> VmNewMessageShowAllNoticeBanner, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1 and returns true; any other field id
    // returns false and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmNewMessageNoticeTitle(
      MutableLiveData<Boolean> VmNewMessageNoticeTitle, int fieldId) {
    // Same rule, for bit 0x2, which feeds only the title text and mboundView2 visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmNewMessageAllNoticeBannerOn(
      MutableLiveData<Boolean> VmNewMessageAllNoticeBannerOn, int fieldId) {
    // Same rule, for bit 0x4, which feeds only the two radio drawables.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so a change arriving while views are being
      // updated sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmNewMessageShowAllNoticeBannerGetValue = false;
    int vmNewMessageShowAllNoticeBannerVisibility = 0;
    MutableLiveData<Boolean> vmNewMessageShowAllNoticeBanner = null;
    MutableLiveData<Boolean> vmNewMessageNoticeTitle = null;
    MutableLiveData<Boolean> vmNewMessageAllNoticeBannerOn = null;
    java.lang.String vmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTitle = null;
    int vmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTipVmNewMessageAllNoticeBannerVisibleVmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTipVmNewMessageAllNoticeBannerInvisible = 0;
    android.graphics.drawable.Drawable vmNewMessageAllNoticeBannerOnCbAllBannerOnCbAllBannerOnAndroidDrawableAppIcBtnRoundRadioSelectCbAllBannerOnAndroidDrawableAppIcBtnRoundRadioUnselect = null;
    boolean vmNewMessageAllNoticeBannerOnCbAllBannerOn = false;
    android.slc.user.ui.settings.SettingsVm vm = mVm;
    android.graphics.drawable.Drawable vmNewMessageAllNoticeBannerOnCbAllBannerOnOnlyFriendCbAllBannerOnAndroidDrawableAppIcBtnRoundRadioUnselectCbAllBannerOnOnlyFriendAndroidDrawableAppIcBtnRoundRadioSelect = null;
    boolean vmNewMessageAllNoticeBannerOnCbAllBannerOnOnlyFriend = false;
    boolean vmNewMessageNoticeTitleGetValue = false;

    // 0x1f covers all five bits; with none set, nothing is read and every view update below is
    // skipped as well.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is bit 0x1, the model bit 0x8 or the invalidate bit 0x10. Example: only local field 0
      // changed, so dirtyFlags is 0x1; 0x1 & 0x19 = 0x1 runs this block, while 0x1 & 0x1a and 0x1
      // & 0x1c are 0 and the other two blocks are skipped.
      if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
              // read vm.newMessageShowAllNoticeBanner
              vmNewMessageShowAllNoticeBanner = vm.newMessageShowAllNoticeBanner;
            }

            // Runs even when the model is null, passing null, which drops the observer left from a
            // previous model.
            updateLiveDataRegistration(0, vmNewMessageShowAllNoticeBanner);

            // read vm.newMessageShowAllNoticeBanner.getValue()
            vmNewMessageShowAllNoticeBannerGetValue = ViewDataBinding.safeUnbox(vmNewMessageShowAllNoticeBanner != null ? vmNewMessageShowAllNoticeBanner.getValue() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
              // read vm.newMessageNoticeTitle
              vmNewMessageNoticeTitle = vm.newMessageNoticeTitle;
            }

            updateLiveDataRegistration(1, vmNewMessageNoticeTitle);

            // read vm.newMessageNoticeTitle.getValue()
            vmNewMessageNoticeTitleGetValue = ViewDataBinding.safeUnbox(vmNewMessageNoticeTitle != null ? vmNewMessageNoticeTitle.getValue() : null);
      }
      // 0x1c is bit 0x4, the model or invalidate. safeUnbox turns a null model or an unset
      // LiveData into false, so cbAllBannerOn then gets the unselect drawable and
      // cbAllBannerOnlyFriend the select one.
      if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
              // read vm.newMessageAllNoticeBannerOn
              vmNewMessageAllNoticeBannerOn = vm.newMessageAllNoticeBannerOn;
            }
            else {
              vmNewMessageAllNoticeBannerOn = null;
            }

            updateLiveDataRegistration(2, vmNewMessageAllNoticeBannerOn);


            // read vm.newMessageAllNoticeBannerOn.getValue()
            vmNewMessageAllNoticeBannerOnCbAllBannerOn = ViewDataBinding.safeUnbox(vmNewMessageAllNoticeBannerOn != null ? vmNewMessageAllNoticeBannerOn.getValue() : null);
            // read !vm.newMessageAllNoticeBannerOn.getValue()
            vmNewMessageAllNoticeBannerOnCbAllBannerOnOnlyFriend = !vmNewMessageAllNoticeBannerOnCbAllBannerOn;


            if((dirtyFlags & 0x1cL) != 0) {
              if(vmNewMessageAllNoticeBannerOnCbAllBannerOn) {
                      dirtyFlags |= 0x4000L;
              }
              else {
                      dirtyFlags |= 0x2000L;
              }
            }
            if((dirtyFlags & 0x1cL) != 0) {
              if(vmNewMessageAllNoticeBannerOnCbAllBannerOnOnlyFriend) {
                      dirtyFlags |= 0x40L;
              }
              else {
                      dirtyFlags |= 0x20L;
              }
            }
                // read vm.newMessageAllNoticeBannerOn.getValue() ? @drawable/app_ic_btn_round_radio_select : @drawable/app_ic_btn_round_radio_unselect
                vmNewMessageAllNoticeBannerOnCbAllBannerOnCbAllBannerOnAndroidDrawableAppIcBtnRoundRadioSelectCbAllBannerOnAndroidDrawableAppIcBtnRoundRadioUnselect = ((vmNewMessageAllNoticeBannerOnCbAllBannerOn) ? (AppCompatResources.getDrawable(cbAllBannerOn.getContext(), R.drawable.app_ic_btn_round_radio_select)) : (AppCompatResources.getDrawable(cbAllBannerOn.getContext(), R.drawable.app_ic_btn_round_radio_unselect)));
                // read !vm.newMessageAllNoticeBannerOn.getValue() ? @drawable/app_ic_btn_round_radio_select : @drawable/app_ic_btn_round_radio_unselect
                vmNewMessageAllNoticeBannerOnCbAllBannerOnOnlyFriendCbAllBannerOnAndroidDrawableAppIcBtnRoundRadioUnselectCbAllBannerOnOnlyFriendAndroidDrawableAppIcBtnRoundRadioSelect = ((vmNewMessageAllNoticeBannerOnCbAllBannerOnOnlyFriend) ? (AppCompatResources.getDrawable(cbAllBannerOnlyFriend.getContext(), R.drawable.app_ic_btn_round_radio_select)) : (AppCompatResources.getDrawable(cbAllBannerOnlyFriend.getContext(), R.drawable.app_ic_btn_round_radio_unselect)));
      }
      // 0x1a is bit 0x2, the model or invalidate. A true title value picks the first fixed string
      // and visibility 0 (View.VISIBLE) for mboundView2; false, including a null model, picks the
      // second string and 8 (View.GONE).
      if ((dirtyFlags & 0x1aL) != 0) {
        if(vmNewMessageNoticeTitleGetValue) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
        }


        if (vmNewMessageNoticeTitleGetValue) {
          vmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTitle = ("接收所有消息提醒");
          vmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTipVmNewMessageAllNoticeBannerVisibleVmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTipVmNewMessageAllNoticeBannerInvisible = 0;
        }
        else {
          vmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTitle = ("不接收消息提醒");
          vmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTipVmNewMessageAllNoticeBannerVisibleVmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTipVmNewMessageAllNoticeBannerInvisible = 8;
        }
      }
      // True maps to 0 (View.VISIBLE) and false to 8 (View.GONE); the same Boolean also drives the
      // switch below.
      if ((dirtyFlags & 0x19L) != 0) {
        if(vmNewMessageShowAllNoticeBannerGetValue) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }


        // read vm.newMessageShowAllNoticeBanner.getValue() ? View.VISIBLE : View.GONE
        vmNewMessageShowAllNoticeBannerVisibility = vmNewMessageShowAllNoticeBannerGetValue ? 0 : 8;
      }
    }
    // View updates reuse the masks of the read phase, so each group of views is touched only when
    // its own input, the model or a full invalidate is dirty.
    if ((dirtyFlags & 0x19L) != 0) {

      this.llAll.setVisibility(vmNewMessageShowAllNoticeBannerVisibility);
      this.llOnlyFriend.setVisibility(vmNewMessageShowAllNoticeBannerVisibility);
      // The switch shows newMessageShowAllNoticeBanner, the same value that shows or hides llAll
      // and llOnlyFriend; no listener here writes a toggle back to the model.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.materialswitchNewMessage, vmNewMessageShowAllNoticeBannerGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The two images always get opposite values, so exactly one of them shows the select
      // drawable.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbAllBannerOn, vmNewMessageAllNoticeBannerOnCbAllBannerOnCbAllBannerOnAndroidDrawableAppIcBtnRoundRadioSelectCbAllBannerOnAndroidDrawableAppIcBtnRoundRadioUnselect);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbAllBannerOnlyFriend, vmNewMessageAllNoticeBannerOnCbAllBannerOnOnlyFriendCbAllBannerOnAndroidDrawableAppIcBtnRoundRadioUnselectCbAllBannerOnOnlyFriendAndroidDrawableAppIcBtnRoundRadioSelect);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTitle);
      this.mboundView2.setVisibility(vmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTipVmNewMessageAllNoticeBannerVisibleVmNewMessageNoticeTitleVmNewMessageAllNoticeBannerOnTipVmNewMessageAllNoticeBannerInvisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.newMessageShowAllNoticeBanner
      flag 1 (0x2L): vm.newMessageNoticeTitle
      flag 2 (0x4L): vm.newMessageAllNoticeBannerOn
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
    flag mapping end*/
}
