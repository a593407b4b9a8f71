/*
 * Swaps the base delegate for an MvvmViewDelegate and exposes that delegate's data binding, typed
 * as V.
 */
package android.slc.core.ui.fragment;

import android.os.Bundle;
import android.slc.core.ui.delegate.MvvmViewDelegate;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * MVVM Fragment
 *
 * @param <V> 数据绑定 ViewDataBinding
 */
public abstract class MvvmFragment<V extends ViewDataBinding> extends VmFragment {

    @Override
    protected void onInitViewDelegate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewDelegate = new MvvmViewDelegate<>(this);
        mViewDelegate.onCreate(inflater, container, savedInstanceState);
    }

    protected MvvmViewDelegate<V> getMvvmViewDelegate() {
        // The unchecked cast holds only while onInitViewDelegate installs an MvvmViewDelegate; a
        // subclass that installs another delegate makes this throw ClassCastException.
        return (MvvmViewDelegate<V>) mViewDelegate;
    }

    protected V getDataBinding() {
        return getMvvmViewDelegate().getDataBinding();
    }
}
