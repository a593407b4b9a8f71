/*
 * Shows the department list in multi-select mode, with the selection kept in DeptMultipleShelfVm.
 * The hooks run in this order: onBindViewBefore hands the intent extras to initSelectData,
 * onBindView sets the title, inflates the select menu and adds the multi-select fragment, and
 * onBindViewLater calls initVm. A menu click completes the selection and closes the screen.
 */
package android.slc.user.ui.lsd.activity

import android.os.Bundle
import android.slc.user.R
import android.slc.user.databinding.UserActivityDeptListBinding
import android.slc.user.ui.lsd.fragment.DeptTreeListMultipleNavFragment
import android.slc.user.ui.lsd.vm.DeptMultipleShelfVm
import android.slc.user.ui.tree.UserTreeListMultipleActivity
import com.blankj.utilcode.util.FragmentUtils

class DeptListMultipleActivity: UserTreeListMultipleActivity<UserActivityDeptListBinding, DeptMultipleShelfVm>() {
  override fun setContentView() = R.layout.user_activity_dept_list

  override fun onBindViewBefore() {
    super.onBindViewBefore()
    // intent数据
    viewModel.initSelectData(intent.extras)
  }

  override fun onBindView(savedInstanceState: Bundle?) {
    super.onBindView(savedInstanceState)
    // 标题
    mSlcToolBarDelegate.setTitle(getTitleByIntent(R.string.user_label_dept_list))
    // 选择
    mSlcToolbar.inflateMenu(R.menu.user_menu_user_info_select_mutliple)
    // The listener does not check which menu item was clicked. Any click completes the selection
    // through treeMultipleShelfVmSub and then finishes the activity.
    mSlcToolBarDelegate.setOnMenuItemClickListener {
      (viewModel as DeptMultipleShelfVm).treeMultipleShelfVmSub.complete()
      finish()
      false
    }
    // 替换Fragment数据
    val manager = supportFragmentManager
    // The fragment gets the same extras bundle that was passed to initSelectData. This lets the
    // fragment and the view model start from the same caller input.
    val fragment = DeptTreeListMultipleNavFragment().apply {
      arguments = intent.extras
    }
    FragmentUtils.add(manager, fragment, R.id.developersContentView)
  }

  /**
   * 初始化viewModel属性
   */
  override fun onBindViewLater() {
    super.onBindViewLater()
    // 绑定Vm
    viewModel.initVm()
  }
}
