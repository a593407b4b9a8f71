/*
 * Shows the department list in single-select mode. It sets the toolbar title and adds a
 * DeptTreeListSingleNavFragment that receives the intent extras as its arguments. This activity
 * uses a plain AppBaseViewModel, inflates no menu and keeps no selection state of its own.
 */
package android.slc.user.ui.lsd.activity

import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.user.R
import android.slc.user.databinding.UserActivityDeptListBinding
import android.slc.user.ui.lsd.fragment.DeptTreeListSingleNavFragment
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils

class DeptListSingleActivity: AppMvvmBaseToolBarActivity<UserActivityDeptListBinding, AppBaseViewModel>() {
  override fun setContentView() = R.layout.user_activity_dept_list

  override fun onBindView(savedInstanceState: Bundle?) {
    super.onBindView(savedInstanceState)
    // 标题
    mSlcToolBarDelegate.setTitle(getTitleByIntent(R.string.user_label_dept_list))
    // 替换Fragment数据
    val manager = supportFragmentManager
    // The extras are passed through as the fragment's arguments. If the intent has no extras, the
    // arguments are null.
    val fragment: Fragment = DeptTreeListSingleNavFragment().apply {
      arguments = intent.extras
    }
    FragmentUtils.add(manager, fragment, R.id.developersContentView)
  }
}
