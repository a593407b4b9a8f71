/*
 * Implements the abstract binding by locating the layout's views into a slot array, tracking
 * changed variables in a bit mask and, on each rebind, copying values from the item into those
 * views. setItem and setFromtype store their value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears that mask, reads the item's fields, derives texts,
 * drawables and visibilities, and hands them to view setters and custom adapters. Bit 0x1 marks
 * the item, 0x2 the from-type and 0x4 a full invalidation, so the mask 0x5 means item-dependent
 * work and 0x7 means any change. Higher bits only record which side of each condition was taken
 * during one pass.
 */
package android.slc.dynamics.databinding;

import android.graphics.drawable.Drawable;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.slc.dynamics.bindadapter.ShapeableImageViewBindAdApter;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.ui.main.bindAdapter.RecyclerviewBindAdapterItem;
import android.slc.dynamics.ui.search.bind_adapter.ShapeableImageViewBindAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ActivityIncludeMeoritBindingImpl extends ActivityIncludeMeoritBinding {

    /**
     * No included sub-layouts are bound here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are found by id to slots 26 to 37 of the bindings array;
        // slots 0 to 25 are filled by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_friend_item_view, 26);
        sViewsWithIds.put(R.id.sayHIBtn, 27);
        sViewsWithIds.put(R.id.ll_rv_root, 28);
        sViewsWithIds.put(R.id.item_search_givethethumbs, 29);
        sViewsWithIds.put(R.id.dttails_nice_view, 30);
        sViewsWithIds.put(R.id.details_dian, 31);
        sViewsWithIds.put(R.id.pl_linear, 32);
        sViewsWithIds.put(R.id.dt_details_fen, 33);
        sViewsWithIds.put(R.id.item_search_Const, 34);
        sViewsWithIds.put(R.id.item_search_view, 35);
        sViewsWithIds.put(R.id.usersizeid, 36);
        sViewsWithIds.put(R.id.item_search_ConstLocation, 37);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Each mboundViewN holds bindings[N] and is kept private because only executeBindings writes
     * to it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set so the binding counts as pending before the constructor runs;
     * invalidateAll in the constructor then replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIncludeMeoritBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count, covering indices 0 to 37, including the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityIncludeMeoritBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false; each bindings index must match the parameter order
        // of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.webtoonscorp.android.readmore.ReadMoreTextView) bindings[5]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[27]
            , (android.slc.activity.ui.view.SmartFriendItemView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            );
        // Each captured view has its tag reset to null once it is stored in a field.
        this.btnGoChat.setTag(null);
        this.clAllIncludeLayout.setTag(null);
        this.dtTv.setTag(null);
        this.dynItemLocationCount.setTag(null);
        this.dynItemLocationTitle.setTag(null);
        this.friendTg.setTag(null);
        this.hHead.setTag(null);
        this.isItOnline.setTag(null);
        this.itemSearchHead.setTag(null);
        this.itemSearchTime.setTag(null);
        this.itemSearchTitle.setTag(null);
        this.llLikeLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvImageLayout.setTag(null);
        this.tvActivityDisplay.setTag(null);
        this.usersizeId.setTag(null);
        this.websiteTime.setTag(null);
        this.yHead.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind, so the views are populated even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the mask becomes exactly 0x4; since 0x4 lies inside
                // both 0x5 and 0x7, executeBindings then recomputes every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock the setters use, so a flag set from another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id; it returns false for ids this layout does not declare,
     * and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((android.slc.bizapi.user.entity.PersonalInfo.ListDTO) variable);
        }
        else if (BR.fromtype == variableId) {
            setFromtype((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of the item property, then asks for a rebind; several calls
     * before the rebind collapse into one pass that uses the last value.
     */
    public void setItem(@Nullable android.slc.bizapi.user.entity.PersonalInfo.ListDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2; a from-type change alone only reruns the image list binding, because that is
     * the only binding inside the 0x7 block that reads fromtype.
     */
    public void setFromtype(@Nullable java.lang.String Fromtype) {
        this.mFromtype = Fromtype;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fromtype);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.bizapi.user.entity.PersonalInfo.ListDTO item = mItem;
        java.lang.String fromtype = mFromtype;
        // These defaults are what reach the views when item is null, for example 0 for every count
        // and status and null for every string.
        int isPublic = 0;
        int itemLikeStatus = 0;
        java.lang.String itemCommentNum = null;
        java.lang.String itemShareNum = null;
        int itemGetPeopleMaxNum = 0;
        int itemSignUpNum = 0;
        int itemOnline = 0;
        java.lang.String itemRemark = null;
        android.slc.bizapi.user.entity.PersonalInfo.ListDTO.PoiDTO itemPoi = null;
        java.lang.String itemAvatar = null;
        int itemActivityStatus = 0;
        java.lang.String itemLikeNum = null;
        int itemFriendSignUpNum = 0;
        java.lang.String itemContent = null;
        java.lang.String itemGetStartDate = null;
        java.lang.String itemEndDate = null;
        java.lang.String itemFriendAvatar = null;
        java.lang.Long itemUserId = null;
        java.lang.String itemFriendNickName = null;
        boolean itemLikeStatusInt0 = false;
        boolean itemOnlineInt1 = false;
        boolean itemRemarkNull = false;
        java.lang.String itemActivityStatusHdStatus = null;
        boolean itemFriendSignUpNumInt0 = false;
        boolean itemFriendSignUpNumInt1 = false;
        java.lang.String concat = null;
        boolean itemCommentNumEquals0 = false;
        boolean itemShareNumEquals0 = false;
        android.slc.bizapi.user.entity.PersonalInfo.ListDTO.PoiDTO.userFriendInfoVo itemPoiUserFriendInfoVo = null;
        java.lang.Integer itemPoiClockinCount = null;
        java.lang.String itemPoiName = null;
        boolean itemLikeNumEquals0 = false;
        Drawable itemLikeStatusDrawable = null;
        int itemOnlineVisibility = 0;
        int itemFriendSignUpNumInt0Visibility = 0;
        int itemFriendSignUpNumInt1Visibility = 0;
        boolean itemPoiUserFriendInfoVoNull = false;
        int itemPoiClockinCountUnboxed = 0;
        java.lang.String itemPoiUserFriendInfoVoAvatar = null;
        java.lang.String itemPoiUserFriendInfoVoNickName = null;
        java.lang.Integer itemPoiUserFriendInfoVoFriendCount = null;
        int itemPoiUserFriendInfoVoNullVisibility = 0;
        int itemPoiUserFriendInfoVoFriendCountUnboxed = 0;
        java.lang.String itemImage = null;
        java.lang.String itemVideo = null;
        int mediaType = 0;
        java.lang.String itemUserTag = null;
        java.lang.String itemCommentNumText = null;
        java.lang.String itemLikeNumText = null;
        java.lang.String itemShareNumConcat = null;
        java.lang.String itemShareNumText = null;
        java.lang.String itemRemarkText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Item-derived values are recomputed only for bit 0x1 or 0x4; a change to fromtype
            // alone skips this block.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all fields keep their defaults, so likeStatus 0 selects the
                // like drawable, online 0 hides isItOnline, friendSignUpNum 0 hides mboundView15,
                // and a null remark falls back to userTag.
                if (item != null) {
                    // read item.isPublic
                    isPublic = item.getIsPublic();
                    // read item.likeStatus
                    itemLikeStatus = item.getLikeStatus();
                    // read item.commentNum
                    itemCommentNum = item.getCommentNum();
                    // read item.shareNum
                    itemShareNum = item.getShareNum();
                    // read item.getPeopleMaxNum()
                    itemGetPeopleMaxNum = item.getPeopleMaxNum();
                    // read item.signUpNum
                    itemSignUpNum = item.getSignUpNum();
                    // read item.online
                    itemOnline = item.getOnline();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.poi
                    itemPoi = item.getPoi();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.activityStatus
                    itemActivityStatus = item.getActivityStatus();
                    // read item.likeNum
                    itemLikeNum = item.getLikeNum();
                    // read item.friendSignUpNum
                    itemFriendSignUpNum = item.getFriendSignUpNum();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.getStartDate()
                    itemGetStartDate = item.getStartDate();
                    // read item.getEndDate()
                    itemEndDate = item.getEndDate();
                    // read item.friendAvatar
                    itemFriendAvatar = item.getFriendAvatar();
                    // read item.userId
                    itemUserId = item.getUserId();
                    // read item.friendNickName
                    itemFriendNickName = item.getFriendNickName();
                }

                // read item.likeStatus == 0
                itemLikeStatusInt0 = (itemLikeStatus == 0);
                // read item.online == 1
                itemOnlineInt1 = (itemOnline == 0x1);
                // read item.remark == null
                itemRemarkNull = (itemRemark) == (null);
                // read hdStatus(item.activityStatus)
                itemActivityStatusHdStatus = PersonalInfo.hdStatus(itemActivityStatus);
                // read item.friendSignUpNum == 0
                itemFriendSignUpNumInt0 = (itemFriendSignUpNum == 0);
                // read item.friendSignUpNum == 1
                itemFriendSignUpNumInt1 = (itemFriendSignUpNum == 0x1);
                // read ("" + item.userId)
                concat = ("" + itemUserId);

                // The following branch bits record which side of each test was taken; of these,
                // only 0x40 and 0x800 are tested again further down.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemLikeStatusInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemOnlineInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x40 means remark is null, which is the only case where userTag is read
                    // and used as the fallback text.
                    if(itemRemarkNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemFriendSignUpNumInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemFriendSignUpNumInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read item.commentNum.equals("0")
                itemCommentNumEquals0 = (itemCommentNum != null) ? itemCommentNum.equals("0") : false;

                // A null commentNum compares as not equal to "0", so the raw null value is passed
                // on as the text instead of the fixed label.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemCommentNumEquals0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read item.shareNum.equals("0")
                itemShareNumEquals0 = (itemShareNum != null) ? itemShareNum.equals("0") : false;

                // Bit 0x800 means shareNum is not "0" and triggers building its display string; a
                // null shareNum therefore becomes the text "null" through string concatenation.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemShareNumEquals0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // With no poi the name stays null and clockinCount stays null, which safeUnbox
                // later turns into 0.
                if (itemPoi != null) {
                    // read item.poi.userFriendInfoVo
                    itemPoiUserFriendInfoVo = itemPoi.getUserFriendInfoVo();
                    // read item.poi.clockinCount
                    itemPoiClockinCount = itemPoi.getClockinCount();
                    // read item.poi.name
                    itemPoiName = itemPoi.getName();
                }

                // read item.likeNum.equals("0")
                itemLikeNumEquals0 = (itemLikeNum != null) ? itemLikeNum.equals("0") : false;

                // Bit 0x4000 marks a like count of "0", bit 0x2000 any other value, including
                // null.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemLikeNumEquals0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read item.likeStatus == 0 ? @drawable/yn_ic_like : @drawable/yn_ic_nolike
                itemLikeStatusDrawable = itemLikeStatusInt0 ? AppCompatResources.getDrawable(llLikeLayout.getContext(), R.drawable.yn_ic_like) : AppCompatResources.getDrawable(llLikeLayout.getContext(), R.drawable.yn_ic_nolike);
                // read item.online == 1 ? View.VISIBLE : View.GONE
                itemOnlineVisibility = itemOnlineInt1 ? View.VISIBLE : View.GONE;
                // read item.friendSignUpNum == 0 ? View.GONE : View.VISIBLE
                itemFriendSignUpNumInt0Visibility = itemFriendSignUpNumInt0 ? View.GONE : View.VISIBLE;
                // read item.friendSignUpNum == 1 ? View.VISIBLE : View.GONE
                itemFriendSignUpNumInt1Visibility = itemFriendSignUpNumInt1 ? View.VISIBLE : View.GONE;
                // read item.poi.userFriendInfoVo == null
                itemPoiUserFriendInfoVoNull = (itemPoiUserFriendInfoVo) == (null);
                // read safeUnbox(item.poi.clockinCount)
                itemPoiClockinCountUnboxed = ViewDataBinding.safeUnbox(itemPoiClockinCount);

                // A null userFriendInfoVo hides mboundView22 and leaves its avatar, nickname and
                // friend count at their null defaults.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemPoiUserFriendInfoVoNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The friend info fields are read only when the object exists; a missing
                // friendCount unboxes to 0.
                if (itemPoiUserFriendInfoVo != null) {
                    // read item.poi.userFriendInfoVo.avatar
                    itemPoiUserFriendInfoVoAvatar = itemPoiUserFriendInfoVo.getAvatar();
                    // read item.poi.userFriendInfoVo.nickName
                    itemPoiUserFriendInfoVoNickName = itemPoiUserFriendInfoVo.getNickName();
                    // read item.poi.userFriendInfoVo.friendCount
                    itemPoiUserFriendInfoVoFriendCount = itemPoiUserFriendInfoVo.getFriendCount();
                }

                // read item.poi.userFriendInfoVo == null ? View.GONE : View.VISIBLE
                itemPoiUserFriendInfoVoNullVisibility = itemPoiUserFriendInfoVoNull ? View.GONE : View.VISIBLE;
                // read safeUnbox(item.poi.userFriendInfoVo.friendCount)
                itemPoiUserFriendInfoVoFriendCountUnboxed = ViewDataBinding.safeUnbox(itemPoiUserFriendInfoVoFriendCount);
            }

            // These three values sit in the 0x7 block rather than 0x5 because the image list
            // binding also reruns when only fromtype changes, and it needs them then.
            if (item != null) {
                // read item.image
                itemImage = item.getImage();
                // read item.video
                itemVideo = item.getVideo();
                // read item.mediaType
                mediaType = item.getMediaType();
            }
        }

        // userTag is fetched only when remark was null, since that is the only case where it is
        // displayed.
        if ((dirtyFlags & 0x40L) != 0) {
            if (item != null) {
                // read item.userTag
                itemUserTag = item.getUserTag();
            }
        }
        // Built only when shareNum is not "0", because the "0" case shows the fixed label instead.
        if ((dirtyFlags & 0x800L) != 0) {
            // read ("" + item.shareNum)
            itemShareNumConcat = ("" + itemShareNum);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Each count that equals "0" is replaced by a fixed label; for example likeNum "12"
            // shows "12", while "0" shows the label; the remark text falls back to userTag when
            // remark is null.
            itemCommentNumText = itemCommentNumEquals0 ? "\u8bc4\u8bba" : itemCommentNum;
            itemLikeNumText = itemLikeNumEquals0 ? "\u70b9\u8d5e" : itemLikeNum;
            itemRemarkText = itemRemarkNull ? itemUserTag : itemRemark;
            itemShareNumText = itemShareNumEquals0 ? "\u5206\u4eab" : itemShareNumConcat;
        }

        // Pushes every item-derived value into its view; this runs only for item or full
        // invalidations, so a from-type change leaves these views as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // The user id is passed as a string built by concatenation, so a null id arrives as
            // "null".
            ShapeableImageViewBindAdapter.sayhiorno(this.btnGoChat, concat);
            TextViewBindingAdapter.setText(this.dtTv, itemLikeNumText);
            // The clock-in count is 0 whenever poi or its count is null, because of the earlier
            // safeUnbox.
            RecyclerviewBindAdapterItem.setClockinCountText(this.dynItemLocationCount, itemPoiClockinCountUnboxed, 0);
            TextViewBindingAdapter.setText(this.dynItemLocationTitle, itemPoiName);
            this.friendTg.setVisibility(itemFriendSignUpNumInt1Visibility);
            android.slc.dynamics.ui.list.my.bind_adapter.ShapeableImageViewBindAdapter.loadImage(this.hHead, itemFriendAvatar);
            this.isItOnline.setVisibility(itemOnlineVisibility);
            ShapeableImageViewBindAdApter.setImageUrl(this.itemSearchHead, itemAvatar);
            TextViewBindingAdapter.setText(this.itemSearchTime, itemRemarkText);
            TextViewBindAdApter.setContent(this.itemSearchTitle, itemContent, null, true);
            ViewBindingAdapter.setBackground(this.llLikeLayout, itemLikeStatusDrawable);
            TextViewBindingAdapter.setText(this.mboundView10, itemShareNumText);
            TextViewBindingAdapter.setText(this.mboundView11, itemActivityStatusHdStatus);
            this.mboundView15.setVisibility(itemFriendSignUpNumInt0Visibility);
            TextViewBindingAdapter.setText(this.mboundView18, itemFriendNickName);
            RecyclerviewBindAdapterItem.baomingTv(this.mboundView19, itemFriendSignUpNum);
            this.mboundView22.setVisibility(itemPoiUserFriendInfoVoNullVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, itemPoiUserFriendInfoVoNickName);
            RecyclerviewBindAdapterItem.poiTv(this.mboundView25, itemPoiUserFriendInfoVoFriendCountUnboxed);
            TextViewBindingAdapter.setText(this.mboundView9, itemCommentNumText);
            TextViewBindingAdapter.setText(this.tvActivityDisplay, itemPoiName);
            // Receives the sign-up count, maximum people, public flag and activity status
            // together, so the adapter can combine them into one text.
            RecyclerviewBindAdapterItem.sethomeActivityTv(this.usersizeId, itemSignUpNum, itemGetPeopleMaxNum, isPublic, itemActivityStatus);
            TextViewBindAdApter.setTime(this.websiteTime, itemGetStartDate, itemEndDate);
            android.slc.dynamics.ui.list.my.bind_adapter.ShapeableImageViewBindAdapter.loadImage(this.yHead, itemPoiUserFriendInfoVoAvatar);
        }
        // Runs on any change, including fromtype alone, and passes the whole item alongside the
        // media type, image, video and fromtype.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerviewBindAdapterItem.setimages(this.rvImageLayout, mediaType, itemImage, itemVideo, item, null, fromtype);
        }
    }
}
