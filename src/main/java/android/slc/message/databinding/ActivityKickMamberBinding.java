/*
 * Holds direct references to the views of the activity_kick_mamber layout, so callers can reach
 * them without repeated lookups. Callers get an instance either from inflate, which inflates the
 * layout and passes its root to bind, or by calling bind on a view that is already inflated. bind
 * resolves every child by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Only when all are found does it call the private constructor, which stores
 * them in final fields. getRoot then hands back the RelativeLayout root.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot. Every view reference is public and final, so none can be reseated after construction.
 */
public final class ActivityKickMamberBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to RelativeLayout before
     * storing it here, so it always matches the type getRoot declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final EditText edit;

    /**
     * Each Open/Close pair below is bound as two separate ImageViews with their own IDs. The
     * binding holds both and does not itself switch between them.
     */
    @NonNull
    public final ImageView iconMonthClose;

    @NonNull
    public final ImageView iconMonthOpen;

    @NonNull
    public final ImageView iconMuteClose;

    @NonNull
    public final ImageView iconMuteOpen;

    @NonNull
    public final ImageView iconNearClose;

    @NonNull
    public final ImageView iconNearOpen;

    @NonNull
    public final ImageView iconThreeMonthClose;

    @NonNull
    public final ImageView iconThreeMonthOpen;

    @NonNull
    public final ImageView iconWeekClose;

    @NonNull
    public final ImageView iconWeekOpen;

    @NonNull
    public final ImageView iconYearClose;

    @NonNull
    public final ImageView iconYearOpen;

    /**
     * Named layout_2, but bind fills it from R.id.layout through the constructor parameter
     * layout2. Renaming the ID or the field means keeping these three in step.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final RelativeLayout layoutSearch;

    @NonNull
    public final LinearLayout layoutTitleP2P;

    @NonNull
    public final RelativeLayout layoutTooBar;

    @NonNull
    public final RecyclerView rlvHalfYear;

    @NonNull
    public final RecyclerView rlvMember2;

    @NonNull
    public final RecyclerView rlvMute;

    @NonNull
    public final RecyclerView rlvNear;

    @NonNull
    public final RecyclerView rlvOneMonth;

    @NonNull
    public final RecyclerView rlvThreeMonth;

    @NonNull
    public final RecyclerView rlvWeek;

    /**
     * smart and smart2 are two distinct SmartRefreshLayout instances, looked up by R.id.smart and
     * R.id.smart2 respectively.
     */
    @NonNull
    public final SmartRefreshLayout smart;
    @NonNull
    public final SmartRefreshLayout smart2;

    @NonNull
    public final TextView tvAllUnRead;

    @NonNull
    public final TextView tvHalfYear;

    @NonNull
    public final TextView tvMute;

    @NonNull
    public final TextView tvNear;

    @NonNull
    public final TextView tvOneMonth;

    @NonNull
    public final TextView tvThreeMonth;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWeek;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked against null by then. The argument order must match the call at the end of bind
     * exactly: many parameters share a type, so a swap would still compile and silently bind the
     * wrong view.
     */
    private ActivityKickMamberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
             @NonNull TextView btnMore, @NonNull EditText edit, @NonNull ImageView iconMonthClose,
             @NonNull ImageView iconMonthOpen, @NonNull ImageView iconMuteClose, @NonNull ImageView iconMuteOpen,
             @NonNull ImageView iconNearClose, @NonNull ImageView iconNearOpen, @NonNull ImageView iconThreeMonthClose,
             @NonNull ImageView iconThreeMonthOpen, @NonNull ImageView iconWeekClose, @NonNull ImageView iconWeekOpen,
             @NonNull ImageView iconYearClose, @NonNull ImageView iconYearOpen, @NonNull LinearLayout layout2,
             @NonNull RelativeLayout layout1, @NonNull RelativeLayout layoutSearch,
             @NonNull LinearLayout layoutTitleP2P, @NonNull RelativeLayout layoutTooBar,
            @NonNull RecyclerView rlvHalfYear, @NonNull RecyclerView rlvMember2, @NonNull RecyclerView rlvMute,
            @NonNull RecyclerView rlvNear, @NonNull RecyclerView rlvOneMonth, @NonNull RecyclerView rlvThreeMonth,
            @NonNull RecyclerView rlvWeek, @NonNull SmartRefreshLayout smart, @NonNull SmartRefreshLayout smart2,
            @NonNull TextView tvAllUnRead, @NonNull TextView tvHalfYear, @NonNull TextView tvMute, @NonNull TextView tvNear,
            @NonNull TextView tvOneMonth, @NonNull TextView tvThreeMonth, @NonNull TextView tvUserName, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.edit = edit;
        this.iconMonthClose = iconMonthClose;
        this.iconMonthOpen = iconMonthOpen;
        this.iconMuteClose = iconMuteClose;
        this.iconMuteOpen = iconMuteOpen;
        this.iconNearClose = iconNearClose;
        this.iconNearOpen = iconNearOpen;
        this.iconThreeMonthClose = iconThreeMonthClose;
        this.iconThreeMonthOpen = iconThreeMonthOpen;
        this.iconWeekClose = iconWeekClose;
        this.iconWeekOpen = iconWeekOpen;
        this.iconYearClose = iconYearClose;
        this.iconYearOpen = iconYearOpen;
        this.layout_2 = layout2;
        this.layout1 = layout1;
        this.layoutSearch = layoutSearch;
        this.layoutTitleP2P = layoutTitleP2P;
        this.layoutTooBar = layoutTooBar;
        this.rlvHalfYear = rlvHalfYear;
        this.rlvMember2 = rlvMember2;
        this.rlvMute = rlvMute;
        this.rlvNear = rlvNear;
        this.rlvOneMonth = rlvOneMonth;
        this.rlvThreeMonth = rlvThreeMonth;
        this.rlvWeek = rlvWeek;
        this.smart = smart;
        this.smart2 = smart2;
        this.tvAllUnRead = tvAllUnRead;
        this.tvHalfYear = tvHalfYear;
        this.tvMute = tvMute;
        this.tvNear = tvNear;
        this.tvOneMonth = tvOneMonth;
        this.tvThreeMonth = tvThreeMonth;
        this.tvUserName = tvUserName;
        this.tvWeek = tvWeek;
    }

    /**
     * Returns the same object on every call. The RelativeLayout return type lets callers use the
     * root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKickMamberBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a container. Use the
        // three-argument form when the view's container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKickMamberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the inflater uses
        // parent only to build layout parameters for root. Attaching is then done by hand with
        // addView. Because of that, parent must be non-null whenever attachToParent is true, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_kick_mamber, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups in bind run after any addView. If one of them fails, the inflated root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityKickMamberBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception below.
        int id;
        // missingId here is a block label used only as a break target. The String of the same name
        // further down is a separate variable, because Java keeps labels and local variables in
        // different namespaces.
        missingId: {
            // id is reassigned before every lookup rather than after it. When a lookup returns
            // null and control breaks out, id therefore still holds that view's ID. Moving the
            // assignment below the null check would report the previous view instead.
            id = R.id.btnBack;
            // The result type of findChildViewById is inferred from the local variable. A view
            // with the right ID but the wrong class therefore fails here with a
            // ClassCastException, not with the missing-view error.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnMore;
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.edit;
            EditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.iconMonthClose;
            ImageView iconMonthClose = ViewBindings.findChildViewById(rootView, id);
            if (iconMonthClose == null) {
                break missingId;
            }

            id = R.id.iconMonthOpen;
            ImageView iconMonthOpen = ViewBindings.findChildViewById(rootView, id);
            if (iconMonthOpen == null) {
                break missingId;
            }

            id = R.id.iconMuteClose;
            ImageView iconMuteClose = ViewBindings.findChildViewById(rootView, id);
            if (iconMuteClose == null) {
                break missingId;
            }

            id = R.id.iconMuteOpen;
            ImageView iconMuteOpen = ViewBindings.findChildViewById(rootView, id);
            if (iconMuteOpen == null) {
                break missingId;
            }

            id = R.id.iconNearClose;
            ImageView iconNearClose = ViewBindings.findChildViewById(rootView, id);
            if (iconNearClose == null) {
                break missingId;
            }

            id = R.id.iconNearOpen;
            ImageView iconNearOpen = ViewBindings.findChildViewById(rootView, id);
            if (iconNearOpen == null) {
                break missingId;
            }

            id = R.id.iconThreeMonthClose;
            ImageView iconThreeMonthClose = ViewBindings.findChildViewById(rootView, id);
            if (iconThreeMonthClose == null) {
                break missingId;
            }

            id = R.id.iconThreeMonthOpen;
            ImageView iconThreeMonthOpen = ViewBindings.findChildViewById(rootView, id);
            if (iconThreeMonthOpen == null) {
                break missingId;
            }

            id = R.id.iconWeekClose;
            ImageView iconWeekClose = ViewBindings.findChildViewById(rootView, id);
            if (iconWeekClose == null) {
                break missingId;
            }

            id = R.id.iconWeekOpen;
            ImageView iconWeekOpen = ViewBindings.findChildViewById(rootView, id);
            if (iconWeekOpen == null) {
                break missingId;
            }

            id = R.id.iconYearClose;
            ImageView iconYearClose = ViewBindings.findChildViewById(rootView, id);
            if (iconYearClose == null) {
                break missingId;
            }

            id = R.id.iconYearOpen;
            ImageView iconYearOpen = ViewBindings.findChildViewById(rootView, id);
            if (iconYearOpen == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout1;
            RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.layoutTitleP2P;
            LinearLayout layoutTitleP2P = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleP2P == null) {
                break missingId;
            }

            id = R.id.layoutTooBar;
            RelativeLayout layoutTooBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooBar == null) {
                break missingId;
            }

            id = R.id.rlvHalfYear;
            RecyclerView rlvHalfYear = ViewBindings.findChildViewById(rootView, id);
            if (rlvHalfYear == null) {
                break missingId;
            }

            id = R.id.rlvMember2;
            RecyclerView rlvMember2 = ViewBindings.findChildViewById(rootView, id);
            if (rlvMember2 == null) {
                break missingId;
            }

            id = R.id.rlvMute;
            RecyclerView rlvMute = ViewBindings.findChildViewById(rootView, id);
            if (rlvMute == null) {
                break missingId;
            }

            id = R.id.rlvNear;
            RecyclerView rlvNear = ViewBindings.findChildViewById(rootView, id);
            if (rlvNear == null) {
                break missingId;
            }

            id = R.id.rlvOneMonth;
            RecyclerView rlvOneMonth = ViewBindings.findChildViewById(rootView, id);
            if (rlvOneMonth == null) {
                break missingId;
            }

            id = R.id.rlvThreeMonth;
            RecyclerView rlvThreeMonth = ViewBindings.findChildViewById(rootView, id);
            if (rlvThreeMonth == null) {
                break missingId;
            }

            id = R.id.rlvWeek;
            RecyclerView rlvWeek = ViewBindings.findChildViewById(rootView, id);
            if (rlvWeek == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.smart2;
            SmartRefreshLayout smart2 = ViewBindings.findChildViewById(rootView, id);
            if (smart2 == null) {
                break missingId;
            }

            id = R.id.tvAllUnRead;
            TextView tvAllUnRead = ViewBindings.findChildViewById(rootView, id);
            if (tvAllUnRead == null) {
                break missingId;
            }

            id = R.id.tvHalfYear;
            TextView tvHalfYear = ViewBindings.findChildViewById(rootView, id);
            if (tvHalfYear == null) {
                break missingId;
            }

            id = R.id.tvMute;
            TextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tvNear;
            TextView tvNear = ViewBindings.findChildViewById(rootView, id);
            if (tvNear == null) {
                break missingId;
            }

            id = R.id.tvOneMonth;
            TextView tvOneMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvOneMonth == null) {
                break missingId;
            }

            id = R.id.tvThreeMonth;
            TextView tvThreeMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeMonth == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // Reached only when all 37 lookups have succeeded. The cast of rootView to
            // RelativeLayout happens only here, so a root of another type throws
            // ClassCastException after every child has already been found.
            return new ActivityKickMamberBinding((RelativeLayout) rootView, btnBack, btnMore, edit,
                    iconMonthClose, iconMonthOpen, iconMuteClose, iconMuteOpen, iconNearClose, iconNearOpen,
                    iconThreeMonthClose, iconThreeMonthOpen, iconWeekClose, iconWeekOpen, iconYearClose, iconYearOpen,
                    layout2, layout1, layoutSearch, layoutTitleP2P, layoutTooBar, rlvHalfYear, rlvMember2, rlvMute,
                    rlvNear, rlvOneMonth, rlvThreeMonth, rlvWeek, smart, smart2,tvAllUnRead, tvHalfYear, tvMute, tvNear,
                    tvOneMonth, tvThreeMonth,
                    tvUserName, tvWeek);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry. For
        // example, if R.id.btnMore were absent, id would still equal R.id.btnMore after the break,
        // and the message would end in :id/btnMore. An ID unknown to the resources makes this call
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null is what lets bind and both inflate overloads keep
        // their @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
