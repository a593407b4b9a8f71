/*
 * Fills one row view from a PersonalInfo.ListDTO by tracking what changed in a bit mask and then
 * writing every bound view in one pass. The constructor maps the inflated hierarchy into a 32-slot
 * array, hands the slots to the superclass, clears the binding tags and marks everything dirty.
 * setItem, or setVariable with BR.item, stores the item, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the mask, reads the item and its nested poi under
 * null checks, derives display strings and a visibility, and then calls the binding adapters for
 * all bound views.
 */
package android.slc.explore.databinding;

import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.ui.main.bindAdapter.RecyclerviewBindAdapterItem;
import android.slc.dynamics.ui.search.bind_adapter.ShapeableImageViewBindAdapter;
import android.slc.explore.BR;
import android.slc.explore.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExpAtRecyItemBindingImpl extends ExpAtRecyItemBinding {

  /**
   * This row has no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id in the layout to its slot in the bindings array. Slots 0 to 18 hold the
   * views that carry bound expressions and are found through their binding tags. Id lookups
   * therefore start at 19 and end at 31, which is why 32 slots are allocated.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_line, 19);
    sViewsWithIds.put(R.id.item_search_givethethumbs, 20);
    sViewsWithIds.put(R.id.ll_like, 21);
    sViewsWithIds.put(R.id.iv_like, 22);
    sViewsWithIds.put(R.id.ll_comment, 23);
    sViewsWithIds.put(R.id.seach_reagment_share, 24);
    sViewsWithIds.put(R.id.item_search_huodong, 25);
    sViewsWithIds.put(R.id.item_search_view, 26);
    sViewsWithIds.put(R.id.usersizeid, 27);
    sViewsWithIds.put(R.id.h_head, 28);
    sViewsWithIds.put(R.id.item_search_poi, 29);
    sViewsWithIds.put(R.id.poi_image, 30);
    sViewsWithIds.put(R.id.y_head, 31);
  }

  /**
   * The row's root view. This field and the other mboundView fields hold tagged views that have no
   * public field in the superclass, so executeBindings can still write to them.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView11;

  @NonNull
  private final android.widget.TextView mboundView12;

  @NonNull
  private final android.widget.TextView mboundView13;

  @NonNull
  private final android.widget.TextView mboundView14;

  @NonNull
  private final android.widget.TextView mboundView17;

  @NonNull
  private final android.widget.TextView mboundView18;

  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView7;

  @NonNull
  private final android.widget.TextView mboundView8;

  @NonNull
  private final android.widget.TextView mboundView9;

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation. Bits 0x4/0x8 and 0x10/0x20 are set only
   * on the local copy in executeBindings, to record which branch of the remark and online tests
   * was taken. The starting value -1 is replaced by 0x2 as soon as the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ExpAtRecyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the 32-slot array using the tags and the ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ExpAtRecyItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the superclass constructor's parameter order exactly. For example,
    // dynItemLocationCount comes from slot 16 and yHead from slot 31; a swapped index would either
    // fail the cast or wire the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
        , (android.widget.RelativeLayout) bindings[20]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[26]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ImageView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[27]
        , (android.view.View) bindings[19]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
        );
    // Clears the binding tags that mapBindings used to find these views. Only views with bound
    // expressions carry such tags.
    this.dynItemLocationCount.setTag(null);
    this.dynItemLocationTitle.setTag(null);
    this.itemSearchHead.setTag(null);
    this.itemSearchName.setTag(null);
    this.itemSearchTime.setTag(null);
    this.itemSearchTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.rvImageLayout.setTag(null);
    this.seachTime.setTag(null);
    // Stores this binding on the root, so a later bind call on the same view can find it.
    setRootTag(root);
    // Schedules the first executeBindings, so a row shows a state even before setItem is called.
    // With no item, every text gets null and online reads as 0, which makes the badge visible.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, so any earlier bits are replaced. 0x2 alone passes the 0x3
        // test in executeBindings, so every view is rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that setItem and executeBindings use, so a bit set on another
    // thread is seen.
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
    // Only the item variable is known. Any other id returns false and leaves the binding
    // untouched.
    if (BR.item == variableId) {
      setItem((android.slc.bizapi.user.entity.PersonalInfo.ListDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable android.slc.bizapi.user.entity.PersonalInfo.ListDTO Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ed in, so a pending full invalidation (0x2) stays set alongside it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies the property-change listeners registered on this binding before the rebind is
    // queued.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields of the item, because the superclass was given a local field
    // count of 0. There is nothing to dispatch, so every change notification returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock. If setItem arrives while views are being written,
    // it sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String itemPoiUserFriendInfoVoNickName = null;
    String itemUserTag = null;
    PersonalInfo.ListDTO.PoiDTO.userFriendInfoVo itemPoiUserFriendInfoVo = null;
    Integer itemPoiActivityCount = null;
    String itemUserFriendNickName = null;
    int itemMediaType = 0;
    PersonalInfo.ListDTO.PoiDTO itemPoi = null;
    String itemName = null;
    String itemAvatar = null;
    String stringFormatItemFriendSignUpNum = null;
    String stringFormatItemClockinCount = null;
    String itemRemark = null;
    Integer itemPoiClockinCount = null;
    String itemNickName = null;
    String itemImage = null;
    String stringFormatItemFriendSignUpPrefix = null;
    String stringFormatItemShareNum = null;
    // Read once into a local, so the whole pass uses the same item even if setItem replaces mItem
    // meanwhile.
    PersonalInfo.ListDTO item = mItem;
    int itemOnline = 0;
    String itemLikeNum = null;
    int itemFriendSignUpNum = 0;
    String stringFormatItemCommentNum = null;
    String itemAddress = null;
    String itemContent = null;
    int itemRemainingNum = 0;
    String itemStartDate = null;
    String stringFormatItemLikeNum = null;
    String itemCommentNum = null;
    String itemShareNum = null;
    int androidxDatabindingViewDataBindingSafeUnboxItemPoiActivityCount = 0;
    String itemVideo = null;
    boolean itemOnlineBoolean = false;
    int itemOnlineBooleanViewVISIBLEViewGONE = 0;
    boolean itemRemarkIsNull = false;
    String itemRemarkIsNullItemUserTagItemRemark = null;

    // Runs when the item changed (0x1) or everything was invalidated (0x2); otherwise no view is
    // touched.
    if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves every read at its default: null for strings and 0 for ints. The
            // online test then sees 0 and the remark test sees null.
            if (item != null) {
                // read item.avatar
                itemAvatar = item.getAvatar();
                // read item.remainingNum
                itemRemainingNum = item.getRemainingNum();
                // read item.likeNum
                itemLikeNum = item.getLikeNum();
                // read item.friendSignUpNum
                itemFriendSignUpNum = item.getFriendSignUpNum();
                // read item.image
                itemImage = item.getImage();
                // read item.commentNum
                itemCommentNum = item.getCommentNum();
                // read item.content
                itemContent = item.getContent();
                // read item.startDate
                itemStartDate = item.getStartDate();
                // read item.shareNum
                itemShareNum = item.getShareNum();
                // read item.video
                itemVideo = item.getVideo();
                // read item.mediaType
                itemMediaType = item.getMediaType();
                // read item.online
                itemOnline = item.getOnline();
                // read item.remark
                itemRemark = item.getRemark();
                // read item.nickName
                itemNickName = item.getNickName();
                // read item.poi
                itemPoi = item.getPoi();
                // read item.friendNickName
                itemUserFriendNickName = item.getFriendNickName();
            }

            // read  + (item.likeNum)
            stringFormatItemLikeNum = "" + (itemLikeNum);
            // read "等" + (item.friendSignUpNum)
            stringFormatItemFriendSignUpPrefix = "等" + itemFriendSignUpNum;
            // read  + (item.commentNum)
            stringFormatItemCommentNum = "" + (itemCommentNum);
            // read  + (item.shareNum)
            stringFormatItemShareNum = "" + (itemShareNum);
            // read (item.online == 0)
            itemOnlineBoolean = (itemOnline) == (0);
            // read (item.remark == null)
            itemRemarkIsNull = (itemRemark) == (null);
        // Records the outcome of the online test in the local mask: 0x20 when online is 0, 0x10
        // otherwise.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemOnlineBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Bit 0x8 means the remark was null and gates the userTag read below; 0x4 marks a non-null
        // remark.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemRemarkIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // Without a poi, the name, address, both counts and the friend info stay null.
            // safeUnbox below then turns the null activity count into 0.
            if (itemPoi != null) {
                // read item.poi.userFriendInfoVo
                itemPoiUserFriendInfoVo = itemPoi.getUserFriendInfoVo();
                // read item.poi.name
                itemName = itemPoi.getName();
                // read item.poi.address
                itemAddress = itemPoi.getAddress();
                // read item.poi.activityCount
                itemPoiActivityCount = itemPoi.getActivityCount();
                // read item.poi.clockinCount
                itemPoiClockinCount = itemPoi.getClockinCount();
            }

            // read ("等" + item.friendSignUpNum) + ("名好友已报名")
            stringFormatItemFriendSignUpNum = (stringFormatItemFriendSignUpPrefix) + ("名好友已报名");
            // avatar badge is shown only while item.online == 0
            itemOnlineBooleanViewVISIBLEViewGONE = ((itemOnlineBoolean) ? (View.VISIBLE) : (View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.poi.activityCount)
            androidxDatabindingViewDataBindingSafeUnboxItemPoiActivityCount = ViewDataBinding.safeUnbox(itemPoiActivityCount);
            // read ("等" + item.poi.clockinCount) + ("名好友已报名")
            stringFormatItemClockinCount = ("等" + itemPoiClockinCount) + ("名好友已报名");

            // The nested nickname stays null when the poi or its userFriendInfoVo is missing.
            if (itemPoiUserFriendInfoVo != null) {
                // read item.poi.userFriendInfoVo.nickName
                itemPoiUserFriendInfoVoNickName = itemPoiUserFriendInfoVo.getNickName();
            }

            // read  + (item.poi.address) + (item.poi.name)
            itemAddress = "" + (itemAddress) + (itemName);
    }
    // userTag is read only when the remark was null, because only then does the fallback use it.
    // For example, a remark of "x" skips this read and shows "x".
    if ((dirtyFlags & 0x8L) != 0) {

            if (item != null) {
                // read item.userTag
                itemUserTag = item.getUserTag();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // item.remark falls back to item.userTag when null
            itemRemarkIsNullItemUserTagItemRemark = ((itemRemarkIsNull) ? (itemUserTag) : (itemRemark));
    }
    // All bound views are rewritten together whenever the item changed or everything was
    // invalidated; there is no per-view dirty bit.
    if ((dirtyFlags & 0x3L) != 0) {
        // Passes the poi activity count already unboxed, so the adapter receives 0 when the poi or
        // its count is missing.
        RecyclerviewBindAdapterItem.setClockinCountText(this.dynItemLocationCount, androidxDatabindingViewDataBindingSafeUnboxItemPoiActivityCount, 0);
        TextViewBindingAdapter.setText(this.dynItemLocationTitle, itemName);
        // The avatar string, possibly null, goes to the project's head-image adapter for the small
        // head view.
        ShapeableImageViewBindAdapter.headImage(this.itemSearchHead, itemAvatar);
        TextViewBindingAdapter.setText(this.itemSearchName, itemNickName);
        TextViewBindingAdapter.setText(this.itemSearchTime, itemRemarkIsNullItemUserTagItemRemark);
        TextViewBindAdApter.setContent(this.itemSearchTitle, itemContent, null, true);
        // itemAddress now holds the address followed by the poi name. For example, address "A" and
        // name "B" give "AB".
        TextViewBindingAdapter.setText(this.mboundView11, itemAddress);
        RecyclerviewBindAdapterItem.setMeDynamicsCountText(this.mboundView12, itemRemainingNum);
        TextViewBindingAdapter.setText(this.mboundView13, itemUserFriendNickName);
        // Shows the sign-up text built above. For example, friendSignUpNum 3 gives "等3" followed
        // by the fixed suffix.
        TextViewBindingAdapter.setText(this.mboundView14, stringFormatItemFriendSignUpNum);
        TextViewBindingAdapter.setText(this.mboundView17, itemPoiUserFriendInfoVoNickName);
        TextViewBindingAdapter.setText(this.mboundView18, stringFormatItemClockinCount);
        this.mboundView2.setVisibility(itemOnlineBooleanViewVISIBLEViewGONE);
        // Like, comment and share counts are shown as the strings built above, each made by
        // prefixing an empty string to the item's value.
        TextViewBindingAdapter.setText(this.mboundView7, stringFormatItemLikeNum);
        TextViewBindingAdapter.setText(this.mboundView8, stringFormatItemCommentNum);
        TextViewBindingAdapter.setText(this.mboundView9, stringFormatItemShareNum);
        // The image list adapter receives the media type, the image and video strings and the
        // whole item, plus two null arguments.
        RecyclerviewBindAdapterItem.setimages(this.rvImageLayout, itemMediaType, itemImage, itemVideo, item, null, null);
        TextViewBindingAdapter.setText(this.seachTime, itemStartDate);
    }
  }
}
