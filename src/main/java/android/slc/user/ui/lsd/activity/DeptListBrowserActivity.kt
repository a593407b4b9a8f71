/*
 * Shows the department list in browse-only mode. It sets the toolbar title through
 * getTitleByIntent with the department list label, then adds a DeptTreeListBrowserNavFragment into
 * the developersContentView container. The launching intent's extras become that fragment's
 * arguments.
 */
package android.slc.user.ui.lsd.activity

import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.user.R
import android.slc.user.databinding.UserActivityDeptListBinding
import android.slc.user.ui.lsd.fragment.DeptTreeListBrowserNavFragment
import com.blankj.utilcode.util.FragmentUtils

class DeptListBrowserActivity:
  AppMvvmBaseToolBarActivity<UserActivityDeptListBinding, AppBaseViewModel>() {
  override fun setContentView() = R.layout.user_activity_dept_list

  override fun onBindView(savedInstanceState: Bundle?) {
    super.onBindView(savedInstanceState)
    // 标题
    mSlcToolBarDelegate.setTitle(getTitleByIntent(R.string.user_label_dept_list))
    // 替换Fragment数据
    val manager = supportFragmentManager
    // The caller's extras reach the fragment only through its arguments. If the intent has no
    // extras, the arguments are null.
    val fragment = DeptTreeListBrowserNavFragment().apply {
      arguments = intent.extras
    }
    FragmentUtils.add(manager, fragment, R.id.developersContentView)
  }
}
