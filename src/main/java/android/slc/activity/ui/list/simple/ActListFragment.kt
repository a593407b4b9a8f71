/*
 * Hosts the simple activity list. onBindView attaches ActListVd to flContent with the view model's
 * actListVmSub, and onBindViewLater then has the view model register that sub and start the first
 * refresh.
 */
package android.slc.activity.ui.list.simple

import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.databinding.ActFragmentActListBinding
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment

class ActListFragment : AppMvvmBaseFragment<ActFragmentActListBinding, ActListVm>() {
    override fun setContentView(): Any {
        return R.layout.act_fragment_act_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        ActListVd().init(this, dataBinding.flContent, viewModel.actListVmSub)
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        viewModel.initVm()
    }

}
