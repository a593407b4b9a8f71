/*
 * Gives typed access to the browser-history screen's nine views: reback, userManage, slOnRefresh,
 * recyclerview, historyRla, llSelectAll with its selectAll check box and tvAll label, and
 * deleteDyn. It declares no variables and sets no values, so callers wire listeners, adapters and
 * state through these fields. The static inflate and bind overloads all resolve to
 * user_activity_browser_history, using DataBindingUtil's default binding component when none is
 * given. The concrete subclass fills the constructor from its mapped view array.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_browser_history: header, the history list and the multi-select bar.
No variables.
 */
public abstract class UserActivityBrowserHistoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView deleteDyn;
    @NonNull
    public final android.widget.RelativeLayout historyRla;
    @NonNull
    public final android.widget.LinearLayout llSelectAll;
    @NonNull
    public final android.widget.ImageView reback;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.CheckBox selectAll;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library. Callers attach refresh
     * and load handlers to it through this field.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout slOnRefresh;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView userManage;

    /**
     * Parameters arrive in alphabetical order of field name and are stored unchanged. The subclass
     * passes a _localFieldCount of 0 because nothing is observed.
     */
    protected UserActivityBrowserHistoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView deleteDyn
        , android.widget.RelativeLayout historyRla
        , android.widget.LinearLayout llSelectAll
        , android.widget.ImageView reback
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.CheckBox selectAll
        , com.scwang.smart.refresh.layout.SmartRefreshLayout slOnRefresh
        , android.widget.TextView tvAll
        , android.widget.TextView userManage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteDyn = deleteDyn;
        this.historyRla = historyRla;
        this.llSelectAll = llSelectAll;
        this.reback = reback;
        this.recyclerview = recyclerview;
        this.selectAll = selectAll;
        this.slOnRefresh = slOnRefresh;
        this.tvAll = tvAll;
        this.userManage = userManage;
    }

    @NonNull
    public static UserActivityBrowserHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps any globally set default binding component in effect for this inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityBrowserHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityBrowserHistoryBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_browser_history, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityBrowserHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached and its layout parameters
        // are not resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityBrowserHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same path as the three-argument overload, but always with no parent and no attachment.
        return ViewDataBinding.<UserActivityBrowserHistoryBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_browser_history, null, false, component);
    }

    public static UserActivityBrowserHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityBrowserHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from user_activity_browser_history.
        return (UserActivityBrowserHistoryBinding)bind(component, view, android.slc.user.R.layout.user_activity_browser_history);
    }
}
