/*
 * Provides the binding for the activity_include_meorit layout, holding a reference to every view
 * the layout exposes plus two bindable variables, an item and a from-type string. A subclass
 * supplies the setters, which must store the values into mItem and mFromtype because the getters
 * here only return those fields. The static inflate overloads inflate the layout and return its
 * binding, while bind attaches a binding to a view that was already inflated from that layout.
 * Overloads without a component argument forward to the deprecated ones using
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.imageview.ShapeableImageView;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

/**
 * The class is abstract because its setters are left to a subclass; it only holds the view fields,
 * the stored variables and the static entry points.
 */
public abstract class ActivityIncludeMeoritBinding extends ViewDataBinding {
    /**
     * Every view field is final and filled once by the constructor, so each reference stays tied
     * to the view hierarchy it was created with.
     */
    @NonNull
    public final LinearLayout btnGoChat;
    @NonNull
    public final ConstraintLayout clAllIncludeLayout;
    @NonNull
    public final LottieAnimationView detailsDian;
    @NonNull
    public final LinearLayout dtDetailsFen;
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
    @NonNull
    public final ShapeableImageView hHead;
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
    @NonNull
    public final TextView itemSearchTime;
    @NonNull
    public final ReadMoreTextView itemSearchTitle;
    @NonNull
    public final View itemSearchView;
    @NonNull
    public final ImageView llLikeLayout;
    @NonNull
    public final LinearLayout llRvRoot;
    @NonNull
    public final LinearLayout plLinear;
    @NonNull
    public final RecyclerView rvImageLayout;
    @NonNull
    public final Button sayHIBtn;
    @NonNull
    public final SmartFriendItemView smartFriendItemView;
    @NonNull
    public final TextView tvActivityDisplay;
    /**
     * usersizeId and usersizeid are two separate fields that differ only in letter case; the first
     * is a TextView and the second a LinearLayout, so pick by type when editing.
     */
    @NonNull
    public final TextView usersizeId;
    @NonNull
    public final LinearLayout usersizeid;
    @NonNull
    public final TextView websiteTime;
    @NonNull
    public final ShapeableImageView yHead;
    /**
     * Kept protected so the subclass can write it in setItem and read it while binding; getItem
     * simply returns it.
     */
    @Bindable
    protected PersonalInfo.ListDTO mItem;
    /**
     * Like mItem, it is written by the subclass setter and returned unchanged by getFromtype.
     */
    @Bindable
    protected String mFromtype;

    /**
     * The views arrive already located, and each parameter is assigned to the field of the same
     * name, so a caller must pass them in exactly this order or views land in the wrong fields.
     */
    protected ActivityIncludeMeoritBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout btnGoChat,
                                           ConstraintLayout clAllIncludeLayout,
                                           LottieAnimationView detailsDian,
                                           LinearLayout dtDetailsFen,
                                           TextView dtTv,
                                           View dttailsNiceView,
                                           TextView dynItemLocationCount,
                                           TextView dynItemLocationTitle,
                                           TextView friendTg,
                                           ShapeableImageView hHead,
                                           ShapeableImageView isItOnline,
                                           ConstraintLayout itemSearchConst,
                                           ConstraintLayout itemSearchConstLocation,
                                           ConstraintLayout itemSearchGivethethumbs,
                                           ShapeableImageView itemSearchHead,
                                           TextView itemSearchTime,
                                           ReadMoreTextView itemSearchTitle,
                                           View itemSearchView,
                                           ImageView llLikeLayout,
                                           LinearLayout llRvRoot,
                                           LinearLayout plLinear,
                                           RecyclerView rvImageLayout,
                                           Button sayHIBtn,
                                           SmartFriendItemView smartFriendItemView,
                                           TextView tvActivityDisplay,
                                           TextView usersizeId,
                                           LinearLayout usersizeid,
                                           TextView websiteTime,
                                           ShapeableImageView yHead) {
        // The superclass keeps the binding component, the root view and the local field count
        // before any view field is assigned.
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
        this.usersizeId = usersizeId;
        this.usersizeid = usersizeid;
        this.websiteTime = websiteTime;
        this.yHead = yHead;
    }

    /**
     * Implementations must store the value in mItem, otherwise getItem returns a stale value; null
     * is accepted.
     */
    public abstract void setItem(@Nullable PersonalInfo.ListDTO item);

    @Nullable
    public PersonalInfo.ListDTO getItem() {
        return mItem;
    }

    /**
     * Implementations must store the value in mFromtype so getFromtype reflects it; null is
     * accepted.
     */
    public abstract void setFromtype(@Nullable String fromtype);

    @Nullable
    public String getFromtype() {
        return mFromtype;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityIncludeMeoritBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIncludeMeoritBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // inflateInternal inflates this one layout resource and casts the result to this binding
        // type.
        return ViewDataBinding.<ActivityIncludeMeoritBinding>inflateInternal(inflater, R.layout.activity_include_meorit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIncludeMeoritBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and no attachment, so the returned root view has no parent until a
     * caller adds it.
     */
    @NonNull
    @Deprecated
    public static ActivityIncludeMeoritBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncludeMeoritBinding>inflateInternal(inflater, R.layout.activity_include_meorit, null, false, component);
    }

    /**
     * The view must be the root of a hierarchy inflated from activity_include_meorit.
     */
    public static ActivityIncludeMeoritBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIncludeMeoritBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the bind call resolving against this layout's resource id.
        return (ActivityIncludeMeoritBinding)bind(component, view, R.layout.activity_include_meorit);
    }
}
