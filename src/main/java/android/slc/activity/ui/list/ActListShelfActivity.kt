/*
 * Toolbar activity that shows the activity list by adding one ActListFragment into the
 * developersContentView container of its layout. Its view model is ActListShelfVm.
 */
package android.slc.activity.ui.list

import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.databinding.ActActivityActShelfListBinding
import android.slc.activity.ui.list.simple.ActListFragment
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import com.blankj.utilcode.util.FragmentUtils

class ActListShelfActivity :
    AppMvvmBaseToolBarActivity<ActActivityActShelfListBinding, ActListShelfVm>() {

    /**
     * The layout resource id is returned as Any, the return type this setContentView override
     * declares.
     */
    override fun setContentView(): Any {
        return R.layout.act_activity_act_shelf_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        FragmentUtils.add(
            supportFragmentManager, ActListFragment(), R.id.developersContentView
        )
    }
}
