/*
 * VmSub variant that ties RxJava streams to a lifecycle scope through AutoDispose. The scope
 * provider is set with setRxLifecycleScopeProvider before bindToLifecycle is used. On clearing,
 * the parent's cleanup runs first, and then the scope is stopped if canStopLifecycleScope allows
 * it.
 */
package android.slc.corelifecycle.domain;

import android.slc.core.domain.VmSub;
import android.slc.rxlifecycle.IllegalStopException;
import android.slc.rxlifecycle.SimpleLifecycleScopeProvider;
import android.util.Log;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;

/**
 * 自动关联RxLifecycle的Vm Box
 */
public class RxVmSub extends VmSub {
    protected SimpleLifecycleScopeProvider lifecycleScopeProvider;
    /**
     * False by default, so onCleared leaves the scope running until a subclass enables stopping.
     */
    protected boolean canStopLifecycleScope = false;

    public void setRxLifecycleScopeProvider(SimpleLifecycleScopeProvider lifecycleScopeProvider) {
        this.lifecycleScopeProvider = lifecycleScopeProvider;
    }

    /**
     * 自动管理数据流的关闭
     */
    public <T> AutoDisposeConverter<T> bindToLifecycle() {
        return AutoDispose.autoDisposable(lifecycleScopeProvider);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopLifecycleScope();
    }

    protected void stopLifecycleScope() {
        if (canStopLifecycleScope) {
            try {
                lifecycleScopeProvider.stop();
            } catch (IllegalStopException e) {
                Log.e("onCleared:", "RxVmBox未注册");
                // The error is logged and then rethrown, so clearing does not silently swallow the
                // failure.
                throw e;
            }
        }
    }

}
