/*
 * Exposes the refresh layout, the list and the empty-state text of the fragment_history_act_list
 * layout, with static factories to inflate that layout or wrap a view that is already inflated.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_history_act_list id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class FragmentHistoryActListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEmpty;

    /**
     * The three views are passed in by the concrete subclass and stored once in final fields.
     */
    protected FragmentHistoryActListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentHistoryActListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component; root may be null, and
        // then nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryActListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryActListBinding>inflateInternal(inflater, R.layout.fragment_history_act_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryActListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryActListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns the tree detached from any parent, and the caller places getRoot() itself.
        return ViewDataBinding.<FragmentHistoryActListBinding>inflateInternal(inflater, R.layout.fragment_history_act_list, null, false, component);
    }

    @NonNull
    public static FragmentHistoryActListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryActListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view was inflated from fragment_history_act_list.
        return (FragmentHistoryActListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_history_act_list);
    }
}
