/*
 * Data-binding activity that installs an MvvmViewDelegate, so that inflating the view produces a
 * ViewDataBinding, which callers read through getDataBinding.
 */
package android.slc.core.ui.activity;

import android.os.Bundle;
import android.slc.core.ui.delegate.MvvmViewDelegate;

import androidx.databinding.ViewDataBinding;

/**
 * 具有dataBinding的Activity(mvvm模式)
 */
public abstract class MvvmActivity<V extends ViewDataBinding> extends VmActivity {

    /**
     * 创建视图代理
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    protected void onInitViewDelegate(Bundle savedInstanceState) {
        // Replaces VmActivity's delegate. It is still a VmViewDelegate subtype, so the inherited
        // view model helpers keep working.
        mViewDelegate = new MvvmViewDelegate<V>(this);
        mViewDelegate.onCreate(savedInstanceState);
    }

    /**
     * 获取MvvmViewDelegate类型的ViewDelegate
     */
    protected MvvmViewDelegate<V> getMvvmViewDelegate() {
        return (MvvmViewDelegate<V>) mViewDelegate;
    }

    /**
     * 获取ViewDataBinding
     */
    public V getDataBinding() {
        // Null when the delegate produced no binding for the layout.
        return getMvvmViewDelegate().getDataBinding();
    }
}
