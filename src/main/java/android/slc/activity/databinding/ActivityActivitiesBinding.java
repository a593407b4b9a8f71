/*
 * Binding for the activity_activities layout. It exposes a SmartRefreshLayout, a RecyclerView and
 * a FragmentContainerView named rlMapRoot. Callers reach it through the static inflate or bind
 * overloads. Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The result is typed as this abstract class, so callers never see the subclass
 * that fills the fields.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityActivitiesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FragmentContainerView rlMapRoot;

    /**
     * Each view is stored in a final field and cannot change for the binding's life. The subclass
     * passes 0 for _localFieldCount, because it observes no fields.
     */
    protected ActivityActivitiesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, FragmentContainerView rlMapRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlMapRoot = rlMapRoot;
    }

    @NonNull
    public static ActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates. attachToRoot chooses whether root becomes the
        // parent or only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_activities and builds the binding, typed by the type
        // argument.
        return ViewDataBinding.<ActivityActivitiesBinding>inflateInternal(inflater, R.layout.activity_activities, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false returns a detached root with no parent layout parameters.
        return ViewDataBinding.<ActivityActivitiesBinding>inflateInternal(inflater, R.layout.activity_activities, null, false, component);
    }

    @NonNull
    public static ActivityActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_activities layout.
        return (ActivityActivitiesBinding)ViewDataBinding.bind(component, view, R.layout.activity_activities);
    }
}
