/*
 * For a fragment with no view-model type parameter, this checks whether the view model being
 * registered is an RxViewModel. If so, it starts that model's Rx lifecycle scope and then hands
 * the model to the base registration; any other model only gets the base registration.
 */
package android.slc.corelifecycle.ui.fragment;

import android.slc.core.ui.fragment.MvvmFragment;
import android.slc.core.vm.BaseViewModel;
import android.slc.corelifecycle.vm.RxViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class RxMvvmFragment<V extends ViewDataBinding> extends MvvmFragment<V> {



    @Override
    protected void registerLiveEvent(BaseViewModel viewModel) {
        if (viewModel instanceof RxViewModel) {
            onInitRxLifecycle((RxViewModel) viewModel);
        }
        super.registerLiveEvent(viewModel);
    }

    /**
     * This is an overridable hook. The default calls initRxLifecycle on the model.
     */
    protected void onInitRxLifecycle(RxViewModel viewModel) {
        viewModel.initRxLifecycle();
    }

}
