/*
 * Fills the views of the include layout from a PersonalInfo.ListDTO and a fromtype string. The
 * constructor maps the layout's views into an array, keeps the ones it writes, clears their
 * binding tags and marks everything dirty. setItem and setFromtype store a value, set a dirty bit
 * and request a rebind. executeBindings later takes and clears the dirty bits under the lock,
 * derives texts, visibilities and a drawable from the item and its POI, and writes them through
 * binding adapters; the image list also receives fromtype. Dirty bit 0x1 stands for item, 0x2 for
 * fromtype and 0x4 for a full refresh.
 */
package android.slc.dynamics.databinding;

import android.graphics.drawable.Drawable;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.slc.dynamics.bindadapter.ShapeableImageViewBindAdApter;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.ui.list.my.bind_adapter.ShapeableImageViewBindAdapter;
import android.slc.dynamics.ui.main.bindAdapter.RecyclerviewBindAdapterItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ActivityIncludeMeorit1BindingImpl extends ActivityIncludeMeorit1Binding {

    /**
     * There are no included sub-layouts, so mapBindings gets null and no child bindings exist.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 25–38 for views that have an id but no binding expression;
        // slots 0–24 are found through binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_friend_item_view, 25);
        sViewsWithIds.put(R.id.btnGoChat, 26);
        sViewsWithIds.put(R.id.sayHIBtn, 27);
        sViewsWithIds.put(R.id.website_flexbox_layout, 28);
        sViewsWithIds.put(R.id.ll_rv_root, 29);
        sViewsWithIds.put(R.id.item_search_givethethumbs, 30);
        sViewsWithIds.put(R.id.dttails_nice_view, 31);
        sViewsWithIds.put(R.id.details_dian, 32);
        sViewsWithIds.put(R.id.pl_linear, 33);
        sViewsWithIds.put(R.id.dt_details_fen, 34);
        sViewsWithIds.put(R.id.item_search_Const, 35);
        sViewsWithIds.put(R.id.item_search_view, 36);
        sViewsWithIds.put(R.id.usersizeid, 37);
        sViewsWithIds.put(R.id.item_search_ConstLocation, 38);
    }
    /**
     * Views written by the bindings but not exposed as public fields; each number is the view's
     * slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityIncludeMeorit1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size: tagged slots 0–24 plus id-mapped slots 25–38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityIncludeMeorit1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot from mapBindings, in the parent constructor's parameter order;
        // localFieldCount 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.webtoonscorp.android.readmore.ReadMoreTextView) bindings[4]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[27]
            , (android.slc.activity.ui.view.SmartFriendItemView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[37]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            );
        // Clears the tags mapBindings used to find bound views, so those tags are free for other
        // code.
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
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvImageLayout.setTag(null);
        this.tvActivityDisplay.setTag(null);
        this.websiteTime.setTag(null);
        this.yHead.setTag(null);
        // Ties this binding to the root view so a later lookup of the binding on that view returns
        // this instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view even before any variable
        // is set; with item null, all item-derived values fall back to their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing still reaches every branch, because both gates
                // in executeBindings test 0x5 or 0x7, and both include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own dirty bits are checked because the layout has no included child
     * bindings.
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
     * Returns false for any BR id other than item or fromtype, so callers can tell the variable is
     * not part of this layout; a value of the wrong type fails the cast with ClassCastException.
     */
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

    public void setItem(@Nullable android.slc.bizapi.user.entity.PersonalInfo.ListDTO Item) {
        this.mItem = Item;
        // This lock pairs with the one in executeBindings, so a bit set while a pass copies the
        // flags is either taken by that pass or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing the item property about the change, separately from scheduling
        // the view refresh.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setFromtype(@Nullable java.lang.String Fromtype) {
        this.mFromtype = Fromtype;
        synchronized(this) {
            // Bit 0x2 on its own makes executeBindings redo only the image list, because every
            // other view is gated on 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fromtype);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags means a setter called during this pass sets fresh
        // bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps every write in this pass based on the same item and
        // fromtype, even if a setter runs meanwhile.
        PersonalInfo.ListDTO item = mItem;
        java.lang.String fromtype = mFromtype;

        int itemIsPublic = 0;
        int itemPeopleMaxNum = 0;
        int itemSignUpNum = 0;
        int itemActivityStatus = 0;
        int itemFriendSignUpNum = 0;
        int itemMediaType = 0;
        int poiClockinCount = 0;
        boolean itemRemarkIsNull = false;
        boolean itemCommentNumEqualsZero = false;
        boolean itemShareNumEqualsZero = false;
        boolean itemLikeNumEqualsZero = false;
        int isItOnlineVisibility = 0;
        int mboundView14Visibility = 0;
        int friendTgVisibility = 0;
        int mboundView21Visibility = 0;
        Drawable llLikeLayoutBackground = null;
        java.lang.String itemCommentNum = null;
        java.lang.String itemShareNum = null;
        java.lang.String itemLikeNum = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemUpdateTime = null;
        java.lang.String itemRemark = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemContent = null;
        java.lang.String itemStartDate = null;
        java.lang.String itemEndDate = null;
        java.lang.String itemActivityStatusText = null;
        java.lang.String itemPoiName = null;
        java.lang.String userFriendInfoVoAvatar = null;
        java.lang.String userFriendInfoVoNickName = null;
        java.lang.String friendSignUpText = null;
        java.lang.String itemImage = null;
        java.lang.String itemVideo = null;

        // 0x7 matches any change; the inner 0x5 test skips all item-derived work when only
        // fromtype changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                int itemLikeStatus = 0;
                int itemOnline = 0;
                PersonalInfo.ListDTO.PoiDTO itemPoi = null;

                // With a null item every getter is skipped, so like status and online stay 0 and
                // the like drawable and online indicator take their zero branches.
                if (item != null) {
                    itemIsPublic = item.getIsPublic();
                    itemLikeStatus = item.getLikeStatus();
                    itemCommentNum = item.getCommentNum();
                    itemShareNum = item.getShareNum();
                    itemPeopleMaxNum = item.getPeopleMaxNum();
                    itemSignUpNum = item.getSignUpNum();
                    itemCreateTime = item.getCreateTime();
                    itemOnline = item.getOnline();
                    itemRemark = item.getRemark();
                    itemPoi = item.getPoi();
                    itemAvatar = item.getAvatar();
                    itemActivityStatus = item.getActivityStatus();
                    itemUpdateTime = item.getUpdateTime();
                    itemLikeNum = item.getLikeNum();
                    itemFriendSignUpNum = item.getFriendSignUpNum();
                    itemContent = item.getContent();
                    itemStartDate = item.getStartDate();
                    itemEndDate = item.getEndDate();
                }

                boolean itemLikeStatusIsZero = itemLikeStatus == 0;
                boolean itemOnlineIsZero = itemOnline == 0;
                itemRemarkIsNull = itemRemark == null;
                // The status text comes from PersonalInfo.hdStatus applied to the numeric status,
                // which is 0 when item is null.
                itemActivityStatusText = PersonalInfo.hdStatus(itemActivityStatus);
                boolean itemFriendSignUpNumIsZero = itemFriendSignUpNum == 0;
                boolean itemFriendSignUpNumIsOne = itemFriendSignUpNum == 1;

                // Each condition sets one of two bits; bit 0x40 (remark null) and bit 0x200 (share
                // count not "0") gate steps further down.
                dirtyFlags = itemLikeStatusIsZero ? (dirtyFlags | 0x40000L) : (dirtyFlags | 0x20000L);
                dirtyFlags = itemOnlineIsZero ? (dirtyFlags | 0x10000L) : (dirtyFlags | 0x8000L);
                // 0x40 marks that the remark is missing and the user tag is read instead
                dirtyFlags = itemRemarkIsNull ? (dirtyFlags | 0x40L) : (dirtyFlags | 0x20L);
                dirtyFlags = itemFriendSignUpNumIsZero ? (dirtyFlags | 0x10L) : (dirtyFlags | 0x8L);
                dirtyFlags = itemFriendSignUpNumIsOne ? (dirtyFlags | 0x4000L) : (dirtyFlags | 0x2000L);

                // Counts arrive as strings, so zero is found by comparing with "0"; a null count
                // never matches and takes the non-zero branch.
                itemCommentNumEqualsZero = itemCommentNum != null && itemCommentNum.equals("0");
                dirtyFlags = itemCommentNumEqualsZero ? (dirtyFlags | 0x100000L) : (dirtyFlags | 0x80000L);

                // Example: a shareNum of "0" sets 0x400, so the numeric share text is never built
                // and the fixed label is used below; "12" sets 0x200 instead.
                itemShareNumEqualsZero = itemShareNum != null && itemShareNum.equals("0");
                dirtyFlags = itemShareNumEqualsZero ? (dirtyFlags | 0x400L) : (dirtyFlags | 0x200L);

                PersonalInfo.ListDTO.PoiDTO.userFriendInfoVo poiUserFriendInfoVo = null;
                java.lang.Integer poiClockinCountBoxed = null;
                // A null POI leaves the name, clock-in count and friend info null, which also
                // hides mboundView21 below.
                if (itemPoi != null) {
                    poiUserFriendInfoVo = itemPoi.getUserFriendInfoVo();
                    poiClockinCountBoxed = itemPoi.getClockinCount();
                    itemPoiName = itemPoi.getName();
                }

                itemLikeNumEqualsZero = itemLikeNum != null && itemLikeNum.equals("0");
                dirtyFlags = itemLikeNumEqualsZero ? (dirtyFlags | 0x1000L) : (dirtyFlags | 0x800L);

                // Like status 0 picks yn_ic_like and any other value picks yn_ic_nolike, each
                // loaded with the like view's own context.
                llLikeLayoutBackground = AppCompatResources.getDrawable(this.llLikeLayout.getContext(),
                        itemLikeStatusIsZero ? R.drawable.yn_ic_like : R.drawable.yn_ic_nolike);
                isItOnlineVisibility = itemOnlineIsZero ? View.VISIBLE : View.GONE;
                // Example: a friend sign-up count of 0 hides both mboundView14 and friendTg, 1
                // shows both, and 3 shows mboundView14 but hides friendTg.
                mboundView14Visibility = itemFriendSignUpNumIsZero ? View.GONE : View.VISIBLE;
                friendTgVisibility = itemFriendSignUpNumIsOne ? View.VISIBLE : View.GONE;

                boolean poiUserFriendInfoVoIsNull = poiUserFriendInfoVo == null;
                // safeUnbox turns a null clock-in count into 0 instead of throwing while unboxing.
                poiClockinCount = ViewDataBinding.safeUnbox(poiClockinCountBoxed);
                dirtyFlags = poiUserFriendInfoVoIsNull ? (dirtyFlags | 0x100L) : (dirtyFlags | 0x80L);

                java.lang.Integer userFriendInfoVoFriendCount = null;
                if (poiUserFriendInfoVo != null) {
                    userFriendInfoVoAvatar = poiUserFriendInfoVo.getAvatar();
                    userFriendInfoVoNickName = poiUserFriendInfoVo.getNickName();
                    userFriendInfoVoFriendCount = poiUserFriendInfoVo.getFriendCount();
                }
                mboundView21Visibility = poiUserFriendInfoVoIsNull ? View.GONE : View.VISIBLE;
                // Puts the friend count between two fixed text fragments for mboundView24; the
                // string is built even when the POI has no friend info.
                friendSignUpText = "等" + userFriendInfoVoFriendCount + "名好友已报名";
            }

            // Media fields are read outside the 0x5 block because the image list is also redrawn
            // when only fromtype changes, and it needs them then.
            if (item != null) {
                itemImage = item.getImage();
                itemVideo = item.getVideo();
                itemMediaType = item.getMediaType();
            }
        }

        java.lang.String itemUserTag = null;
        // The user tag is fetched only when the remark was null, the case bit 0x40 records.
        if ((dirtyFlags & 0x40L) != 0 && item != null) {
            itemUserTag = item.getUserTag();
        }

        java.lang.String commentText = null;
        java.lang.String likeText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a commentNum of "0" gives the fixed label, while "7" gives "7"; the like
            // text follows the same rule.
            commentText = itemCommentNumEqualsZero ? "评论" : itemCommentNum;
            likeText = itemLikeNumEqualsZero ? "点赞" : itemLikeNum;
        }

        java.lang.String shareText = null;
        // Runs only when the share count was not "0"; concatenating with "" produces a String from
        // the value.
        if ((dirtyFlags & 0x200L) != 0) {
            shareText = "" + itemShareNum;
        }
        java.lang.String remarkText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            remarkText = itemRemarkIsNull ? itemUserTag : itemRemark;
            // When the share count was "0", the fixed label takes the place of the numeric text,
            // which was never built in that case.
            shareText = itemShareNumEqualsZero ? "分享" : shareText;
        }
        else {
            shareText = null;
        }

        // Every item-derived view is written in this one block, so a change to fromtype alone
        // leaves them all untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dtTv, likeText);
            RecyclerviewBindAdapterItem.setClockinCountText(this.dynItemLocationCount, poiClockinCount, 0);
            TextViewBindingAdapter.setText(this.dynItemLocationTitle, itemPoiName);
            this.friendTg.setVisibility(friendTgVisibility);
            ShapeableImageViewBindAdapter.loadImage(this.hHead, userFriendInfoVoAvatar);
            this.isItOnline.setVisibility(isItOnlineVisibility);
            ShapeableImageViewBindAdApter.setImageUrl(this.itemSearchHead, itemAvatar);
            // The time adapter runs after the remark text is set on the same view, so whatever it
            // writes is applied last.
            TextViewBindingAdapter.setText(this.itemSearchTime, remarkText);
            TextViewBindAdApter.updateTime(this.itemSearchTime, itemCreateTime, itemUpdateTime);
            TextViewBindAdApter.setContent(this.itemSearchTitle, itemContent, null, true);
            ViewBindingAdapter.setBackground(this.llLikeLayout, llLikeLayoutBackground);
            TextViewBindingAdapter.setText(this.mboundView10, itemActivityStatusText);
            // Sign-up count, capacity, public flag and status all go to one adapter, which builds
            // the text from them.
            RecyclerviewBindAdapterItem.sethomeActivityTv(this.mboundView13, itemSignUpNum, itemPeopleMaxNum, itemIsPublic, itemActivityStatus);
            this.mboundView14.setVisibility(mboundView14Visibility);
            TextViewBindingAdapter.setText(this.mboundView17, userFriendInfoVoNickName);
            RecyclerviewBindAdapterItem.baomingTv(this.mboundView18, itemFriendSignUpNum);
            // mboundView21 is shown only when the POI carries friend info, the same info that
            // fills mboundView23 and mboundView24.
            this.mboundView21.setVisibility(mboundView21Visibility);
            TextViewBindingAdapter.setText(this.mboundView23, userFriendInfoVoNickName);
            TextViewBindingAdapter.setText(this.mboundView24, friendSignUpText);
            TextViewBindingAdapter.setText(this.mboundView8, commentText);
            TextViewBindingAdapter.setText(this.mboundView9, shareText);
            TextViewBindingAdapter.setText(this.tvActivityDisplay, itemPoiName);
            TextViewBindAdApter.setTime(this.websiteTime, itemStartDate, itemEndDate);
            ShapeableImageViewBindAdapter.loadImage(this.yHead, userFriendInfoVoAvatar);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so a fromtype change alone still passes the media fields and
            // the current item to the list adapter.
            RecyclerviewBindAdapterItem.setimages(this.rvImageLayout, itemMediaType, itemImage, itemVideo, item, null, fromtype);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): fromtype
        flag 2 (0x4L): null
    flag mapping end*/
}
