/*
 * Finds the three child views of the exp_fragment_other layout by ID and holds them together with
 * its RelativeLayout root. inflate builds the view tree and hands it to bind. bind throws a
 * NullPointerException naming the first ID it cannot find. Nothing is observed or updated after
 * construction.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and are set once by the private constructor, which is reached only through
 * bind.
 */
public final class ExpFragmentOtherBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout atSwipe;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RecyclerView phRcl;
    private final RelativeLayout rootView;

    private ExpFragmentOtherBinding(@NonNull RelativeLayout rootView,
                                    @NonNull SmartRefreshLayout atSwipe, @NonNull LinearLayout llNoData,
                                    @NonNull RecyclerView phRcl) {
        this.rootView = rootView;
        this.atSwipe = atSwipe;
        this.llNoData = llNoData;
        this.phRcl = phRcl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate exp fragment other binding.
     *
     * @param inflater the inflater
     * @return the exp fragment other binding
     */
    @NonNull
    public static ExpFragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and the caller must add it to a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate exp fragment other binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the exp fragment other binding
     */
    @NonNull
    public static ExpFragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind searches the right view. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.exp_fragment_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind exp fragment other binding.
     *
     * @param rootView the root view
     * @return the exp fragment other binding
     */
    @NonNull
    public static ExpFragmentOtherBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out leaves id naming the
        // first missing view. Example: with at_swipe present and llNoData absent, the message
        // names llNoData.
        missingId:
        {
            id = R.id.at_swipe;
            SmartRefreshLayout atSwipe = ViewBindings.findChildViewById(rootView, id);
            if (atSwipe == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.phRcl;
            RecyclerView phRcl = ViewBindings.findChildViewById(rootView, id);
            if (phRcl == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other type throws ClassCastException here.
            return new ExpFragmentOtherBinding((RelativeLayout) rootView, atSwipe, llNoData,
                    phRcl);
        }
        // Turns the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
