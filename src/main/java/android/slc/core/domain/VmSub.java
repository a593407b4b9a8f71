/*
 * Passes navigation and result calls on to the BaseViewModel it is attached to. Each of these
 * methods needs attachViewModel to have run and clear not to have run yet; otherwise mViewModel is
 * null and the call throws a NullPointerException.
 */
package android.slc.core.domain;

import android.os.Bundle;
import android.slc.core.vm.BaseViewModel;

/**
 * ViewModel的子模块，注册到BaseViewModel后，经由它启动活动、结束与填充结果
 */
public class VmSub {
    private BaseViewModel mViewModel;

    /**
     * 由BaseViewModel.registerVmSub调用
     */
    public void attachViewModel(BaseViewModel viewModel) {
        mViewModel = viewModel;
    }

    public void startActivity(Class<?> clazz) {
        mViewModel.startActivity(clazz);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        mViewModel.startActivity(clazz, bundle);
    }

    public void finish() {
        mViewModel.finish();
    }

    public void fillResult(Bundle bundle) {
        mViewModel.fillResult(bundle);
    }

    public void fillResultAndFinish(Bundle bundle) {
        mViewModel.fillResultAndFinish(bundle);
    }

    /**
     * 所属ViewModel清除时调用，子类重写onCleared
     */
    public final void clear() {
        // Final, so clearing always goes through onCleared. Subclasses that override onCleared
        // must call super, or the ViewModel reference is kept.
        onCleared();
    }

    protected void onCleared() {
        mViewModel = null;
    }
}
