/*
 * Wraps the inflated view_fragment_parent layout, whose root FrameLayout is also the content
 * container, so flContent and getRoot return the same view. Both inflate overloads inflate
 * detached, attach to the parent only on request, and then hand the view to bind.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewFragmentParentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    private ViewFragmentParentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFragmentParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFragmentParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent, so attaching is done by hand; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.view_fragment_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFragmentParentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view doubles as the content frame, so a root that is not a FrameLayout fails
        // here with ClassCastException.
        FrameLayout flContent = (FrameLayout) rootView;

        return new ViewFragmentParentBinding((FrameLayout) rootView, flContent);
    }
}
