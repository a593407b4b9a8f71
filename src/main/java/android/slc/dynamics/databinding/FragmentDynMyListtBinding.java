/*
 * Gives callers a typed handle on the fragment_dyn_my_listt layout. Four public final fields
 * expose the empty-state LinearLayout, the TextView, the RecyclerView and the SmartRefreshLayout.
 * The class also holds one bindable variable, vm, which the subclass stores through setVm and
 * callers read back through getVm. The inflate overloads create the views and the binding
 * together, while bind wraps a view that is already inflated. The shorter overloads supply
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_dyn_my_listt, holding one final reference per view with an id.
 */
public abstract class FragmentDynMyListtBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout dynMyListNull;

    @NonNull
    public final android.widget.TextView goDynamicsConvene;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout slOnRefresh;

    /**
     * Holds the last value passed to setVm and starts as null. Only the subclass writes it,
     * because it is protected and the setter is abstract.
     */
    @Bindable
    protected android.slc.dynamics.ui.list.my.MyDynamicListVm mVm;

    /**
     * The four views arrive already cast by the subclass, in this parameter order rather than by
     * slot number. _localFieldCount sizes the table of observed fields.
     */
    protected FragmentDynMyListtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout dynMyListNull,
            android.widget.TextView goDynamicsConvene,
            androidx.recyclerview.widget.RecyclerView recyclerview,
            com.scwang.smart.refresh.layout.SmartRefreshLayout slOnRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynMyListNull = dynMyListNull;
        this.goDynamicsConvene = goDynamicsConvene;
        this.recyclerview = recyclerview;
        this.slOnRefresh = slOnRefresh;
    }

    /**
     * Setting vm is left to the subclass, which must also mark its dirty flags and request a
     * rebind.
     */
    public abstract void setVm(@Nullable android.slc.dynamics.ui.list.my.MyDynamicListVm vm);

    @Nullable
    public android.slc.dynamics.ui.list.my.MyDynamicListVm getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDynMyListtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDynMyListtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false takes layout params from the parent without
        // attaching the view.
        return ViewDataBinding.<FragmentDynMyListtBinding>inflateInternal(inflater, R.layout.fragment_dyn_my_listt, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDynMyListtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDynMyListtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent, so the caller must attach the returned root
        // view.
        return ViewDataBinding.<FragmentDynMyListtBinding>inflateInternal(inflater, R.layout.fragment_dyn_my_listt, null, false, component);
    }

    public static FragmentDynMyListtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDynMyListtBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from fragment_dyn_my_listt, without inflating a new one.
        return (FragmentDynMyListtBinding)bind(component, view, R.layout.fragment_dyn_my_listt);
    }
}
