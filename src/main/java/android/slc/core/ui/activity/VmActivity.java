/*
 * Activity base that sends view model lookup and LiveData event registration through a
 * VmViewDelegate, which it creates while setting up its delegate. The protected helpers only pass
 * calls through. Subclasses may swap the delegate as long as it stays a VmViewDelegate.
 */
package android.slc.core.ui.activity;

import android.os.Bundle;
import android.slc.core.ui.delegate.VmViewDelegate;
import android.slc.core.vm.BaseViewModel;

import androidx.lifecycle.ViewModel;

/**
 * 处理viewModel部分的Activity
 */
public abstract class VmActivity extends BaseActivity {

    /**
     * 创建视图代理
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    protected void onInitViewDelegate(Bundle savedInstanceState) {
        mViewDelegate = new VmViewDelegate(this);
        mViewDelegate.onCreate(savedInstanceState);
    }

    /**
     * 获取VmViewDelegate
     */
    public VmViewDelegate getVmViewDelegate() {
        // Unchecked cast: this fails if a subclass installs a delegate that is not a
        // VmViewDelegate.
        return (VmViewDelegate) mViewDelegate;
    }

    /**
     * 获取应用程序模型提供程序的ViewModel
     */
    protected <VM extends ViewModel> VM getVmByAppProvider(Class<VM> modelClass) {
        return getVmViewDelegate().getVmByAppProvider(modelClass);
    }

    /**
     * 获取Activity provider的ViewModel
     */
    protected <VM extends ViewModel> VM getVmByActivityProvider(Class<VM> modelClass) {
        // Scoped to this activity, so repeated calls with the same class return the same instance.
        return getVmViewDelegate().getVmByActivityProvider(modelClass);
    }

    /**
     * 注册livedata事件
     */
    protected void registerLiveEvent(BaseViewModel baseViewModel) {
        // Requires a non-null model, because the delegate reads its LiveData at once.
        getVmViewDelegate().registerLiveEvent(baseViewModel);
    }
}
