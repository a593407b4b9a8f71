/*
 * Fills one reply row of a comment list from a ChildrenListDTO. The avatar and the attached image
 * go through ShapeableImageViewBindAdApter.setImageUrl, and the texts go through the stock and
 * project text adapters. The like icon and the address visibility are derived from the item.
 * setItem or invalidateAll sets bits in mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits under the instance lock and pushes every bound value at once.
 * Either bit leads to the same full refresh, and edits made inside the entity after setItem are
 * not seen until setItem or invalidateAll is called again.
 */
package android.slc.dynamics.databinding;

import android.graphics.drawable.Drawable;
import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.slc.dynamics.bindadapter.ShapeableImageViewBindAdApter;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.entity.CommentListLevelOneEntity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemCommentLevelTwoBindingImpl extends ItemCommentLevelTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the four views that carry no bound expression the slots 10 to 13 in the bindings
        // array, so mapBindings can place them alongside the bound views in slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_comment_leveltwo_next, 10);
        sViewsWithIds.put(R.id.tv_comment_leveltwo_reply, 11);
        sViewsWithIds.put(R.id.fl_leveltwo, 12);
        sViewsWithIds.put(R.id.details_dian, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemCommentLevelTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 14 covers the root at 0, the nine bound views at 1 to 9 and the four id-only
        // views at 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCommentLevelTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes a slot to a view type, so the layout must keep those view kinds at those
        // positions or construction throws ClassCastException; the 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[13]
            , (FrameLayout) bindings[12]
            , (ShapeableImageView) bindings[5]
            , (TextView) bindings[7]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the lookup tag on each bound view once its slot has been captured.
        this.ivCommentImag.setTag(null);
        this.ivCommentLeveltwoAddress.setTag(null);
        this.ivCommentLeveltwoAvater.setTag(null);
        this.ivCommentLeveltwoLike.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentLeveltwoContent.setTag(null);
        this.tvCommentLeveltwoLikenum.setTag(null);
        this.tvCommentLeveltwoName.setTag(null);
        this.tvCommentLeveltwoTime.setTag(null);
        this.tvCommentLeveltwoToname.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings runs even if setItem is never
        // called, and then every view gets the null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone is enough because executeBindings
                // treats 0x1 and 0x2 alike through the 0x3 mask.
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

    /**
     * Accepts only BR.item; any other id returns false and is ignored, while a value of the wrong
     * type under BR.item throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CommentListLevelOneEntity.ListDTO.ChildrenListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentListLevelOneEntity.ListDTO.ChildrenListDTO Item) {
        // Stores the item before setting bit 0x1 so the next pass reads the new item; the views
        // change only when the requested rebind runs, not within this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setItem arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringItLikeNumItem = null;
        Drawable ivCommentLeveltwoLikeDrawable = null;
        int ivCommentLeveltwoAddressVisibility = 0;
        CommentListLevelOneEntity.ListDTO.ChildrenListDTO Item = mItem;
        boolean ItemItemLikeStatusIsZero = false;
        boolean ItemItemAddressIsNull = false;
        int ItemItemLikeStatus = 0;
        int ItemItemLikeNum = 0;
        String ItemItemAvatar = null;
        String ItemItemCreateTime = null;
        String ItemItemAddress = null;
        String ItemItemContent2 = null;
        String ItemItemTargetUserName = null;
        String ItemItemName = null;
        String ItemItemImgs = null;
        String ItemItemContent = null;

        // Either bit 0x1 (new item) or 0x2 (full invalidation) recomputes every value; with no bit
        // set, nothing below touches the views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default, so the row shows empty texts,
                // hides the address, shows the like count "0" and the yn_ic_like icon.
                if (Item != null) {
                    // read item.avatar
                    ItemItemAvatar = Item.getAvatar();
                    // read item.createTime
                    ItemItemCreateTime = Item.getCreateTime();
                    // read item.address
                    ItemItemAddress = Item.getAddress();
                    // read item.likeStatus
                    ItemItemLikeStatus = Item.getLikeStatus();
                    // read item.nickName
                    ItemItemName = Item.getNickName();
                    // read item.content2
                    ItemItemContent2 = Item.getContent2();
                    // read item.targetUserName
                    ItemItemTargetUserName = Item.getTargetUserName();
                    // read item.imgs
                    ItemItemImgs = Item.getImgs();
                    // read item.likeNum
                    ItemItemLikeNum = Item.getLikeNum();
                    // read item.content
                    ItemItemContent = Item.getContent();
                }

                // read item.address == null
                ItemItemAddressIsNull = (ItemItemAddress) == (null);
                // read item.likeStatus == 0
                ItemItemLikeStatusIsZero = (ItemItemLikeStatus) == (0);
                // String.valueOf gives plain digits, for example a likeNum of 12 becomes "12".
                javaLangStringItLikeNumItem = String.valueOf(ItemItemLikeNum);

            if((dirtyFlags & 0x3L) != 0) {

                    // Records in the local flag copy which side of the address test was taken: bit
                    // 0x8 for a null address and 0x4 otherwise, as in the flag mapping below.
                    if(ItemItemAddressIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }

            if((dirtyFlags & 0x3L) != 0) {

                    // Records which side of the like-status test was taken: bit 0x20 for status 0
                    // and 0x10 for any other status.
                    if(ItemItemLikeStatusIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }

                // Only a null address hides the view; an empty address string still leaves it
                // VISIBLE.
                ivCommentLeveltwoAddressVisibility = ((ItemItemAddressIsNull) ? (View.GONE) : (View.VISIBLE));
                // Any likeStatus other than 0, such as 1 or -1, selects like_and_comment, and only
                // 0 selects yn_ic_like; the drawable is resolved with the like view's own context.
                ivCommentLeveltwoLikeDrawable = AppCompatResources.getDrawable(ivCommentLeveltwoLike.getContext(), ItemItemLikeStatusIsZero ? R.drawable.yn_ic_like : R.drawable.like_and_comment);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ShapeableImageViewBindAdApter.setImageUrl(this.ivCommentImag, ItemItemImgs);
            TextViewBindingAdapter.setText(this.ivCommentLeveltwoAddress, ItemItemAddress);
            this.ivCommentLeveltwoAddress.setVisibility(ivCommentLeveltwoAddressVisibility);
            ShapeableImageViewBindAdApter.setImageUrl(this.ivCommentLeveltwoAvater, ItemItemAvatar);
            ViewBindingAdapter.setBackground(this.ivCommentLeveltwoLike, ivCommentLeveltwoLikeDrawable);
            // Hands both content fields and the flag true to TextViewBindAdApter.setContent, which
            // alone decides what the content view shows.
            TextViewBindAdApter.setContent(this.tvCommentLeveltwoContent, ItemItemContent, ItemItemContent2, true);
            TextViewBindingAdapter.setText(this.tvCommentLeveltwoLikenum, javaLangStringItLikeNumItem);
            TextViewBindingAdapter.setText(this.tvCommentLeveltwoName, ItemItemName);
            // Passes the raw createTime string, with null as the second argument, and leaves the
            // shown time text to updateTime.
            TextViewBindAdApter.updateTime(this.tvCommentLeveltwoTime, ItemItemCreateTime, null);
            TextViewBindingAdapter.setText(this.tvCommentLeveltwoToname, ItemItemTargetUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.address == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.address == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.likeStatus == 0 ? @drawable/yn_ic_like : @drawable/like_and_comment
        flag 5 (0x20L): item.likeStatus == 0 ? @drawable/yn_ic_like : @drawable/like_and_comment
    flag mapping end*/
}
