/*
 * Ties a view model's RxJava subscriptions to one AutoDispose scope. The scope is started by hand
 * through initRxLifecycle, which the Rx fragments in this module call while registering the model,
 * and it is stopped in onCleared. Registered RxVmSub helpers receive the same scope provider, so
 * their subscriptions share the model's lifetime. An IllegalStopException from stopping is logged
 * and rethrown.
 */
package android.slc.corelifecycle.vm;

import android.slc.core.domain.VmSub;
import android.slc.core.vm.BaseViewModel;
import android.slc.corelifecycle.domain.RxVmSub;
import android.slc.rxlifecycle.IllegalStopException;
import android.slc.rxlifecycle.SimpleLifecycleScopeProvider;
import android.util.Log;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;

public class RxViewModel extends BaseViewModel {



    //管理rxjava
    protected SimpleLifecycleScopeProvider lifecycleScopeProvider = SimpleLifecycleScopeProvider.create();


    /**
     * 手动启动生命周期
     */
    public void initRxLifecycle() {
        lifecycleScopeProvider.start();
    }

    /**
     * Each call returns a new converter over the shared provider, meant for a stream's to(...)
     * call before subscribing.
     */
    public <T> AutoDisposeConverter<T> bindToLifecycle() {
        return AutoDispose.autoDisposable(lifecycleScopeProvider);
    }


    /**
     * 注册VmSub, RxVmSub会得到本生命周期提供者
     * @param vmSub vmSub
     */
    @Override
    protected void registerVmSub(VmSub vmSub) {
        // The provider is handed over before super registers the sub, so the sub already holds the
        // scope during base registration.
        if (vmSub instanceof RxVmSub) {
            ((RxVmSub) vmSub).setRxLifecycleScopeProvider(lifecycleScopeProvider);
        }
        super.registerVmSub(vmSub);
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // The scope is stopped only after the base cleanup has run.
        stopLifecycleScope();
    }


    protected void stopLifecycleScope() {
        try {
            lifecycleScopeProvider.stop();
        } catch (IllegalStopException e1) {
            Log.e("onCleared:","RxVmBox未注册");
            // The exception is rethrown after logging, so clearing fails visibly instead of
            // continuing with a scope that did not stop.
            throw e1;
        }
    }
}
