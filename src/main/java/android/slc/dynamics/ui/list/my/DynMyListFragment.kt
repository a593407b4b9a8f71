/*
 * Fragment for the user's dynamics list. Binding attaches a DynMyListVd to flContent with the view
 * model's sub-model, and only later does onBindViewLater start the first load.
 */
package android.slc.dynamics.ui.list.my

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.dynamics.R
import android.slc.dynamics.databinding.DynFragmentDynamicsListBinding

class DynMyListFragment : AppMvvmBaseFragment<DynFragmentDynamicsListBinding, DynMyListVm>() {


    override fun setContentView(): Any {
        return R.layout.dyn_fragment_dynamics_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        val myList = DynMyListVd()
        //初始化viewdelegate
        myList.init(this, dataBinding.flContent, viewModel.dynMyListVmSub)
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        viewModel.initVm()
    }
}
