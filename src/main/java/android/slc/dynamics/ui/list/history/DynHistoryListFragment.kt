/*
 * Fragment that attaches DynHistoryListVd to flContent and feeds it the view model's list
 * sub-model. Loading starts later, in onBindViewLater.
 */
package android.slc.dynamics.ui.list.history

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.dynamics.R
import android.slc.dynamics.databinding.DynFragmentDynamicsListBinding

class DynHistoryListFragment :
    AppMvvmBaseFragment<DynFragmentDynamicsListBinding, DynHistoryListVm>() {
    override fun setContentView(): Any {
        return R.layout.dyn_fragment_dynamics_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        DynHistoryListVd().init(
            this, dataBinding.flContent,
            viewModel.dynHistoryListVmSub
        )
    }

    /**
     * Registration and the first refresh run after onBindView has already set up the view
     * delegate.
     */
    override fun onBindViewLater() {
        super.onBindViewLater()
        viewModel.initVm()
    }
}
