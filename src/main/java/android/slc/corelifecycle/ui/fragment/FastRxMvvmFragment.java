/*
 * Before the base fragment registers a view model's live events, an RxViewModel gets its Rx
 * lifecycle scope started. Any other view model goes straight to the base registration.
 */
package android.slc.corelifecycle.ui.fragment;

import android.slc.core.ui.fragment.FastMvvmFragment;
import android.slc.core.vm.BaseViewModel;
import android.slc.corelifecycle.vm.RxViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FastRxMvvmFragment<V extends ViewDataBinding, VM extends RxViewModel> extends FastMvvmFragment<V, VM> {

    @Override
    protected void registerLiveEvent(BaseViewModel viewModel) {
        if (viewModel instanceof RxViewModel) {
            // This runs ahead of super, so the scope is already started when the base registration
            // happens.
            onInitRxLifecycle((RxViewModel)viewModel);
        }
        super.registerLiveEvent(viewModel);
    }


    /**
     * This is an overridable hook. The default simply starts the model's scope.
     */
    protected void onInitRxLifecycle(RxViewModel viewModel) {
        viewModel.initRxLifecycle();
    }
}
