/*
 * Hosts the multiple-selection user list. On view binding it titles the toolbar and adds a
 * UserListMultipleFragment to developersContentView, forwarding the intent extras as the
 * fragment's arguments. Unlike the browse screen, its view model type is UserMultipleShelfVm, and
 * it has no companion launcher.
 */
package android.slc.user.ui.lsu.activity

import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.user.R
import android.slc.user.databinding.UserActivityUserListBinding
import android.slc.user.ui.lsu.fragment.UserListMultipleFragment
import android.slc.user.ui.lsu.vm.UserMultipleShelfVm
import com.blankj.utilcode.util.FragmentUtils

/**
 * 用户信息 选择多个
 */
class UserListSelectMultipleActivity :
    AppMvvmBaseToolBarActivity<UserActivityUserListBinding, UserMultipleShelfVm>() {

    override fun setContentView(): Any {
        return R.layout.user_activity_user_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(getTitleByIntent(strRes = R.string.user_label_user_info_list))
        supportFragmentManager.let {
            FragmentUtils.add(
                it,
                UserListMultipleFragment().apply {
                    // The fragment reads the same extras that started this activity.
                    arguments = intent.extras
                },
                R.id.developersContentView
            )
        }
    }

}
