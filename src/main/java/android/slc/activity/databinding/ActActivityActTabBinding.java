/*
 * Holds typed references to the views of the act_activity_act_tab layout: an illustrate button,
 * two tabs that each have a title and an underline, and a ViewPager2. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. Each overload returns this abstract type, so callers never depend on the concrete subclass
 * that fills the fields.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActActivityActTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionIllustrate;

    @NonNull
    public final View lineTab1;

    @NonNull
    public final View lineTab2;

    @NonNull
    public final LinearLayout tab1;

    @NonNull
    public final LinearLayout tab2;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each view is stored once in a final field, so the set of views is fixed for the binding's
     * life. _localFieldCount is the number of observable fields the subclass tracks; the subclass
     * passes 0.
     */
    protected ActActivityActTabBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton actionIllustrate, View lineTab1, View lineTab2, LinearLayout tab1, LinearLayout tab2, TextView tvTab1, TextView tvTab2, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIllustrate = actionIllustrate;
        this.lineTab1 = lineTab1;
        this.lineTab2 = lineTab2;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.viewPager = viewPager;
    }

    /**
     * Fills in the default binding component. When attachToRoot is false, root only supplies
     * layout parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActActivityActTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActActivityActTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. The type argument fixes the
        // return type, so the call site needs no cast.
        return ViewDataBinding.<ActActivityActTabBinding>inflateInternal(inflater, R.layout.act_activity_act_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ActActivityActTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActActivityActTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root view gets no parent layout parameters and
        // stays detached.
        return ViewDataBinding.<ActActivityActTabBinding>inflateInternal(inflater, R.layout.act_activity_act_tab, null, false, component);
    }

    @NonNull
    public static ActActivityActTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActActivityActTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated act_activity_act_tab layout.
        return (ActActivityActTabBinding)ViewDataBinding.bind(component, view, R.layout.act_activity_act_tab);
    }
}
