/*
 * Activity that hosts the single-select department and user tree. The view model is the base
 * AppBaseViewModel with no selection setup. onBindView only sets the toolbar title and adds
 * DeptUserTreeListSingleNavFragment into developersContentView, passing along the intent extras.
 */
package android.slc.user.ui.lsud.activity

import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.user.R
import android.slc.user.databinding.UserActivityDeptListBinding
import android.slc.user.ui.lsud.fragment.DeptUserTreeListSingleNavFragment
import com.blankj.utilcode.util.FragmentUtils

/**
 * 部门列表页面
 *
 */
class DeptUserListSingleActivity :
    AppMvvmBaseToolBarActivity<UserActivityDeptListBinding, AppBaseViewModel>() {

    override fun setContentView(): Any? {
        return R.layout.user_activity_dept_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(getTitleByIntent(R.string.user_label_dept_list))
        FragmentUtils.add(
            supportFragmentManager,
            DeptUserTreeListSingleNavFragment().apply {
                // The fragment gets the activity's extras as its arguments.
                arguments = intent.extras
            },
            R.id.developersContentView
        )
    }
}
