/*
 * Abstract data binding for the exp_fragment_poi_search layout that exposes five views and a
 * bindable PoiSelectVm. Its static inflate and bind methods create instances through
 * ViewDataBinding, using the default binding component unless one is given. A subclass must
 * implement setVm.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.slc.explore.ui.poi.PoiSelectVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ExpFragmentPoiSearchBinding extends ViewDataBinding {
    @NonNull
    public final Button btnShare;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final AutoCompleteTextView searchText;
    /**
     * getVm returns this field, which holds null until it is assigned. Because it is protected,
     * subclasses are the ones that write it.
     */
    @Bindable
    protected PoiSelectVm mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ExpFragmentPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnShare, ImageView ivClose, SmartRefreshLayout refreshLayout,
        RecyclerView rvSearchResult, AutoCompleteTextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.ivClose = ivClose;
        this.refreshLayout = refreshLayout;
        this.rvSearchResult = rvSearchResult;
        this.searchText = searchText;
    }

    public abstract void setVm(@Nullable PoiSelectVm Vm);

    @Nullable
    public PoiSelectVm getVm() {
        return mVm;
    }

    @NonNull
    public static ExpFragmentPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpFragmentPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding. The root and attachToRoot
        // arguments are passed through unchanged.
        return ViewDataBinding.<ExpFragmentPoiSearchBinding>inflateInternal(inflater, R.layout.exp_fragment_poi_search, root, attachToRoot, component);
    }
    @NonNull
    public static ExpFragmentPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned binding's root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpFragmentPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ExpFragmentPoiSearchBinding>inflateInternal(inflater, R.layout.exp_fragment_poi_search, null, false, component);
    }
    public static ExpFragmentPoiSearchBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpFragmentPoiSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from exp_fragment_poi_search; the layout ID is passed
        // so the right binding is created for it.
        return (ExpFragmentPoiSearchBinding)bind(component, view, R.layout.exp_fragment_poi_search);
    }
}
