/*
 * Activity that hosts the multi-select department and user tree. The steps run in order: before
 * binding, the view model loads the preselected data from the intent extras. Binding then sets the
 * title and the completion menu, and adds the fragment with the same extras. After binding, initVm
 * runs.
 */
package android.slc.user.ui.lsud.activity

import android.os.Bundle
import android.slc.user.R
import android.slc.user.databinding.UserActivityDeptListBinding
import android.slc.user.ui.lsud.fragment.DeptUserTreeListMultipleNavFragment
import android.slc.user.ui.lsud.vm.DeptUserMultipleShelfVm
import android.slc.user.ui.tree.UserTreeListMultipleActivity
import com.blankj.utilcode.util.FragmentUtils

/**
 * 部门列表页面
 *
 */
class DeptUserListMultipleActivity :
    UserTreeListMultipleActivity<UserActivityDeptListBinding, DeptUserMultipleShelfVm>() {

    override fun setContentView(): Any? {
        return R.layout.user_activity_dept_list
    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // Runs before onBindView adds the fragment, so the selection data is in place before the
        // fragment starts.
        viewModel.initSelectData(intent.extras)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(getTitleByIntent(R.string.user_label_dept_list))
        mSlcToolbar.inflateMenu(R.menu.user_menu_user_info_select_mutliple)
        mSlcToolBarDelegate.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_complete) {
                // The selection is completed before the activity closes.
                viewModel.treeMultipleShelfVmSub.complete()
                finish()
            }
            // Returns false for every item, including the complete action.
            false
        }
        FragmentUtils.add(
            supportFragmentManager,
            DeptUserTreeListMultipleNavFragment().apply {
                arguments = intent.extras
            },
            R.id.developersContentView
        )
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        // Runs after the fragment has been added in onBindView.
        viewModel.initVm()
    }
}
