/*
 * Fills the item_comment_level_one views from a ListDTO entry. mapBindings splits the tree into
 * thirteen slots: slot 0 holds the root, slots 1 to 8 hold the views bound to the entry's fields,
 * and slots 9 to 12 hold the views listed by id in sViewsWithIds. setItem (or setVariable with
 * BR.item) stores the entry and sets dirty bit 0x1, while invalidateAll sets bit 0x2; both request
 * a rebind. executeBindings then takes and clears the flags, reads each field of the entry once
 * and pushes the results into the views through binding adapters.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemCommentLevelOneBindingImpl extends ItemCommentLevelOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 12 are views referenced only by id; executeBindings writes none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_levelone_reply, 9);
        sViewsWithIds.put(R.id.details_dian, 10);
        sViewsWithIds.put(R.id.rv_comment_leveltwo_layout, 11);
        sViewsWithIds.put(R.id.tv_comment_levelone_expand, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCommentLevelOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type of the matching parent parameter, e.g. slot 10 becomes
     * detailsDian and slot 4 ivCommentImag; these indices must agree with sViewsWithIds and the
     * layout.
     */
    private ItemCommentLevelOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[10]
            , (ShapeableImageView) bindings[4]
            , (TextView) bindings[6]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Clears the tags the mapping step read on each view that executeBindings fills, before
        // the binding is stored on the root.
        this.ivCommentImag.setTag(null);
        this.ivCommentLeveloneAddress.setTag(null);
        this.ivCommentLeveloneAvater.setTag(null);
        this.ivCommentLeveloneLike.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentLeveloneContent.setTag(null);
        this.tvCommentLeveloneLikenum.setTag(null);
        this.tvCommentLeveloneName.setTag(null);
        this.tvCommentLeveloneTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first rebind runs even when no item has been set, which shows the
        // defaults for a null item.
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
        // Accepts only BR.item; any other id returns false and changes nothing, and a value that
        // is not a ListDTO makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((CommentListLevelOneEntity.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentListLevelOneEntity.ListDTO Item) {
        // The entry is stored before bit 0x1 is set, so the rebind the flag triggers reads the new
        // value; notifyPropertyChanged informs observers of getItem, and requestRebind schedules
        // executeBindings.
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
        // Copying and clearing the flags under the lock means a setItem that arrives during this
        // pass sets a fresh bit and causes another rebind, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults remain when item is null: null strings and 0 ints, which give a
            // hidden address, the yn_ic_like background and like-count text "0".
            String itemGetAvatar = null;
            CommentListLevelOneEntity.ListDTO item = mItem;
            int itemGetLikeStatus = 0;
            int itemGetLikeNum = 0;
            String itemGetCreateTime = null;
            Drawable ivCommentLeveloneLikeJavaLangObjectNullableIvCommentLeveloneLikeAndroidContentContextAndroidContentDrawableNullableItemGetLikeStatusAndroidGraphicsDrawableDrawableYnIcLikeAndroidGraphicsDrawableDrawableLikeAndComment = null;
            int ivCommentLeveloneAddressItemGetAddressNullItemGetAddressNullInt8Int0 = 0;
            String itemGetContent2 = null;
            String tvCommentLeveloneLikenumJavaLangStringItemGetLikeNum = null;
            String itemGetNickName = null;
            String itemGetContent = null;
            String itemGetImgs = null;
            String itemGetAddress = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called once per rebind and only for a non-null entry.
                if (item != null) {
                    // read item.avatar
                    itemGetAvatar = item.getAvatar();
                    // read item.createTime
                    itemGetCreateTime = item.getCreateTime();
                    // read item.address
                    itemGetAddress = item.getAddress();
                    // read item.likeStatus
                    itemGetLikeStatus = item.getLikeStatus();
                    // read item.nickName
                    itemGetNickName = item.getNickName();
                    // read item.content2
                    itemGetContent2 = item.getContent2();
                    // read item.imgs
                    itemGetImgs = item.getImgs();
                    // read item.likeNum
                    itemGetLikeNum = item.getLikeNum();
                    // read item.content
                    itemGetContent = item.getContent();
                }


                // read (item.address) == (null)
                boolean itemGetAddressNull = (itemGetAddress) == (null);
                // read (item.likeStatus) == (0)
                boolean itemGetLikeStatusInt0 = (itemGetLikeStatus) == (0);


                // read "" + (item.likeNum)
                tvCommentLeveloneLikenumJavaLangStringItemGetLikeNum = "" + itemGetLikeNum;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetAddressNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetLikeStatusInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.address == null) ? View.GONE : View.VISIBLE
                ivCommentLeveloneAddressItemGetAddressNullItemGetAddressNullInt8Int0 = ((itemGetAddressNull) ? (8) : (0));
                // read AppCompatResources.getDrawable(ivCommentLeveloneLike.getContext(), (item.getLikeStatus() == 0) ? (R.drawable.yn_ic_like) : (R.drawable.like_and_comment))
                ivCommentLeveloneLikeJavaLangObjectNullableIvCommentLeveloneLikeAndroidContentContextAndroidContentDrawableNullableItemGetLikeStatusAndroidGraphicsDrawableDrawableYnIcLikeAndroidGraphicsDrawableDrawableLikeAndComment = AppCompatResources.getDrawable(ivCommentLeveloneLike.getContext(), ((itemGetLikeStatusInt0) ? (R.drawable.yn_ic_like) : (R.drawable.like_and_comment)));
        }
        // Example: address "X", likeStatus 1 and likeNum 12 give visibility 0 (VISIBLE), the
        // like_and_comment background and text "12"; a null address gives 8 (GONE), and likeStatus
        // 0 selects yn_ic_like.
        if ((dirtyFlags & 0x3L) != 0) {

            ShapeableImageViewBindAdApter.setImageUrl(this.ivCommentImag, itemGetImgs);
            TextViewBindingAdapter.setText(this.ivCommentLeveloneAddress, itemGetAddress);
            // The address text is set even when it is null, and visibility 8 then hides the empty
            // view.
            this.ivCommentLeveloneAddress.setVisibility(ivCommentLeveloneAddressItemGetAddressNullItemGetAddressNullInt8Int0);
            ShapeableImageViewBindAdApter.setImageUrl(this.ivCommentLeveloneAvater, itemGetAvatar);
            // The chosen drawable becomes the view's background, not its image source.
            ViewBindingAdapter.setBackground(this.ivCommentLeveloneLike, ivCommentLeveloneLikeJavaLangObjectNullableIvCommentLeveloneLikeAndroidContentContextAndroidContentDrawableNullableItemGetLikeStatusAndroidGraphicsDrawableDrawableYnIcLikeAndroidGraphicsDrawableDrawableLikeAndComment);
            TextViewBindAdApter.setContent(this.tvCommentLeveloneContent, itemGetContent, itemGetContent2, true);
            // The number is passed as the string "" + likeNum, because setText with an int would
            // look it up as a resource id.
            TextViewBindingAdapter.setText(this.tvCommentLeveloneLikenum, tvCommentLeveloneLikenumJavaLangStringItemGetLikeNum);
            TextViewBindingAdapter.setText(this.tvCommentLeveloneName, itemGetNickName);
            TextViewBindAdApter.updateTime(this.tvCommentLeveloneTime, itemGetCreateTime, null);
        }
    }
    /**
     * Starts with all bits set, 0x3 included, so hasPendingBindings stays true until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.likeStatus == 0 ? @drawable/yn_ic_like : @drawable/like_and_comment
        flag 3 (0x8L): item.likeStatus == 0 ? @drawable/yn_ic_like : @drawable/like_and_comment
        flag 4 (0x10L): item.address == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.address == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
