/*
 * Fragment for the user's own explore list: it binds an ExpMyListVd to flContent and to the view
 * model's sub first, and only in onBindViewLater starts loading, so the delegate exists before
 * data arrives.
 */
package android.slc.explore.ui.list.my

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.explore.R
import android.slc.explore.databinding.ExpFragmentExpListBinding

class ExpMyListFragment : AppMvvmBaseFragment<ExpFragmentExpListBinding, ExpMyListVm>() {


    override fun setContentView(): Any {
        return R.layout.exp_fragment_exp_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        ExpMyListVd().init(
            this,
            dataBinding.flContent,
            viewModel.expMyListVmSub
        )
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        viewModel.initVm()
    }

}
