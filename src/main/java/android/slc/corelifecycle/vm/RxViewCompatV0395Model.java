/*
 * Gives a view model one AutoDispose scope that opens when the view shank is attached and stops
 * when the view model is cleared. Streams converted with bindToLifecycle are tied to that scope.
 * The call order is initMvvmViewShank first and onCleared later; the stop step logs and rethrows
 * any IllegalStopException the provider raises.
 */
package android.slc.corelifecycle.vm;

import android.app.Application;
import android.slc.core.ui.views.MvvmViewShank;
import android.slc.core.vm.BaseViewCompatV0395Model;
import android.slc.rxlifecycle.IllegalStopException;
import android.slc.rxlifecycle.SimpleLifecycleScopeProvider;
import android.util.Log;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;

public class RxViewCompatV0395Model extends BaseViewCompatV0395Model {
    //管理rxjava
    protected SimpleLifecycleScopeProvider lifecycleScopeProvider = SimpleLifecycleScopeProvider.create();

    public RxViewCompatV0395Model(Application application) {
        super(application);
    }


    @Override
    public void initMvvmViewShank(MvvmViewShank mvvmViewShank) {
        super.initMvvmViewShank(mvvmViewShank);
        // The scope starts only after the base setup has finished.
        lifecycleScopeProvider.start();
    }


    /**
     * Each call builds a new AutoDispose converter over the same provider, for use with a stream's
     * to(...) before subscribing.
     */
    public <T> AutoDisposeConverter<T> bindToLifecycle() {
        return AutoDispose.autoDisposable(lifecycleScopeProvider);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The scope is stopped after the base cleanup has run.
        stopLifecycleScope();
    }

    protected void stopLifecycleScope() {
        try {
            lifecycleScopeProvider.stop();
        } catch (IllegalStopException e1) {
            Log.e("onCleared:","RxViewCompatV0395Model未注册");
            // The exception is rethrown after logging, so it reaches whoever triggered onCleared
            // instead of being swallowed.
            throw e1;
        }

    }
}
