/*
 * Gives typed access to the views of layout activity_include_meorit1 and to its two bindable
 * variables: item, a PersonalInfo.ListDTO, and fromtype, a String. Callers get an instance from
 * the static inflate or bind factories, which pass the layout resource to ViewDataBinding and cast
 * the result. The concrete subclass supplies the view references that this constructor stores.
 * Changing either variable goes through the abstract setters, whose implementation records the
 * change and schedules a rebind; the getters only return the last stored value.
 */
package android.slc.dynamics.databinding;

import android.slc.activity.ui.view.SmartFriendItemView;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

/**
 * bind:item="@{item}"
 * bind:fromtype="@{fromtype}"
 */
public abstract class ActivityIncludeMeorit1Binding extends ViewDataBinding {

    /**
     * No binding expression writes to this view, so its state is whatever the layout inflates plus
     * whatever outside code sets through this reference.
     */
    @NonNull
    public final LinearLayout btnGoChat;

    /**
     * Root view of the layout; the subclass passes mapped slot 0 here, and setRootTag links the
     * binding to it.
     */
    @NonNull
    public final ConstraintLayout clAllIncludeLayout;

    @NonNull
    public final LottieAnimationView detailsDian;

    @NonNull
    public final LinearLayout dtDetailsFen;

    /**
     * Receives the like count text, or a fixed label when the count string is "0".
     */
    @NonNull
    public final TextView dtTv;

    @NonNull
    public final View dttailsNiceView;

    @NonNull
    public final TextView dynItemLocationCount;

    @NonNull
    public final TextView dynItemLocationTitle;

    @NonNull
    public final TextView friendTg;

    /**
     * Both hHead and yHead load the same friend avatar, taken from the item's POI.
     */
    @NonNull
    public final ShapeableImageView hHead;

    /**
     * Shown only when the item's online value is 0; any other value sets it to GONE.
     */
    @NonNull
    public final ShapeableImageView isItOnline;

    @NonNull
    public final ConstraintLayout itemSearchConst;

    @NonNull
    public final ConstraintLayout itemSearchConstLocation;

    @NonNull
    public final ConstraintLayout itemSearchGivethethumbs;

    @NonNull
    public final ShapeableImageView itemSearchHead;

    /**
     * First receives the remark, or the user tag when the remark is null; the create and update
     * times are then passed to a time adapter on this same view.
     */
    @NonNull
    public final TextView itemSearchTime;

    @NonNull
    public final ReadMoreTextView itemSearchTitle;

    @NonNull
    public final View itemSearchView;

    /**
     * Its background drawable switches with the item's like status; no image source is bound.
     */
    @NonNull
    public final ImageView llLikeLayout;

    @NonNull
    public final LinearLayout llRvRoot;

    @NonNull
    public final LinearLayout plLinear;

    /**
     * Receives the media type, image, video, the whole item and fromtype, and is the only view
     * rebound when just fromtype changes.
     */
    @NonNull
    public final RecyclerView rvImageLayout;

    @NonNull
    public final Button sayHIBtn;

    @NonNull
    public final SmartFriendItemView smartFriendItemView;

    @NonNull
    public final TextView tvActivityDisplay;

    @NonNull
    public final LinearLayout usersizeid;

    @NonNull
    public final FlexboxLayout websiteFlexboxLayout;

    @NonNull
    public final TextView websiteTime;

    @NonNull
    public final ShapeableImageView yHead;

    /**
     * Backing field for getItem, written only by the subclass setter, so reading it neither
     * triggers nor waits for a rebind.
     */
    @Bindable
    protected PersonalInfo.ListDTO mItem;

    /**
     * Passed unchanged to the image list adapter; no other view reads it.
     */
    @Bindable
    protected String mFromtype;

    /**
     * Stores view references in the order the subclass maps them; many parameters share a type, so
     * swapping two would still compile but bind the wrong view.
     */
    protected ActivityIncludeMeorit1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnGoChat, ConstraintLayout clAllIncludeLayout,
        LottieAnimationView detailsDian, LinearLayout dtDetailsFen, TextView dtTv,
        View dttailsNiceView, TextView dynItemLocationCount, TextView dynItemLocationTitle,
        TextView friendTg, ShapeableImageView hHead, ShapeableImageView isItOnline,
        ConstraintLayout itemSearchConst, ConstraintLayout itemSearchConstLocation,
        ConstraintLayout itemSearchGivethethumbs, ShapeableImageView itemSearchHead,
        TextView itemSearchTime, ReadMoreTextView itemSearchTitle, View itemSearchView,
        ImageView llLikeLayout, LinearLayout llRvRoot, LinearLayout plLinear,
        RecyclerView rvImageLayout, Button sayHIBtn, SmartFriendItemView smartFriendItemView,
        TextView tvActivityDisplay, LinearLayout usersizeid, FlexboxLayout websiteFlexboxLayout,
        TextView websiteTime, ShapeableImageView yHead) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoChat = btnGoChat;
        this.clAllIncludeLayout = clAllIncludeLayout;
        this.detailsDian = detailsDian;
        this.dtDetailsFen = dtDetailsFen;
        this.dtTv = dtTv;
        this.dttailsNiceView = dttailsNiceView;
        this.dynItemLocationCount = dynItemLocationCount;
        this.dynItemLocationTitle = dynItemLocationTitle;
        this.friendTg = friendTg;
        this.hHead = hHead;
        this.isItOnline = isItOnline;
        this.itemSearchConst = itemSearchConst;
        this.itemSearchConstLocation = itemSearchConstLocation;
        this.itemSearchGivethethumbs = itemSearchGivethethumbs;
        this.itemSearchHead = itemSearchHead;
        this.itemSearchTime = itemSearchTime;
        this.itemSearchTitle = itemSearchTitle;
        this.itemSearchView = itemSearchView;
        this.llLikeLayout = llLikeLayout;
        this.llRvRoot = llRvRoot;
        this.plLinear = plLinear;
        this.rvImageLayout = rvImageLayout;
        this.sayHIBtn = sayHIBtn;
        this.smartFriendItemView = smartFriendItemView;
        this.tvActivityDisplay = tvActivityDisplay;
        this.usersizeid = usersizeid;
        this.websiteFlexboxLayout = websiteFlexboxLayout;
        this.websiteTime = websiteTime;
        this.yHead = yHead;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so views update
     * on the next executeBindings pass rather than inside this call.
     */
    public abstract void setItem(@Nullable PersonalInfo.ListDTO item);

    /**
     * Returns the stored item even if its views have not been rebound yet.
     */
    @Nullable
    public PersonalInfo.ListDTO getItem() {
        return mItem;
    }

    public abstract void setFromtype(@Nullable String fromtype);

    @Nullable
    public String getFromtype() {
        return mFromtype;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * params and the view is not added to it.
     */
    @NonNull
    public static ActivityIncludeMeorit1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit component; the non-deprecated overloads delegate to these with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static ActivityIncludeMeorit1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncludeMeorit1Binding>inflateInternal(inflater, R.layout.activity_include_meorit1, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller must add it to a
     * hierarchy.
     */
    @NonNull
    public static ActivityIncludeMeorit1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIncludeMeorit1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityIncludeMeorit1Binding>inflateInternal(inflater, R.layout.activity_include_meorit1, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityIncludeMeorit1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIncludeMeorit1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from activity_include_meorit1, the layout id
        // passed along with it.
        return (ActivityIncludeMeorit1Binding)bind(component, view, R.layout.activity_include_meorit1);
    }
}
