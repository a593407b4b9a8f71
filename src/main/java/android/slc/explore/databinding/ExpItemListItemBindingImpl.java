/*
 * Binds one list row to a PoiFootMork.ListDTO, writing its name, city plus address, clock-in and
 * activity counts and friend details into views found in the row. setItem stores the item, sets
 * dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the bits under the lock. If either bit is set, it reads the item once and writes
 * every view. The friend block, mboundView5, is shown only when the item carries a
 * userFriendInfoVo; otherwise the friend name and avatar get null and the friend count gets 0.
 */
package android.slc.explore.databinding;

import android.slc.explore.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExpItemListItemBindingImpl extends ExpItemListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 9 to 11 in the bindings array.
        // Slots 0 to 8 hold the bound views, so the array has 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(android.slc.explore.R.id.tv_poi_distance, 9);
        sViewsWithIds.put(android.slc.explore.R.id.exp_lin, 10);
        sViewsWithIds.put(android.slc.explore.R.id.iv_navigation, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ExpItemListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 12-slot array, indexed as
        // above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExpItemListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent class expects, so a view of another type
        // at a slot fails here with ClassCastException. The 0 is the count of observable fields,
        // which is why onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find the bound views leaves these views with
        // no tag of their own.
        this.ivPoiExampleFriendsBeenHere.setTag(null);
        this.ivPoiExampleUserAvatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPoiAddress.setTag(null);
        this.tvPoiAddressFull.setTag(null);
        this.tvPoiRemainderActivity.setTag(null);
        // Linking the binding to root lets it be found again from the root view.
        setRootTag(root);
        // Starts with bit 0x2, so the first executeBindings writes all views even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 bit is replaced. This has no effect on the
                // outcome, because 0x2 alone passes the 0x3 mask and triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones starting value that exists
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false, so the caller can tell this layout has
     * no such variable. A value for BR.item that is not a ListDTO throws ClassCastException in the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((android.slc.explore.entity.PoiFootMork.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed. executeBindings then leaves every item value at its default: counts
     * become 0, friend text and avatar null, and the friend block GONE.
     */
    public void setItem(@Nullable android.slc.explore.entity.PoiFootMork.ListDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // The reference is stored outside the lock but the bit inside it, under the same lock
            // executeBindings uses to clear it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told first, then a rebind is scheduled. Several
        // setItem calls before it runs collapse into one pass over the latest item.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setItem arriving while views are being
        // written sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemUserFriendInfoVoVisibility = 0;
        java.lang.String ItemUserFriendInfoVoAvatar = null;
        int Friendhere = 0;
        int ItemUserFriendInfoVoFriendCount = 0;
        java.lang.String ItemUserFriendInfoVoNickName = null;
        java.lang.String ItemAddress = null;
        int ItemClockinCount = 0;
        java.lang.String ItemName = null;
        // The item is read into a local once, so every value in this pass comes from the same
        // object even if setItem runs meanwhile.
        android.slc.explore.entity.PoiFootMork.ListDTO Item = mItem;
        java.lang.String ItemCitynameItemAddress = null;
        int ItemActivityCount = 0;
        android.slc.explore.entity.PoiFootMork.ListDTO.UserFriendInfoVoDTO ItemUserFriendInfoVo = null;
        java.lang.String ItemCityname = null;

        // Mask 0x3 covers both bit 0x1 from setItem and bit 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.cityname
                    ItemCityname = Item.getCityname();
                    // read item.address
                    ItemAddress = Item.getAddress();
                    // read item.activityCount
                    ItemActivityCount = Item.getActivityCount();
                    // read item.name
                    ItemName = Item.getName();
                    // read item.clockinCount
                    ItemClockinCount = Item.getClockinCount();
                    // read item.userFriendInfoVo
                    ItemUserFriendInfoVo = Item.userFriendInfoVo;
                }
            // read (item.cityname) + (item.address)
            ItemCitynameItemAddress = (ItemCityname) + (ItemAddress);


                // read item.userFriendInfoVo != null
                Friendhere = (ItemUserFriendInfoVo != null) ? 1 : 0;
            // Bits 0x8 and 0x4 mark, in the local copy only, which side of the visibility test was
            // taken: 0x8 when friend info exists, 0x4 when it does not.
            if((dirtyFlags & 0x3L) != 0) {
                if(Friendhere != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Without friend info the avatar, count and nickname stay at null, 0 and null, and
                // the adapters below receive them unchanged.
                if (ItemUserFriendInfoVo != null) {
                    // read item.userFriendInfoVo.avatar
                    ItemUserFriendInfoVoAvatar = ItemUserFriendInfoVo.getAvatar();
                    // read item.userFriendInfoVo.friendCount
                    ItemUserFriendInfoVoFriendCount = ItemUserFriendInfoVo.getFriendCount();
                    // read item.userFriendInfoVo.nickName
                    ItemUserFriendInfoVoNickName = ItemUserFriendInfoVo.getNickName();
                }
            // read item.userFriendInfoVo != null ? View.VISIBLE : View.GONE
            ItemUserFriendInfoVoVisibility = Friendhere != 0 ? View.VISIBLE : View.GONE;
        }
        // Same mask as above, so views are written exactly when values were read, all eight
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPoiExampleFriendsBeenHere, ItemUserFriendInfoVoNickName);
            android.slc.dynamics.bindadapter.ShapeableImageViewBindAdApter.setImageUrl(this.ivPoiExampleUserAvatar, ItemUserFriendInfoVoAvatar);
            android.slc.dynamics.ui.main.bindAdapter.RecyclerviewBindAdapterItem.setClockinCountText(this.mboundView3, ItemClockinCount, 0);
            // GONE rather than INVISIBLE, so a row without friend info gives that block no space.
            // For example, a null userFriendInfoVo gives Friendhere 0 and therefore GONE.
            this.mboundView5.setVisibility(ItemUserFriendInfoVoVisibility);
            android.slc.dynamics.ui.main.bindAdapter.RecyclerviewBindAdapterItem.poiTv(this.mboundView8, ItemUserFriendInfoVoFriendCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoiAddress, ItemName);
            // Cityname "A" and address "B" give "AB"; no separator is added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoiAddressFull, ItemCitynameItemAddress);
            android.slc.dynamics.ui.main.bindAdapter.RecyclerviewBindAdapterItem.setActivityCountText(this.tvPoiRemainderActivity, ItemActivityCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.userFriendInfoVo != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.userFriendInfoVo != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
