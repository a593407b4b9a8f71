/*
 * View binding for the tab_item layout. bind looks up the tab's back image, count text and title
 * text under a root that must be a ConstraintLayout, and inflate creates that layout first and
 * then binds it. The fields are final and are set once, in the private constructor.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tabBack;

    @NonNull
    public final TextView tabCount;

    @NonNull
    public final TextView tabTitle;

    /**
     * Private, so instances come only from bind, after all three child views have been found.
     */
    private TabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabBack,
                           @NonNull TextView tabCount, @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabBack = tabBack;
        this.tabCount = tabCount;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and then adds the root by hand; callers passing true
        // for attachToParent must also pass a parent.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first missing
        // view. The success path returns from inside the block, so the code after it runs only on
        // a miss.
        missingId: {
            id = R.id.tabBack;
            ImageView tabBack = ViewBindings.findChildViewById(rootView, id);
            if (tabBack == null) {
                break missingId;
            }

            id = R.id.tabCount;
            TextView tabCount = ViewBindings.findChildViewById(rootView, id);
            if (tabCount == null) {
                break missingId;
            }

            id = R.id.tabTitle;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new TabItemBinding((ConstraintLayout) rootView, tabBack, tabCount, tabTitle);
        }
        // Turns the numeric ID into its full resource name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
