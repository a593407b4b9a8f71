/*
 * Holds the four child views of the exp_item_expore_view layout under a FrameLayout root. Both
 * inflate overloads end in bind, which finds each child by id in turn. It stops at the first one
 * missing and throws a NullPointerException with that id's resource name.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpItemExporeViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivNavigation;

    @NonNull
    public final TextView tvPoiAddress;

    @NonNull
    public final TextView tvPoiAddressFull;

    @NonNull
    public final TextView tvPoiDistance;

    private ExpItemExporeViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNavigation,
            @NonNull TextView tvPoiAddress, @NonNull TextView tvPoiAddressFull,
            @NonNull TextView tvPoiDistance) {
        this.rootView = rootView;
        this.ivNavigation = ivNavigation;
        this.tvPoiAddress = tvPoiAddress;
        this.tvPoiAddressFull = tvPoiAddressFull;
        this.tvPoiDistance = tvPoiDistance;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpItemExporeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached and without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpItemExporeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout's own root comes back. A given
        // parent only supplies layout params, and the view is attached below only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.exp_item_expore_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpItemExporeViewBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup skips the constructor, and id still holds the failed id when the
        // throw below runs.
        missingId: {
            id = R.id.iv_navigation;
            ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigation == null) {
                break missingId;
            }

            id = R.id.tv_poi_address;
            TextView tvPoiAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPoiAddress == null) {
                break missingId;
            }

            id = R.id.tv_poi_address_full;
            TextView tvPoiAddressFull = ViewBindings.findChildViewById(rootView, id);
            if (tvPoiAddressFull == null) {
                break missingId;
            }

            id = R.id.tv_poi_distance;
            TextView tvPoiDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvPoiDistance == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new ExpItemExporeViewBinding((FrameLayout) rootView, ivNavigation,
                    tvPoiAddress, tvPoiAddressFull, tvPoiDistance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
