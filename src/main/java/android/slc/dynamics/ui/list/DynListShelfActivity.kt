/*
 * Toolbar activity that hosts DynListFragment in developersContentView. The fragment owns the
 * list, while DynListShelfVm serves as the activity's view model.
 */
package android.slc.dynamics.ui.list

import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.dynamics.R
import android.slc.dynamics.databinding.DynActivityDynShelfListBinding
import android.slc.dynamics.ui.list.simple.DynListFragment

import com.blankj.utilcode.util.FragmentUtils

/**
 * Activity 里放了一个 Fragment，这个 Fragment 就是有列表的 Fragment
 */
class DynListShelfActivity :
    AppMvvmBaseToolBarActivity<DynActivityDynShelfListBinding, DynListShelfVm>() {
    override fun setContentView(): Any {
        return R.layout.dyn_activity_dyn_shelf_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentUtils.add(supportFragmentManager, DynListFragment(), R.id.developersContentView)
        }
    }
}
