/*
 * Toolbar activity that shows the common list layout, sets its title from
 * exp_label_poi_my_footprints and adds an ExpMyListtFragment into the developersContentView
 * container.
 */
package android.slc.explore.ui.list.my

import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.explore.R
import android.slc.explore.databinding.ExpActivityExpCommonListBinding

import com.blankj.utilcode.util.FragmentUtils

class ExpMyListActivity : AppMvvmBaseToolBarActivity<ExpActivityExpCommonListBinding, AppBaseViewModel>() {
    override fun setContentView(): Any {
        return R.layout.exp_activity_exp_common_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Title and fragment are set up after super.onBindView, so the base activity has bound its
        // view and toolbar delegate first.
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(R.string.exp_label_poi_my_footprints)
        FragmentUtils.add(
            supportFragmentManager,
            ExpMyListtFragment(),
            R.id.developersContentView
        )
    }
}
