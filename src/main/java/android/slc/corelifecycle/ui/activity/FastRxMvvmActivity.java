/*
 * Activity base for a typed RxViewModel that sets up the model's Rx lifecycle before the parent
 * registers live events. Subclasses can override onInitRxLifecycle to change that setup.
 */
package android.slc.corelifecycle.ui.activity;

import android.slc.core.ui.activity.FastMvvmActivity;
import android.slc.core.vm.BaseViewModel;
import android.slc.corelifecycle.vm.RxViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FastRxMvvmActivity<V extends ViewDataBinding, VM extends RxViewModel> extends FastMvvmActivity<V, VM> {
    /**
     * 注册事件前先初始化Rx生命周期
     */
    @Override
    protected void registerLiveEvent(BaseViewModel viewModel) {
        // The parameter is typed as BaseViewModel, so this check still guards the cast.
        if (viewModel instanceof RxViewModel) {
            onInitRxLifecycle((RxViewModel) viewModel);
        }
        // Parent registration runs second, after any Rx lifecycle setup.
        super.registerLiveEvent(viewModel);
    }

    protected void onInitRxLifecycle(RxViewModel viewModel) {
        viewModel.initRxLifecycle();
    }
}
