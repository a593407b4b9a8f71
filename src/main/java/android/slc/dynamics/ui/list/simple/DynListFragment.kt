/*
 * Shows the dynamics list screen. onBindView attaches a DynListVd to flContent with the view
 * model's dynListVmSub, and onBindViewLater calls initVm, which registers and refreshes that
 * sub-model.
 */
package android.slc.dynamics.ui.list.simple

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.dynamics.R
import android.slc.dynamics.databinding.DynFragmentDynamicsListBinding

class DynListFragment : AppMvvmBaseFragment<DynFragmentDynamicsListBinding, DynListVm>() {
    override fun setContentView(): Any = R.layout.dyn_fragment_dynamics_list
    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        // Passes the same dynListVmSub instance that DynListVm later registers and refreshes.
        DynListVd().init(this, dataBinding.flContent, viewModel.dynListVmSub)
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        viewModel.initVm()
    }
}
