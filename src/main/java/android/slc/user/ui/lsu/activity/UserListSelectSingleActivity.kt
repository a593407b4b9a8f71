/*
 * Hosts the single-selection user list. On view binding it titles the toolbar and adds a
 * UserListSingleFragment to developersContentView, forwarding the intent extras as the fragment's
 * arguments. It uses the plain AppBaseViewModel and has no companion launcher.
 */
package android.slc.user.ui.lsu.activity

import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.user.R
import android.slc.user.databinding.UserActivityUserListBinding
import android.slc.user.ui.lsu.fragment.UserListSingleFragment
import com.blankj.utilcode.util.FragmentUtils

/**
 * 用户信息 选择单个
 */
class UserListSelectSingleActivity :
    AppMvvmBaseToolBarActivity<UserActivityUserListBinding, AppBaseViewModel>() {

    override fun setContentView(): Any {
        return R.layout.user_activity_user_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(getTitleByIntent(strRes = R.string.user_label_user_info_list))
        supportFragmentManager.let {
            FragmentUtils.add(
                it,
                UserListSingleFragment().apply {
                    // The fragment reads the same extras that started this activity.
                    arguments = intent.extras
                },
                R.id.developersContentView
            )
        }
    }

}
