/*
 * Binds one list entry, a PersonalInfo.ListDTO, onto an inflated row layout: avatar, name, time
 * text, content, like, comment and share labels, and an image list. The constructor fills an
 * 18-slot view array and hands the named views to the base class, keeping two unnamed TextViews
 * here. setItem (or setVariable) stores the item and sets dirty bit 0x1, while invalidateAll sets
 * 0x2, and each schedules a rebind. executeBindings later takes and clears the shared mDirtyFlags
 * under the object's lock, reads the item's getters, chooses labels and the like background, and
 * pushes them into the views through binding adapters.
 */
package android.slc.explore.databinding;

import android.slc.dynamics.bindadapter.ShapeableImageViewBindAdApter;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.ui.main.bindAdapter.RecyclerviewBindAdapterItem;
import android.slc.explore.BR;
import android.slc.explore.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class MentlayoutItemBindingImpl extends MentlayoutItemBinding  {

    /**
     * Null because the row layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs of views without binding expressions to slots 10 to 17 of the bindings array; slots
     * 0 to 9 come from the layout's binding tags, so mapBindings is asked for 18 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.is_it_online, 10);
        sViewsWithIds.put(R.id.btnGoChat, 11);
        sViewsWithIds.put(R.id.sayHIBtn, 12);
        sViewsWithIds.put(R.id.item_search_givethethumbs, 13);
        sViewsWithIds.put(R.id.dttails_nice_view, 14);
        sViewsWithIds.put(R.id.details_dian, 15);
        sViewsWithIds.put(R.id.pl_linear, 16);
        sViewsWithIds.put(R.id.dt_details_fen, 17);
    }
    /**
     * Slots 8 and 9 (comment and share labels) have no field in the base class, so they are kept
     * here to be written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public MentlayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array; the private constructor then
        // only casts its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MentlayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each argument is the
        // slot for the matching base class field, so slot numbers must agree with sViewsWithIds
        // and the layout tags.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[12]
            );
        // Runs after every slot has been read, clearing the binding tags that mapBindings used to
        // find these views.
        this.clAllIncludeLayout.setTag(null);
        this.dtTv.setTag(null);
        this.itemSearchHead.setTag(null);
        this.itemSearchName.setTag(null);
        this.itemSearchTime.setTag(null);
        this.itemSearchTitle.setTag(null);
        this.llLikeLayout.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvImageLayout.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full pass so the views get filled even if setItem is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 stands for a full rebind; executeBindings tests the mask 0x3, so 0x2 and the
        // item bit 0x1 trigger the same pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a flag set on another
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
        // Only BR.item is accepted; any other id returns false so the caller knows this layout
        // lacks that variable. A value that is not a ListDTO fails the cast.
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
        // The item is stored before the flag is set, so the scheduled pass reads the new value;
        // null is allowed and leaves every read at its default.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls fold into one pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter call during the pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.slc.bizapi.user.entity.PersonalInfo.ListDTO item = mItem;
        // These defaults stand when item is null. For example, likeStatus stays 0, which selects
        // yn_ic_like, while the null count strings are not "0", so likeText and commentText stay
        // null.
        int itemLikeStatus = 0;
        java.lang.String itemNickName = null;
        boolean itemLikeStatusIntEq0 = false;
        java.lang.String itemLikeNum = null;
        java.lang.String itemContent = null;
        java.lang.String itemVideo = null;
        java.lang.String itemAvatar = null;
        boolean itemLikeNumEq0 = false;
        java.lang.String itemImage = null;
        java.lang.String itemShareNum = null;
        int itemMediaType = 0;
        java.lang.String itemRemark = null;
        boolean itemRemarkIsNull = false;
        boolean itemShareNumEq0 = false;
        boolean itemCommentNumEq0 = false;
        java.lang.String itemCommentNum = null;
        android.graphics.drawable.Drawable itemLikeBackground = null;
        java.lang.String likeText = null;
        java.lang.String commentText = null;
        java.lang.String shareNumText = null;
        java.lang.String shareText = null;
        java.lang.String itemUserTag = null;
        java.lang.String timeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.likeStatus
                    itemLikeStatus = item.getLikeStatus();
                    // read item.likeNum
                    itemLikeNum = item.getLikeNum();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.commentNum
                    itemCommentNum = item.getCommentNum();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.shareNum
                    itemShareNum = item.getShareNum();
                    // read item.video
                    itemVideo = item.getVideo();
                    // read item.mediaType
                    itemMediaType = item.getMediaType();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.nickName
                    itemNickName = item.getNickName();
                }

                // read item.likeStatus == 0
                itemLikeStatusIntEq0 = (itemLikeStatus) == (0);
                // read item.remark == null
                itemRemarkIsNull = (itemRemark) == (null);
            // Each pair of bits from 0x4 to 0x800 records which side of a test was taken. Of
            // these, only 0x4 and 0x80 are read later, to decide whether shareNumText and the user
            // tag need computing.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLikeStatusIntEq0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x80: remark is missing, the user tag is shown instead
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRemarkIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.likeNum == ("0")
                itemLikeNumEq0 = ("0").equals(itemLikeNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLikeNumEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.commentNum == ("0")
                itemCommentNumEq0 = ("0").equals(itemCommentNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCommentNumEq0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read item.shareNum == ("0")
                itemShareNumEq0 = ("0").equals(itemShareNum);
            // 0x4: the share count itself is shown
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShareNumEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The drawable is loaded with the context of llLikeLayout. A likeStatus of 0
                // selects yn_ic_like, and any other value selects yn_ic_nolike.
                itemLikeBackground = AppCompatResources.getDrawable(llLikeLayout.getContext(),
                        itemLikeStatusIntEq0 ? R.drawable.yn_ic_like : R.drawable.yn_ic_nolike);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A count of exactly "0" is replaced by a fixed label; any other value, including
                // null, is shown as it stands. For example, likeNum "12" shows "12", and "0" shows
                // the label.
                likeText = itemLikeNumEq0 ? "\u70b9\u8d5e" : itemLikeNum;
                commentText = itemCommentNumEq0 ? "\u8bc4\u8bba" : itemCommentNum;
        }
        // Built only when the share count is not "0", since otherwise the fixed label is used and
        // this string is never shown.
        if ((dirtyFlags & 0x4L) != 0) {
                shareNumText = "" + itemShareNum;
        }
        // The user tag is fetched only when remark is null, and only from a non-null item;
        // otherwise it stays null.
        if ((dirtyFlags & 0x80L) != 0) {
                if (item != null) {
                    // read item.userTag
                    itemUserTag = item.getUserTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                shareText = itemShareNumEq0 ? "\u5206\u4eab" : shareNumText;
                // For example, remark "Beijing" shows "Beijing", and a null remark shows
                // getUserTag() instead.
                timeText = itemRemarkIsNull ? itemUserTag : itemRemark;
        }
        // All the views are written together, each time either dirty bit is set, including with
        // null values when item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dtTv, likeText);
            ShapeableImageViewBindAdApter.setImageUrl(this.itemSearchHead, itemAvatar);
            TextViewBindingAdapter.setText(this.itemSearchName, itemNickName);
            TextViewBindingAdapter.setText(this.itemSearchTime, timeText);
            TextViewBindAdApter.setContent(this.itemSearchTitle, itemContent, null, true);
            ViewBindingAdapter.setBackground(this.llLikeLayout, itemLikeBackground);
            TextViewBindingAdapter.setText(this.mboundView8, commentText);
            TextViewBindingAdapter.setText(this.mboundView9, shareText);
            // setimages gets the media type, the image and video strings and the whole item, plus
            // two null trailing arguments.
            RecyclerviewBindAdapterItem.setimages(this.rvImageLayout, itemMediaType, itemImage, itemVideo, item, null, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
